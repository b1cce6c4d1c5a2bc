/*
 * Renders the lazy-list row at a given index. It takes that item from mediaItems and builds a
 * MediaItemSelectAction bound to the item, its index, itemActions, onItemSelect and lazyListState.
 * It then hands this action, onItemClick and a modifier from the item scope to MediaListItem. The
 * changed mask first decides whether the row is drawn or skipped.
 */
package app.ui.media;

import D.A_2;

import Ec.D_2;

import Za.w_2;

import app.article.media.MediaItem;

import composables.MediaListKt;

import java.util.List;

import lambdas.MediaItemSelectAction;

import mb.k;
import mb.p_2;

import nb.l_2;

public final class MediaListItemContent extends l_2 implements p_2 {
    public final List mediaItems;
    public final k onItemClick;
    public final D_2 itemActions;
    public final k onItemSelect;
    public final A_2 lazyListState;

    public MediaListItemContent(List mediaItems, k onItemClick, D_2 itemActions, k onItemSelect, A_2 lazyListState) {
        super(4);
        this.mediaItems = mediaItems;
        this.onItemClick = onItemClick;
        this.itemActions = itemActions;
        this.onItemSelect = onItemSelect;
        this.lazyListState = lazyListState;
    }

    @Override
    public final Object t(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        T.p_2 composer = (T.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flags;
        // Example: a changed value of 128 leaves bits 14 and 112 clear, so with g and e both false
        // the flags become 128|2|16 = 146, and 146 & 731 is 146, which allows the skip.
        if ((changed & 14) == 0) {
            flags = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Skip the item when its inputs are unchanged and the composer allows skipping
        if ((((changed & 112) == 0 ? flags | (composer.e(index) ? 32 : 16) : flags) & 731) == 146 && composer.B()) {
            composer.P();
        } else {
            // index must lie within mediaItems, or List.get throws IndexOutOfBoundsException.
            MediaItem mediaItem = (MediaItem) this.mediaItems.get(index);
            // A new action is made on every drawn pass, capturing the current index and item.
            MediaItemSelectAction selectAction = new MediaItemSelectAction(this.itemActions, this.onItemSelect, mediaItem, this.lazyListState, index);
            MediaListKt.MediaListItem(mediaItem, this.onItemClick, selectAction, androidx.compose.foundation.layout.a_2.b(itemScope.a()), composer, 8, 0);
        }
        return w_2.a;
    }
}
