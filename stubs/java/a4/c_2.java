package a4;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for com.google.accompanist.drawablepainter.DrawablePainterKt under its obfuscated name {@code a4.c_2}:
 * {@code a} is rememberDrawablePainter, for the composer stand-in T.Composer. The painter it remembers is the
 * drawable itself, which the stand-in Image (ud.l_2.a) puts on the node it emits.
 */
public final class c_2 {
    private c_2() {
    }

    /** rememberDrawablePainter(drawable, composer): the drawable, remembered for as long as the same drawable is given. */
    public static Object a(Drawable drawable, T.Composer composer) {
        composer.V(1756822313);
        Object remembered = composer.K();
        if (remembered == T.l_2.a || remembered != drawable) {
            composer.h0(drawable);
            remembered = drawable;
        }
        composer.t(false);
        return remembered;
    }
}
