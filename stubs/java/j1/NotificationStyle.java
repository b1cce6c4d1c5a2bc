package j1;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in for androidx.core.app.NotificationCompat.Style as the common type of the styles {@link p_2}
 * and {@link B_2} (R8's name for it appears nowhere in the code). It wraps the real style, which
 * {@link t_2#i} hands on to setStyle. It does not extend the real Style, whose member apply(accessor)
 * would take the place of Kotlin's apply { } on the caller's side.
 */
public abstract class NotificationStyle {
    /** The real style. */
    public abstract NotificationCompat.Style toStyle();
}
