package j1;

import android.app.PendingIntent;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Stand-in for {@code j1.k}, androidx.core.app.NotificationCompat.Action.Builder (a final class, so it is
 * wrapped) with R8's icon argument dropped: k(title, intent), a = addRemoteInput, c = build.
 */
public final class k {
    public final NotificationCompat.Action.Builder builder;

    public k(CharSequence title, PendingIntent intent) {
        builder = new NotificationCompat.Action.Builder((IconCompat) null, title, intent);
    }

    /** addRemoteInput(remoteInput). */
    public k a(Y_2 remoteInput) {
        builder.addRemoteInput(remoteInput.remoteInput);
        return this;
    }

    /** build(). */
    public NotificationCompat.Action c() {
        return builder.build();
    }
}
