/*
 * Two diff checks for carousel article cells, chosen by variant: ID_COMPARE treats cells as the
 * same item when their articles share an id, and CONTENT_COMPARE treats them as unchanged when the
 * articles are equal. AdapterConfigurator installs both.
 */
package app.ui.carousel;

import app.grid.style.ArticleCell;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemDiffCallback extends Lambda implements mb.n_2 {
    public static final ItemDiffCallback ID_COMPARE = new ItemDiffCallback(2, 0);
    public static final ItemDiffCallback CONTENT_COMPARE = new ItemDiffCallback(2, 1);
    /** ID_COMPARE and CONTENT_COMPARE, under the names the carousel view reads them by. */
    public static final ItemDiffCallback SAME_ID = ID_COMPARE;
    public static final ItemDiffCallback SAME_CONTENT = CONTENT_COMPARE;

    // 0 compares article ids, anything else compares the articles
    public final int variant;

    public ItemDiffCallback(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return invoke(obj, obj2);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        switch (this.variant) {
            case 0:
                ArticleCell oldItem = (ArticleCell) obj;
                ArticleCell newItem = (ArticleCell) obj2;
                // Matching ids alone make the same item, so an edited article keeps its position
                // and only the content check may fail.
                z = oldItem.getArticle().getId() == newItem.getArticle().getId();
                return Boolean.valueOf(z);
            default:
                ArticleCell oldItem2 = (ArticleCell) obj;
                ArticleCell newItem2 = (ArticleCell) obj2;
                // Intrinsics.areEqual is a null-safe equals: two null articles compare equal, and
                // a null against a non-null compares unequal.
                z = Intrinsics.areEqual(oldItem2.getArticle(), newItem2.getArticle());
                return Boolean.valueOf(z);
        }
    }
}
