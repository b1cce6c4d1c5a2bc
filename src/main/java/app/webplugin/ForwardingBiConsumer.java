/*
 * Adapts a BiConsumer call to a target chosen by kind: kinds 0 and 1 forward both arguments
 * unchanged to a Function2, and any other kind stores the second argument in a StreamHolder scope
 * under the first.
 */
package app.webplugin;

import app.core.StreamHolder;
import java.util.function.BiConsumer;
import kotlin.jvm.functions.Function2;
import nb.Intrinsics;

public final class ForwardingBiConsumer implements BiConsumer {
    public final int kind;
    public final Object target;

    public ForwardingBiConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Function2 function2 = (Function2) this.target;
                Intrinsics.g(function2, "$tmp0");
                function2.invoke(first, second);
                break;
            case 1:
                Function2 function22 = (Function2) this.target;
                Intrinsics.g(function22, "$tmp0");
                function22.invoke(first, second);
                break;
            // Argument order is swapped here and first must be a String; a target of the wrong
            // type for its kind fails its cast with ClassCastException.
            default:
                ((StreamHolder) this.target).putInScope(second, (String) first);
                break;
        }
    }
}
