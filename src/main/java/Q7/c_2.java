package Q7;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A stateless lambda of the app that R8 left under Q7.c_2: {@code q} is the onValueChange of a read-only text field
 * (the location dropdown's field shows the chosen source and takes no typing), so the typed text is not kept.
 */
public final class c_2 extends Lambda implements Function1 {
    public static final c_2 q = new c_2();

    private c_2() {
        super(1);
    }

    @Override
    public final Object invoke(Object text) {
        return Unit.INSTANCE;
    }
}
