package app.ui2;

import kotlin.Lazy;

/**
 * The style of the sign-in screen (the login destination's "style" parameters): the colour that dims the
 * background behind the form, the colour of its links and of its submit button, and the lazily made providers of
 * its title and body typefaces.
 */
public final class ViewStyle {
    public int dimmingColor;
    public int linkColor;
    public int submitColor;
    public Lazy titleFont;
    public Lazy bodyFont;
}
