package app.articledetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Identity mapping that unboxes its Boolean argument before returning it.
public final class BooleanPassthrough extends Lambda implements Function1 {
    /**
     * Shared instance; the view model uses it to map account visibility into titleFlow.
     */
    public static final BooleanPassthrough INSTANCE = new BooleanPassthrough(1);

    public BooleanPassthrough(int i10) {
        super(i10);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return (Boolean) obj;
    }
}
