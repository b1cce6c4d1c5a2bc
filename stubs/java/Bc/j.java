package Bc;

import java.util.Iterator;

import kotlin.text.MatchResult;

/**
 * Stand-in for the iterator of kotlin.sequences.GeneratorSequence under its obfuscated name {@code Bc.j}: it walks
 * the matches of a {@link k} and gives each as a {@link Cc.f_2}.
 */
public final class j implements Iterator<Object> {
    private final Iterator<MatchResult> iterator;

    public j(k sequence) {
        this.iterator = sequence.matches.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return new Cc.f_2(iterator.next());
    }
}
