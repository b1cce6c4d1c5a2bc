/*
 * Binds a callback to one media item, so calling invoke passes that item to the callback's n
 * method and returns w_2.a.
 */
package app.ui.media;

import Za.w_2;

import app.article.media.MediaItem;

import mb.k;

import nb.l_2;

public final class MediaItemClickAction extends l_2 implements mb.a_2 {
    public final int caseId;
    public final k callback;
    public final MediaItem item;

    public MediaItemClickAction(k callback, MediaItem item, int caseId) {
        super(0);
        this.caseId = caseId;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Case 0 and every other caseId make the same call, so the result does not depend on
        // caseId.
        switch (this.caseId) {
            case 0:
                this.callback.n(this.item);
                return w_2.a;
            default:
                this.callback.n(this.item);
                return w_2.a;
        }
    }
}
