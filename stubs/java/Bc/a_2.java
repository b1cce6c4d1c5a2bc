package Bc;

import java.util.Iterator;

import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

/**
 * Stand-in for kotlin.sequences.ConstrainedOnceSequence under its obfuscated name {@code Bc.a_2}: a sequence that can
 * be iterated only once; it hands on to the real ConstrainedOnceSequence.
 */
public final class a_2<T> implements Sequence<T> {
    private final ConstrainedOnceSequence<T> sequence;

    public a_2(Sequence<? extends T> sequence) {
        this.sequence = new ConstrainedOnceSequence<>(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
