/*
 * Three-argument binder that sets variable 1 of a data binding to the CellItem and variable 6 to
 * that item's binding value, then returns Unit.
 */
package v7;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import com.renmetix.androidcore.content.index.NikosListView;

import kotlin.jvm.internal.Intrinsics;

import app.swipe.CellItem;

public final class IndexItemBinder extends Lambda implements Function3 {
	/**
	 * The one shared instance, also exposed as indexBinder.
	 */
	public static final IndexItemBinder binder = new IndexItemBinder(3);
	/** {@link #binder}, under the name the index list (NikosListView) reads it by. */
	public static final IndexItemBinder indexBinder = binder;

	public IndexItemBinder(int i) {
		super(i);
	}

	@Override // mb.Function3
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		ViewDataBinding binding = (ViewDataBinding) obj;
		CellItem item = (CellItem) obj2;
		CellItem articleCell = (CellItem) obj3;
		// Both the binding and the item must be non-null; either one being null throws before any
		// variable is set.
		Intrinsics.checkNotNullParameter(binding, "binding");
		Intrinsics.checkNotNullParameter(item, "item");
		int defaultStyle = NikosListView.DEFAULT_STYLE;
		binding.setVariable(1, item);
		binding.setVariable(6, item.getBindingValue());
		return Unit.INSTANCE;
	}
}
