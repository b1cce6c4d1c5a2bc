package app.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The binding adapters that colour the views of the generated bindings (a view's background colour, the tint of its
 * background shape, the colour of a rounded container), with two string helpers R8 moved into the same class.
 */
public final class BackgroundColorBinder {
    private BackgroundColorBinder() {
    }

    /** Paints the view's background in the colour. */
    public static void setBackgroundColor(int color, View view) {
        view.setBackgroundColor(color);
    }

    /** Paints the view's background in the colour (setBackgroundColor with the view first, as the row bindings call it). */
    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    /** Paints the view's background in the colour, as {@link #setBackgroundColor}. */
    public static void setViewBackgroundColor(int color, View view) {
        view.setBackgroundColor(color);
    }

    /** Tints the view's background (a divider or a bar shape) with the colour, keeping its shape. */
    public static void setTintColor(View view, int color) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    /**
     * Fills the view's background shape with the colour, keeping the shape (rounded corners...); a view without a
     * background gets the plain colour.
     */
    public static void setBackgroundDrawable(int color, View view) {
        Drawable background = view.getBackground();
        if (background != null) {
            Drawable tinted = background.mutate();
            tinted.setTint(color);
            view.setBackground(tinted);
        } else {
            view.setBackgroundColor(color);
        }
    }

    /** Fills the rounded container's background with the colour, as {@link #setBackgroundDrawable}. */
    public static void setCorner(int color, View view) {
        setBackgroundDrawable(color, view);
    }

    /** The text of the builder after first and then second are appended to it. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** The text of the builder after first and then second are appended to it, as {@link #concat}. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }
}
