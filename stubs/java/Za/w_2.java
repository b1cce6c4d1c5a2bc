package Za;

/**
 * Stand-in for kotlin.Unit under its obfuscated name {@code Za.w_2}: the one value {@code a}, which the decompiled
 * code holds in a local to tell "done" from "not done" (null).
 */
public final class w_2 {
    /** Unit.INSTANCE. */
    public static final w_2 a = new w_2();

    private w_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
