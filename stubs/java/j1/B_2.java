package j1;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in for {@code j1.B_2}, androidx.core.app.NotificationCompat.MessagingStyle, wrapping the real one:
 * l1 = setConversationTitle, k1 = addMessage, t = the group-conversation flag (setGroupConversation /
 * isGroupConversation), P0 = isGroupConversation.
 */
public final class B_2 extends NotificationStyle {
    public final NotificationCompat.MessagingStyle style;

    /** MessagingStyle(user). */
    public B_2(T_2 user) {
        style = new NotificationCompat.MessagingStyle(user.toPerson());
    }

    /** MessagingStyle without a user (its user has no name, which the framework refuses at build time). */
    @SuppressWarnings("deprecation")
    public B_2() {
        style = new NotificationCompat.MessagingStyle((CharSequence) null);
    }

    @Override
    public NotificationCompat.Style toStyle() {
        return style;
    }

    /** setConversationTitle(title). */
    public B_2 l1(CharSequence title) {
        style.setConversationTitle(title);
        return this;
    }

    /** addMessage(message). */
    public B_2 k1(A_2 message) {
        style.addMessage(message.message);
        return this;
    }

    /** The group-conversation flag, read as the property t. */
    public boolean getT() {
        return style.isGroupConversation();
    }

    /** setGroupConversation(isGroup), written as the property t. */
    public void setT(boolean isGroup) {
        style.setGroupConversation(isGroup);
    }

    /** isGroupConversation(). */
    public boolean P0() {
        return style.isGroupConversation();
    }
}
