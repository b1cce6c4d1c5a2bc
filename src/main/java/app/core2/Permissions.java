package app.core2;

import android.Manifest;

/**
 * The runtime permission the messenger and the conversation screen need to notify the user of new messages:
 * REQUIRED is the notification permission, whose absence turns their permission prompt on.
 */
public final class Permissions {
    private Permissions() {
    }

    /** The notification permission (Manifest.permission.POST_NOTIFICATIONS). */
    public static final String REQUIRED = Manifest.permission.POST_NOTIFICATIONS;

    /** The permission to detect the user's physical activity (Manifest.permission.ACTIVITY_RECOGNITION), which the messenger's activity tracking needs. */
    public static final String PHYSICAL_ACTIVITY = Manifest.permission.ACTIVITY_RECOGNITION;
}
