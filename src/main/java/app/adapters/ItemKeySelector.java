/*
 * Gives a media item's id as its key, throwing if the item is null; one shared one-argument
 * instance is provided.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;
import internal.KotlinLambda;

import kotlin.jvm.functions.Function1;

public final class ItemKeySelector extends KotlinLambda implements Function1 {
    public static final ItemKeySelector INSTANCE = new ItemKeySelector(1);

    public ItemKeySelector(int i) {
        super(i);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        MediaItemConfig mediaItemConfig = (MediaItemConfig) obj;
        Intrinsics.checkNotNull(mediaItemConfig);
        // A null id is returned as is; only a null item throws.
        return mediaItemConfig.id;
    }
}
