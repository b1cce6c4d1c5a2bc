package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Stand-in for the R8 API-outline holder through which the compiled code reaches android.app.NotificationChannel
 * (API 26): prepare names the class before first use, create builds a channel of default importance, configure sets
 * it to show a badge.
 */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    public static Class<NotificationChannel> prepare() {
        return NotificationChannel.class;
    }

    public static NotificationChannel create(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void configure(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}
