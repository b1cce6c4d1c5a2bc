package j1;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.core.app.NotificationCompat;

/**
 * Stand-in for {@code j1.t_2}, androidx.core.app.NotificationCompat.Builder. R8 inlined its plain setters
 * into field writes, which the caller makes on the fields here (e=mContentTitle, f=mContentText,
 * g=mContentIntent, t=mColor, u=mVisibility, x=mNotification, whose icon is the small icon); {@link #b()}
 * hands them on to the real setters and builds. The methods: a = addAction, b = build, c =
 * limitCharSequenceLength, d = setAutoCancel, e = setCategory(CATEGORY_MESSAGE), f =
 * setGroup("ChatNotifications"), g = setLargeIcon, h = setSound, i = setStyle.
 */
public final class t_2 extends NotificationCompat.Builder {
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int t = NotificationCompat.COLOR_DEFAULT;
    public int u = NotificationCompat.VISIBILITY_PRIVATE;
    public final Notification x = new Notification();

    public t_2(Context context, String channelId) {
        super(context, channelId);
    }

    /** limitCharSequenceLength(text). */
    public static CharSequence c(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** addAction(action). */
    public t_2 a(NotificationCompat.Action action) {
        addAction(action);
        return this;
    }

    /** The fields handed on to their setters, then build(). */
    public Notification b() {
        setContentTitle(e);
        setContentText(f);
        setContentIntent(g);
        setColor(t);
        setVisibility(u);
        if (x.icon != 0) {
            setSmallIcon(x.icon);
        }
        return build();
    }

    /** setAutoCancel(autoCancel). */
    public t_2 d(boolean autoCancel) {
        setAutoCancel(autoCancel);
        return this;
    }

    /** setCategory(CATEGORY_MESSAGE): a chat message. */
    public t_2 e() {
        setCategory(NotificationCompat.CATEGORY_MESSAGE);
        return this;
    }

    /** setGroup("ChatNotifications"): the group NotificationsManager.cancelChatNotifications clears. */
    public t_2 f() {
        setGroup("ChatNotifications");
        return this;
    }

    /** setLargeIcon(bitmap). */
    public t_2 g(Bitmap bitmap) {
        setLargeIcon(bitmap);
        return this;
    }

    /** setSound(sound). */
    public t_2 h(Uri sound) {
        setSound(sound);
        return this;
    }

    /** setStyle(style). */
    public t_2 i(NotificationStyle style) {
        setStyle(style.toStyle());
        return this;
    }
}
