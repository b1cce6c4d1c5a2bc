package y0;

/**
 * Stand-in for androidx.compose.ui.layout.MeasurePolicy under its obfuscated name {@code y0.F_2}: a plain value
 * that says how a layout places its children (its kind, arrangement and alignment).
 */
public class F_2 {
    /** Row, Column or Box. */
    public final String kind;
    /** The arrangement (C.d_2 or C.c_2), or null. */
    public final Object arrangement;
    /** The alignment (g0.b_2, g0.c_2 or g0.d_2). */
    public final Object alignment;

    public F_2(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return kind + "(" + arrangement + ", " + alignment + ")";
    }
}
