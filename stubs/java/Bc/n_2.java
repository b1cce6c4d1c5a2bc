package Bc;

import kotlin.sequences.Sequence;

/**
 * Stand-in for kotlin.sequences.SequencesKt under its obfuscated name {@code Bc.n_2}, with the members the app
 * calls.
 */
public final class n_2 {
    private n_2() {
    }

    /** constrainOnce. */
    public static <T> Sequence<T> u0(Sequence<? extends T> sequence) {
        return new a_2<>(sequence);
    }
}
