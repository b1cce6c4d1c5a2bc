package v0;

/**
 * Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under its obfuscated name {@code v0.p_2}: a
 * plain pointer change: its position {@code c} and previous position {@code f} (packed offsets, see l0.c_2),
 * whether it is pressed now ({@code d}) and was before ({@code g}), whether it is consumed ({@code h}); {@code a}
 * is consume.
 */
public final class p_2 {
    /** The position. */
    public final long c;
    /** Pressed now. */
    public final boolean d;
    /** The previous position. */
    public final long f;
    /** Pressed before. */
    public final boolean g;
    /** Consumed. */
    public boolean h;

    public p_2(long position, boolean pressed, long previousPosition, boolean previousPressed) {
        this.c = position;
        this.d = pressed;
        this.f = previousPosition;
        this.g = previousPressed;
    }

    /** consume(). */
    public void a() {
        h = true;
    }
}
