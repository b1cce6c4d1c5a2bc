/*
 * Captures every argument of one MediaList call so the call can be replayed later from l, given
 * only a composer. The constructor stores the values as they are. l forwards them in MediaList's
 * parameter order and rebuilds the change flags from the stored fields.
 */
package app.ui.media;

import T.p_2;
import T.q_2;

import Za.w_2;

import composables.MediaListKt;

import java.util.List;

import mb.k;
import mb.n_2;

import nb.l_2;

public final class MediaListContent extends l_2 implements n_2 {
    public final List mediaItems;
    public final int selectedIndex;
    public final mb.a_2 onItemClick;
    public final mb.a_2 onItemLongClick;
    public final k onItemDelete;
    public final k onItemMove;
    public final g0.l_2 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final int updateFlags;
    public final int extraFlags;

    public MediaListContent(List mediaItems, int selectedIndex, mb.a_2 onItemClick, mb.a_2 onItemLongClick, k onItemDelete, k onItemMove, g0.l_2 modifier, boolean enabled, boolean selected, int updateFlags, int extraFlags) {
        super(2);
        this.mediaItems = mediaItems;
        this.selectedIndex = selectedIndex;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onItemDelete = onItemDelete;
        this.onItemMove = onItemMove;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.updateFlags = updateFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 1 is forced on before q_2.T, so a stored updateFlags of 6 becomes 7, while 7 stays
        // 7.
        int changedFlags = q_2.T(this.updateFlags | 1);
        int extraFlags = this.extraFlags;
        // extraFlags is passed through as stored, with no bit forced.
        MediaListKt.MediaList(this.mediaItems, this.selectedIndex, this.onItemClick, this.onItemLongClick, this.onItemDelete, this.onItemMove, this.modifier, this.enabled, this.selected, composer, changedFlags, extraFlags);
        return w_2.a;
    }
}
