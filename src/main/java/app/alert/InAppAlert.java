/*
 * Holds one parsed in-app alert: its id, optional title, message text and the AlertButton items
 * InAppAlertManager built for it.
 */
package app.alert;

import java.util.List;

public final class InAppAlert {
    public final List items;
    public final String messageText;
    public final String title;
    public final String id;

    // The type is accepted but not stored.
    public InAppAlert(String id, String type, String title, String messageText, List items) {
        this.id = id;
        this.title = title;
        this.messageText = messageText;
        this.items = items;
    }
}
