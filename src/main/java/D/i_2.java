package D;

import app.profile.rows.NewsletterRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The restart block a composable of the app hands its restart scope (invoked with the composer and the changed
 * flags), picked by kind: 7 draws the newsletter row's content again with the same modifier, key and arguments,
 * marked as forced (bit 1). A kind that has no case here is rejected.
 */
public final class i_2 extends Lambda implements Function2 {
    public final Object owner;
    public final g0.l_2 modifier;
    public final int key;
    public final int arguments;
    public final int kind;

    public i_2(Object owner, g0.l_2 modifier, int key, int arguments, int kind) {
        super(2);
        this.owner = owner;
        this.modifier = modifier;
        this.key = key;
        this.arguments = arguments;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 7:
                ((NewsletterRow) this.owner).drawContent(this.modifier, (T.p_2) composer, this.key | 1, this.arguments);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("D.i_2 has no case " + this.kind);
        }
    }
}
