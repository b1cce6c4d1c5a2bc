/*
 * Supplies the empty-comments image for CommentsState; each invoke returns a new BackgroundImage
 * for "empty_comments.png" with a null second argument.
 */
package app.comments;

import app.style.BackgroundImage;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyCommentsImage extends Lambda implements Function0 {
    /**
     * One shared instance is enough, since the supplier keeps no state.
     */
    public static final EmptyCommentsImage INSTANCE = new EmptyCommentsImage(0);

    @Override
    public final Object invoke() {
        return new BackgroundImage("empty_comments.png", null);
    }

    public EmptyCommentsImage(int arity) {
        super(arity);
    }
}
