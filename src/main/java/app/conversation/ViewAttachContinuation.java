package app.conversation;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import profile.actions.DimensionUtils;

/**
 * Coroutine body that marks the screen as having a pending update and then leaves the screen: it
 * pops the back stack of the anchor view's navigation controller.
 */
public final class ViewAttachContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View $anchorView;
    public final AddParticipantsScreen this$0;

    public ViewAttachContinuation(AddParticipantsScreen addParticipantsScreen, View view, Continuation continuation) {
        super(2, continuation);
        this.this$0 = addParticipantsScreen;
        this.$anchorView = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ViewAttachContinuation) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewAttachContinuation(this.this$0, this.$anchorView, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the flag is touched.
        ResultKt.throwOnFailure(obj);
        // The flag is set before the pop, so it stays true even if the navigation lookup throws.
        this.this$0.pendingUpdate = true;
        return Boolean.valueOf(DimensionUtils.findNavController(this.$anchorView).popBackStack());
    }
}
