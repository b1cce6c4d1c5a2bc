package nb;

/**
 * Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name {@code nb.v_2}: a mutable holder whose
 * {@code element} field is named {@code o}. (Ref.ObjectRef is final, so the stand-in is a class of its own.)
 */
public final class v_2<T> implements java.io.Serializable {
    /** Ref.ObjectRef.element. */
    public T o;

    public v_2() {
    }

    @Override
    public String toString() {
        return String.valueOf(o);
    }
}
