package Bc;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Stand-in for kotlin.sequences.GeneratorSequence under its obfuscated name {@code Bc.k}, the sequence of matches
 * that Regex.findAll gives: it holds the real sequence, and its iterator ({@link j}) gives each match as a
 * {@link Cc.f_2}.
 */
public final class k implements Sequence<Object> {
    public final Sequence<kotlin.text.MatchResult> matches;

    public k(Sequence<kotlin.text.MatchResult> matches) {
        this.matches = matches;
    }

    @Override
    public Iterator<Object> iterator() {
        return new j(this);
    }
}
