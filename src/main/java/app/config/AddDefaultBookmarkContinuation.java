/*
 * Stores a resume value for ArticleBookmarkHandler.addDefaultBookmark. Its r method records the
 * value, sets the top bit of state without touching the lower bits, then calls addDefaultBookmark
 * with this object and returns what it returns.
 */
package app.config;

import db.d_2;
import fb.c_2;

public final class AddDefaultBookmarkContinuation extends c_2 {
    public java.lang.Object result;
    public int state;
    public final ArticleBookmarkHandler owner;
    public ArticleBookmarkHandler helper;

    public AddDefaultBookmarkContinuation(ArticleBookmarkHandler articleBookmarkHandler, d_2 completion) {
        super(completion);
        this.owner = articleBookmarkHandler;
    }

    @Override
    public final Object r(java.lang.Object result) {
        this.result = result;

        // mark the call as resumed
        int mask = (int) (1 << 31);
        state |= mask;

        return owner.addDefaultBookmark(this);
    }
}
