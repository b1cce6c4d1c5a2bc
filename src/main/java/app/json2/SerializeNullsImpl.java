/*
 * Implements the SerializeNulls annotation interface as a plain class, so code can build an
 * instance with new wherever that annotation type is expected. Every method switches on kind, but
 * each branch gives the same result, so no behaviour depends on kind.
 */
package app.json2;

import com.renmetix.androidcore.json.SerializeNulls;

/** Runtime instance of the {@link SerializeNulls} annotation. */
public final class SerializeNullsImpl implements SerializeNulls {
    public final int kind;

    public SerializeNullsImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final Class annotationType() {
        switch (this.kind) {
            case 0:
                return SerializeNulls.class;
            default:
                return SerializeNulls.class;
        }
    }

    /**
     * Any SerializeNulls object counts as equal, since no member values are compared.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                return obj instanceof SerializeNulls;
            default:
                return obj instanceof SerializeNulls;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "@com.renmetix.androidcore.json.SerializeNulls()";
            default:
                return "@com.renmetix.androidcore.json.SerializeNulls()";
        }
    }
}
