/*
 * Coroutine block that starts profile detail tracking for a fragment's view model at most once.
 * The first run marks the view model as tracking, publishes the current toolbar into its state and
 * launches ProfileSyncTask in the view model scope, while later runs return at once. It never
 * suspends, so each run finishes within a single invokeSuspend.
 */
package app.profile.detail;

import Ec.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import Ec.Dispatchers;

import app.livedata.ContextProviders;

import app.navigation.NavigationBarConfig;

import kotlin.Unit;

import app.request.ViewModelKt;

import com.renmetix.androidcore.content.obvavex.profile.detail.ProfileDetailFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

/** Coroutina de actualizacion de detalles de perfil. */
public final class ProfileDetailRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


	public final ProfileDetailFragment fragment;

	/** The block as the profile detail's loader hands it to runWithLifecycle, with no completion yet. */
	public ProfileDetailRefreshCoroutine(ProfileDetailFragment profileDetailFragment) {
		this(profileDetailFragment, null);
	}

	public ProfileDetailRefreshCoroutine(ProfileDetailFragment profileDetailFragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = profileDetailFragment;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		CoroutineScope coroutineScope = (CoroutineScope) obj;
		// Each invocation runs a fresh copy made by o, bound to the given continuation and started
		// with Unit.
		return ((ProfileDetailRefreshCoroutine) o((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
	}

	/** A fresh copy of this block for continuation (SuspendLambda.create), as the invoke above makes it. */
	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return o(continuation, obj);
	}

	/**
	 * Shared by invoke and create; the scope argument is not kept.
	 */
	public final Continuation o(Continuation continuation, Object obj) {
		return new ProfileDetailRefreshCoroutine(this.fragment, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		ProfileDetailViewModel viewModel = this.fragment.viewModel;
		// A fragment whose viewModel was never assigned fails with an uninitialized property
		// exception instead of returning.
		if (viewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		} else if (viewModel.isTracking) {
			return Unit.INSTANCE;
		} else {
			// Set before the launch, so a later run on the same view model sees it and launches
			// nothing.
			viewModel.isTracking = true;
			ContextProviders.update(viewModel.state, (NavigationBarConfig) viewModel.screenState.getValue());
			// The sync runs in the view model scope with its context plus Dispatchers.c, and this
			// block does not wait for it.
			BuildersKt.w(ViewModelKt.getViewModelScope(viewModel), ViewModelKt.getViewModelScope(viewModel).getCoroutineContext().plus(Dispatchers.c), 0, new ProfileSyncTask(viewModel, null), 2);
			return Unit.INSTANCE;
		}
	}
}
