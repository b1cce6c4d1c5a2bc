/*
 * Coroutine body that marks a ProfileCollectionNode as opened and navigates to nav_profile with
 * its destination path and no variables. The NavController is looked up from the captured View
 * through DimensionUtils.findNavController when the body runs, rather than being captured.
 */
package app.navigation2;

import android.os.Bundle;
import android.view.View;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.channel2.ProfileCollectionNode;
import app.params.NavigationHelper;
import profile.actions.DimensionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.NavDestinationVariables;

public final class NavigateWithViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileCollectionNode $state;
    public final View $view;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateWithViewCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public NavigateWithViewCoroutine(ProfileCollectionNode profileCollectionNode, View view, Continuation continuation) {
        super(2, continuation);
        this.$state = profileCollectionNode;
        this.$view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateWithViewCoroutine(this.$state, this.$view, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Marked opened before navigating; a failed result rethrown above leaves the flag
        // unchanged.
        this.$state.setOpened(true);
        Bundle args = new Bundle();
        ProfileCollectionNode profileCollectionNode = this.$state;
        // The variables slot is null, so the profile destination receives only the path.
        args.putParcelable("navDestinationVariables", new NavDestinationVariables(profileCollectionNode.destinationPath(), null));
        NavigationHelper.navigate(DimensionUtils.findNavController(this.$view), (int) R.id.nav_profile, args, 12);
        return Unit.INSTANCE;
    }
}
