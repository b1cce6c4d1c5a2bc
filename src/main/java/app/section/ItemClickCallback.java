/*
 * Continuation that carries state for a suspended SearchViewModel.save call: invokeSuspend stores
 * the resumed value, sets the sign bit of label, and calls save again with this object.
 */
package app.section;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemClickCallback extends ContinuationImpl {
	public final SearchViewModel viewModel;
	public SearchViewModel searchViewModel;
	public Object result;
	public int label;

	public ItemClickCallback(SearchViewModel searchViewModel, Continuation continuation) {
		super(continuation);
		this.viewModel = searchViewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.viewModel.save(this);
	}
}
