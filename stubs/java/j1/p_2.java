package j1;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Stand-in for {@code j1.p_2}, androidx.core.app.NotificationCompat.BigPictureStyle, wrapping the real one:
 * the picture icon p (mPictureIcon) is handed on to bigPicture(bitmap).
 */
public final class p_2 extends NotificationStyle {
    public final NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
    private IconCompat picture;

    @Override
    public NotificationCompat.Style toStyle() {
        return style;
    }

    /** The picture icon, read as the property p. */
    public IconCompat getP() {
        return picture;
    }

    /** bigPicture(icon's bitmap), written as the property p. */
    public void setP(IconCompat icon) {
        picture = icon;
        style.bigPicture(icon == null ? null : icon.getBitmap());
    }
}
