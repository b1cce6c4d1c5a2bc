package v7;

import app.coroutines.SuspendBlock;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The index screen's start, launched in its view model's scope once the toolbar is set: sends the index's page view
 * (PageViewTracker.sendPageView: page type INDEX, the channel as content when the host is one) through the analytics
 * store of the host.
 */
public final class IndexStartCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
	public final IndexViewModel viewModel;
	public int label;

	public IndexStartCoroutine(IndexViewModel indexViewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = indexViewModel;
	}

	@Override // mb.Function2
	public final Object invoke(Object obj, Object obj2) {
		return ((IndexStartCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
	}

	@Override // fb.BaseContinuationImpl
	public final Continuation create(Continuation continuation, Object obj) {
		return new IndexStartCoroutine(this.viewModel, continuation);
	}

	@Override // fb.BaseContinuationImpl
	public final Object invokeSuspend(Object obj) {
		switch (this.label) {
			case 0:
				ResultKt.throwOnFailure(obj);
				this.label = 1;
				IndexViewModel indexViewModel = this.viewModel;
				Object sent = indexViewModel.sendPageView(indexViewModel.host.databaseRepository(), this);
				if (sent == CoroutineSingletons.COROUTINE_SUSPENDED) {
					return sent;
				}
				return Unit.INSTANCE;
			default:
				// Resumed once the page view is stored.
				ResultKt.throwOnFailure(obj);
				return Unit.INSTANCE;
		}
	}
}
