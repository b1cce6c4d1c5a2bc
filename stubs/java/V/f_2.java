package V;

import java.util.Arrays;

/**
 * Stand-in for androidx.compose.runtime.collection.MutableVector under its obfuscated name {@code V.f_2}: a
 * growable array; {@code o} is content, {@code q} size, {@code b} add, {@code k} isEmpty, {@code l} isNotEmpty,
 * {@code m} remove, {@code n} removeAt.
 */
public final class f_2 {
    /** The backing array (content); its first {@link #q} entries are the items. */
    public Object[] o;
    /** The number of items (size). */
    public int q;

    public f_2(Object[] content) {
        this.o = content;
        this.q = 0;
    }

    /** add(element). */
    public boolean b(Object element) {
        if (q == o.length) {
            o = Arrays.copyOf(o, Math.max(q * 2, 16));
        }
        o[q++] = element;
        return true;
    }

    /** isEmpty(). */
    public boolean k() {
        return q == 0;
    }

    /** isNotEmpty(). */
    public boolean l() {
        return q != 0;
    }

    /** remove(element): removes its first occurrence; true when it was held. */
    public boolean m(Object element) {
        for (int i = 0; i < q; i++) {
            if (java.util.Objects.equals(o[i], element)) {
                n(i);
                return true;
            }
        }
        return false;
    }

    /** removeAt(index): removes and gives the item at the index. */
    public Object n(int index) {
        Object item = o[index];
        if (index != q - 1) {
            System.arraycopy(o, index + 1, o, index, q - index - 1);
        }
        q--;
        o[q] = null;
        return item;
    }
}
