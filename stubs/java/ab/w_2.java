package ab;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Stand-in for kotlin.collections.EmptyList under its obfuscated name {@code ab.w_2}: {@code o} is the one empty,
 * read-only list, equal to every other empty list.
 */
public final class w_2 extends AbstractList<Object> implements RandomAccess, Serializable {
    /** EmptyList.INSTANCE. */
    public static final w_2 o = new w_2();

    private w_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
