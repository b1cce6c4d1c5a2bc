/*
 * A one-argument function that casts its argument to Boolean and returns it unchanged; the
 * getClass call throws on a null argument.
 */
package plugin.setup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanIdentity extends Lambda implements Function1 {
    public final static BooleanIdentity INSTANCE = new BooleanIdentity(1);

    @Override
    public final Object invoke(Object bool) {
        ((Boolean) bool).getClass();
        return (Boolean) bool;
    }
    public BooleanIdentity(int i) {
        super(i);
    }

}
