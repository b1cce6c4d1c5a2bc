package v7;

import mb.Function1;

import nb.Lambda;

import A9.CellItem;

import D9.ArticleCell;

import nb.Intrinsics;

/**
 * Variant 0 passes a Boolean through; unboxing it makes a null value throw. Any other variant
 * returns the item flag of a non-null ArticleCell.
 */
public final class FlagPredicate extends Lambda implements Function1 {
	public final int variant;
	public static final FlagPredicate toBoolean = new FlagPredicate(1, 0);
	public static final FlagPredicate toItemFlag = new FlagPredicate(1, 1);

	public FlagPredicate(int i, int i2) {
		super(i);
		this.variant = i2;
	}

	@Override // mb.Function1
	public final Object invoke(Object obj) {
		switch (this.variant) {
			case 0:
				Boolean bool = (Boolean) obj;
				bool.booleanValue();
				return bool;
			default:
				CellItem it = (ArticleCell) obj;
				Intrinsics.checkNotNull(it);
				return it.getItemFlag();
		}
	}
}
