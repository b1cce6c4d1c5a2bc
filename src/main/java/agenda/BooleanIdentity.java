/*
 * Maps a Boolean to the same Boolean value; AgendaViewModel uses its single INSTANCE to derive the
 * collapsed state from the channel's syncing state.
 */
package agenda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanIdentity extends Lambda implements Function1 {
    public static final BooleanIdentity INSTANCE = new BooleanIdentity(1);

    public BooleanIdentity(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null input throws NullPointerException.
        return Boolean.valueOf(((Boolean) obj).booleanValue());
    }
}
