package Za;

import java.io.Serializable;

/**
 * Stand-in for kotlin.Pair under its obfuscated name {@code Za.h_2}: the pair of {@code o} (first) and {@code p}
 * (second), equal to another pair of equal halves. {@link #toPair} gives the real kotlin.Pair, as the map builders
 * of ab.C_2 take it.
 */
public final class h_2<A, B> implements Serializable {
    /** first. */
    public final A o;
    /** second. */
    public final B p;

    public h_2(A first, B second) {
        this.o = first;
        this.p = second;
    }

    /** first, as kotlin.Pair names it. */
    public A getFirst() {
        return this.o;
    }

    /** second, as kotlin.Pair names it. */
    public B getSecond() {
        return this.p;
    }

    /** The same pair as a kotlin.Pair. */
    public kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(this.o, this.p);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof h_2)) {
            return false;
        }
        h_2<?, ?> pair = (h_2<?, ?>) other;
        return java.util.Objects.equals(this.o, pair.o) && java.util.Objects.equals(this.p, pair.p);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.o) * 31 + java.util.Objects.hashCode(this.p);
    }

    @Override
    public String toString() {
        return "(" + this.o + ", " + this.p + ")";
    }
}
