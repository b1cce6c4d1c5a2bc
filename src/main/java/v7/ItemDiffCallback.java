/*
 * Two-argument CellItem comparisons selected by variant: variant 0 asks the old item whether both
 * are the same item, and any other variant asks whether their contents match. Each returns a boxed
 * Boolean.
 */
package v7;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.swipe.CellItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends Lambda implements Function2 {
	public final int variant;
	/**
	 * contentComparator and DIFF_CALLBACK hold variant 0; identityComparator and CONTENTS_CALLBACK
	 * hold variant 1.
	 */
	public static final ItemDiffCallback contentComparator = new ItemDiffCallback(2, 0);
	public static final ItemDiffCallback identityComparator = new ItemDiffCallback(2, 1);
	/** Variant 0 (areItemsTheSame), under the name the index list (NikosListView) reads it by. */
	public static final ItemDiffCallback DIFF_CALLBACK = contentComparator;
	/** Variant 1 (areContentsTheSame), under the name the index list (NikosListView) reads it by. */
	public static final ItemDiffCallback CONTENTS_CALLBACK = identityComparator;

	public ItemDiffCallback(int i, int i2) {
		super(i);
		this.variant = i2;
	}

	@Override // mb.Function2
	public final Object invoke(Object obj, Object obj2) {
		switch (this.variant) {
			case 0:
				CellItem oldItem = (CellItem) obj;
				CellItem newItem = (CellItem) obj2;
				// Both items must be non-null in either variant; a null argument throws before any
				// comparison.
				Intrinsics.checkNotNullParameter(oldItem, "oldItem");
				Intrinsics.checkNotNullParameter(newItem, "newItem");
				return Boolean.valueOf(oldItem.areItemsTheSame(newItem));
			default:
				CellItem oldItem2 = (CellItem) obj;
				CellItem newItem2 = (CellItem) obj2;
				Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
				Intrinsics.checkNotNullParameter(newItem2, "newItem");
				return Boolean.valueOf(oldItem2.areContentsTheSame(newItem2));
		}
	}
}
