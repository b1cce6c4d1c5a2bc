package lambdas;

import D.A_2;

import Ec.D_2;

import app.article.media.MediaItem;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A tap on a media list's item (composables.MediaListKt.MediaListItem): the list scrolls to the item's index, in the
 * list's coroutine scope, and the item goes to onSelect.
 */
public final class MediaItemSelectAction extends Lambda implements Function0 {
    public final D_2 scope;
    public final Function1 onSelect;
    public final MediaItem item;
    public final A_2 listState;
    public final int index;

    public MediaItemSelectAction(D_2 scope, Function1 onSelect, MediaItem item, A_2 listState, int index) {
        super(0);
        this.scope = scope;
        this.onSelect = onSelect;
        this.item = item;
        this.listState = listState;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, continuation) -> {
            listState.scrollToItem(index);
            return Unit.INSTANCE;
        });
        onSelect.invoke(item);
        return Unit.INSTANCE;
    }
}
