/*
 * Three shared two-argument functions for an article list, picked by a variant number. LAYOUT_ID
 * chooses a layout id from a position. SAME_ID tells whether two cells show the same article by
 * id, and SAME_CONTENT tells whether their articles are equal.
 */
package app.articles;

import app.grid.style.ArticleCell;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends Lambda implements mb.n_2 {
    public static final ItemDiffCallback LAYOUT_ID;
    public static final ItemDiffCallback SAME_CONTENT;
    public static final ItemDiffCallback SAME_ID;
    public final int $arity;

    static {
        LAYOUT_ID = new ItemDiffCallback(2, 0);
        SAME_ID = new ItemDiffCallback(2, 1);
        SAME_CONTENT = new ItemDiffCallback(2, 2);
    }

    /**
     * The first argument goes to the superclass as the argument count. The second picks the case:
     * 0, 1, or any other value.
     */
    public ItemDiffCallback(int i2, int i12) {
        this.$arity = i12;
        super(i2);
    }

    @Override
    public final Object l(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0: {
                ArticleCell item = (ArticleCell) obj;
                // Only the second argument, a position, is used: position 0 gets one layout id,
                // and every other position gets 2131427578, the id ArticleBrickGroup also returns.
                return ((Number) obj2).intValue() == 0 ? 2131427579 : 2131427578;
            }
            case 1: {
                ArticleCell oldItem = (ArticleCell) obj;
                ArticleCell newItem = (ArticleCell) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.getArticle().getId() == newItem.getArticle().getId();
            }
            default: {
                ArticleCell oldItem = (ArticleCell) obj;
                ArticleCell newItem = (ArticleCell) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // areEqual handles nulls, so two null articles count as equal.
                return Intrinsics.areEqual(oldItem.getArticle(), newItem.getArticle());
            }
        }
    }
}
