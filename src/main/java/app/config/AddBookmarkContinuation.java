/*
 * Stores a resume value for ArticleBookmarkHandler.addBookmark. Its r method records the value,
 * flags the state word, then calls addBookmark again with null and this object, returning its
 * value.
 */
package app.config;

import db.d_2;
import fb.c_2;

public final class AddBookmarkContinuation extends c_2 {
    public java.lang.Object result;
    public int state;
    public final ArticleBookmarkHandler owner;
    public ArticleBookmarkHandler helper;

    public AddBookmarkContinuation(ArticleBookmarkHandler articleBookmarkHandler, d_2 completion) {
        super(completion);
        this.owner = articleBookmarkHandler;
    }


    @Override
    public final Object r(java.lang.Object obj) {
        this.result = obj;

        // mark the call as resumed
        int mask = (int) (1 << 31);
        // 1 << 31 is only the sign bit, so the lower 31 bits of state are kept: 2 becomes
        // 0x80000002.
        state |= mask;

        return owner.addBookmark(null, this);
    }
}
