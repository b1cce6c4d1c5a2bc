package tb;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/**
 * Stand-in for the merged holder {@code tb.F_2} (see obfuscated-names.md: R8 merged static helpers of several
 * libraries into it). m is androidx.core.os.BundleKt.bundleOf(pairs), over the pairs' real kotlin.Pair.
 */
public final class F_2 {
    private F_2() {
    }

    /** BundleKt.bundleOf(pairs): a Bundle holding each pair's second under its first as key. */
    public static Bundle m(Za.h_2[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return BundleKt.bundleOf(real);
    }

    /**
     * SwitchDefaults.colors(checkedThumbColor, checkedTrackColor, composer, changed), for the composer stand-in
     * T.Composer and its Switch (L.y2_2): the colors the switch is drawn with, checked thumb then checked track.
     */
    public static long[] o(long checkedThumbColor, long checkedTrackColor, T.Composer composer, int changed) {
        return new long[]{checkedThumbColor, checkedTrackColor};
    }

    /**
     * Image(painter, contentDescription, modifier, colorFilter, composer, changed, defaults), for the composer
     * stand-in T.Composer: emits a node showing the image, with the color filter on its modifier (as L.IconKt does
     * for an icon).
     */
    public static void g(Object image, String contentDescription, g0.l_2 modifier, m0.j colorFilter,
            T.Composer composer, int changed, int defaults) {
        composer.W(-2123228673);
        composer.Y();
        composer.o(A0.j.b);
        g0.l_2 base = modifier != null ? modifier : g0.i_2.b;
        T.q_2.R(composer, colorFilter != null ? base.then("colorFilter", colorFilter) : base, A0.j.c);
        composer.currentNode().content = image;
        composer.currentNode().contentDescription = contentDescription;
        composer.endNode();
        composer.v();
    }

    /** ContextCompat.getDrawable(context, id): the drawable of a resource id for the context's theme. */
    public static android.graphics.drawable.Drawable z(android.content.Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }

    /** TextViewBindingAdapter.setText(view, text) (android:text of a generated binding). */
    public static void L(android.widget.TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }
}
