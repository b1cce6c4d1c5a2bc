/*
 * Holds the two shared item comparators for media-item lists: one matches items by id, the other
 * calls any pair of non-null items changed.
 */
package app.adapters;

import kotlin.jvm.functions.Function2;

import internal.KotlinLambda;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends KotlinLambda implements Function2 {
    public static final ItemDiffCallback ALWAYS_CHANGED;
    public static final ItemDiffCallback ITEM_ID_COMPARATOR;
    public final int kind;

    static {
        // Both instances pass 2, the number of arguments invoke takes; the second constructor
        // argument picks the comparison.
        final int i = 2;
        ITEM_ID_COMPARATOR = new ItemDiffCallback(i, 0);
        ALWAYS_CHANGED = new ItemDiffCallback(i, 1);
    }

    public ItemDiffCallback(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 tests item identity; every other kind falls through to default.
        switch (this.kind) {
            case 0:
                MediaItemConfig mediaItemConfig = (MediaItemConfig) obj;
                MediaItemConfig mediaItemConfig2 = (MediaItemConfig) obj2;
                Intrinsics.checkNotNullParameter(mediaItemConfig, "oldItem");
                Intrinsics.checkNotNullParameter(mediaItemConfig2, "newItem");
                // Intrinsics.areEqual tolerates null, so two items whose ids are both null count
                // as the same item.
                return Boolean.valueOf(Intrinsics.areEqual(mediaItemConfig.id, mediaItemConfig2.id));
            default:
                MediaItemConfig mediaItemConfig3 = (MediaItemConfig) obj;
                MediaItemConfig mediaItemConfig4 = (MediaItemConfig) obj2;
                Intrinsics.checkNotNullParameter(mediaItemConfig3, "oldItem");
                Intrinsics.checkNotNullParameter(mediaItemConfig4, "newItem");
                // Always true once both items pass the null checks, so contents are never treated
                // as unchanged by this comparator.
                return Boolean.TRUE;
        }
    }
}
