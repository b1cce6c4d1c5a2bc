package app.swipe;

import app.profile.rows.NewsletterRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The restart block a composable hands its restart scope (invoked with the composer and the changed flags), picked
 * by kind: 12 draws the newsletter row's header again with the same modifier and flags, marked as forced (bit 1).
 * A kind that has no case here is rejected.
 */
public final class RestartLambda extends Lambda implements Function2 {
    public final Object owner;
    public final g0.l_2 modifier;
    public final int flags;
    public final int kind;

    public RestartLambda(Object owner, g0.l_2 modifier, int flags, int kind) {
        super(2);
        this.owner = owner;
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 12:
                ((NewsletterRow) this.owner).drawHeader(this.modifier, (T.p_2) composer, this.flags | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("RestartLambda has no case " + this.kind);
        }
    }
}
