/*
 * Coroutine block that navigates from a view to a fixed destination, passing the conversation item
 * in a bundle as parcelable navigation variables. It does its work in one step without suspending.
 */
package app.profile.detail;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.os.Bundle;
import android.view.View;

import com.renmetix.androidcore.android.NavDestinationVariables;

import app.channel2.ConversationItem;

import app.params.Navigator;

import profile.actions.DimensionUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

/** Coroutina de navegacion del perfil */
public final class ProfileNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	
	public final ConversationItem context;
	public final View view;

	public ProfileNavigationCoroutine(ConversationItem conversationItem, View view, Continuation continuation) {
		super(2, continuation);
		this.context = conversationItem;
		this.view = view;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		CoroutineScope coroutineScope = (CoroutineScope) obj;
		// Every invocation runs a fresh copy from create, bound to the given continuation and
		// started with Unit.
		return ((ProfileNavigationCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ProfileNavigationCoroutine(this.context, this.view, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		ConversationItem conversationItem = this.context;
		// Throws when the item is null, before any bundle is built.
		Intrinsics.checkNotNullParameter(conversationItem, "context");
		Bundle bundle = new Bundle();
		// The item goes under the "navDestinationVariables" key, with null as the second variable.
		bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(conversationItem.toParcelable(), null));
		// The nav controller is looked up from the stored view, and the destination id and 12 are
		// passed as they stand.
		Navigator.navigate(DimensionUtils.findNavController(this.view), 2131230792, bundle, 12);
		return Unit.INSTANCE;
	}
}
