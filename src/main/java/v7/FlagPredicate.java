/*
 * Two one-argument functions selected by variant: variant 0 passes a Boolean through, and any
 * other variant reads a CellItem's item flag. IndexViewModel maps the account settings through
 * toBoolean.
 */
package v7;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.swipe.CellItem;

import app.grid.style.ArticleCell;

import kotlin.jvm.internal.Intrinsics;

public final class FlagPredicate extends Lambda implements Function1 {
	public final int variant;
	public static final FlagPredicate toBoolean = new FlagPredicate(1, 0);
	public static final FlagPredicate toItemFlag = new FlagPredicate(1, 1);
	/** Variant 1 (the item's layout id), under the name the index list (NikosListView) reads it by. */
	public static final FlagPredicate setReasonFlag = toItemFlag;

	public FlagPredicate(int i, int i2) {
		super(i);
		this.variant = i2;
	}

	@Override // mb.Function1
	public final Object invoke(Object obj) {
		switch (this.variant) {
			case 0:
				Boolean bool = (Boolean) obj;
				// Unboxing throws a NullPointerException on a null input, so a null setting is
				// never passed on.
				bool.booleanValue();
				return bool;
			default:
				CellItem it = (CellItem) obj;
				Intrinsics.checkNotNull(it);
				return it.getItemFlag();
		}
	}
}
