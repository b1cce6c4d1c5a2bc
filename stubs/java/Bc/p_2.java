package Bc;

import java.io.BufferedReader;
import java.util.Iterator;

import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;

/**
 * Stand-in for kotlin.io.LinesSequence (the lines of a BufferedReader) under its obfuscated name {@code Bc.p_2}.
 * R8 merged it with other sequence classes, hence the kind argument; kind 3 is the lines sequence, the only one the
 * app builds. Iteration hands on to kotlin.io.TextStreamsKt.lineSequence.
 */
public final class p_2 implements Sequence<String> {
    private final BufferedReader reader;
    public final int kind;

    public p_2(BufferedReader reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public Iterator<String> iterator() {
        return TextStreamsKt.lineSequence(reader).iterator();
    }
}
