package v6;

/**
 * Stand-in for the R8 outline holder {@code v6.d_2}: synthetic helpers for repeated call sequences, which belong
 * to no library. Here: the Compose layout sequences, on the composer stand-in T.Composer.
 */
public final class d_2 {
    private d_2() {
    }

    /** Sets the composite key hash on the current node (Updater.set with SetCompositeKeyHash); every run makes
     * its nodes anew, so no former hash is kept to compare with. */
    public static void j(int hash, T.Composer composer, int value, A0.i_2 setter) {
        T.q_2.R(composer, Integer.valueOf(value), setter);
    }

    /** Invokes the materializer content, then starts the content's replaceable group with the given key. */
    public static void k(int changed, b0.c_2 content, T.t0_2 updater, T.Composer composer, int key) {
        content.k(updater, composer, Integer.valueOf(changed));
        composer.V(key);
    }

    /** Four ends in a row: end(b1), end(b2), end(b3), end(b4), where true ends a node. */
    public static void m(T.Composer composer, boolean b1, boolean b2, boolean b3, boolean b4) {
        composer.t(b1);
        composer.t(b2);
        composer.t(b3);
        composer.t(b4);
    }

    /** Data-class hashCode step: (hash + Boolean.hashCode(value)) * multiplier. */
    public static int c(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** toString tail: appends the value and the closing char, and gives the text. */
    public static String i(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
