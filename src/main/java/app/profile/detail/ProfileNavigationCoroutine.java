package app.profile.detail;

import Ec.CoroutineScope;

import Za.Unit;

import android.os.Bundle;
import android.view.View;

import com.renmetix.androidcore.android.NavDestinationVariables;

import app.channel2.ConversationItem;

import app.params.NavigationUtils;

import profile.actions.DimensionUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

/** Coroutina de navegacion del perfil */
public final class ProfileNavigationCoroutine extends SuspendLambda implements Function2 {
	
	public final ConversationItem context;
	public final View view;

	public ProfileNavigationCoroutine(ConversationItem conversationItem, View view, Continuation continuation) {
		super(2, continuation);
		this.context = conversationItem;
		this.view = view;
	}

	/**
	 * Each call runs a fresh copy with the same item and view, resumed with Unit.
	 */
	@Override
	public final Object invoke(Object obj, Object obj2) {
		CoroutineScope coroutineScope = (CoroutineScope) obj;
		return ((ProfileNavigationCoroutine) o((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation o(Continuation continuation, Object obj) {
		return new ProfileNavigationCoroutine(this.context, this.view, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		ConversationItem conversationItem = this.context;
		// A null conversation item throws here, before any navigation starts.
		Intrinsics.checkNotNullParameter(conversationItem, "context");
		Bundle bundle = new Bundle();
		bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(conversationItem.toParcelable(), null));
		// The item goes in the bundle as a parcelable under "navDestinationVariables". The target
		// is the nav controller found from the view, with a fixed destination id.
		NavigationUtils.navigate(DimensionUtils.findNavController(this.view), 2131230792, bundle, 12);
		return Unit.INSTANCE;
	}
}
