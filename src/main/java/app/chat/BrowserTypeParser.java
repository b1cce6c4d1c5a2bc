package app.chat;

import app.inbox.ChatProtocol;

/**
 * ChatProtocol's lookup by type as the message mapper calls it (the enum's companion function,
 * compiled into a static holder).
 */
public final class BrowserTypeParser {
    private BrowserTypeParser() {
    }

    /** The message type whose value is type, or null for an unknown or missing type. */
    public static ChatProtocol fromType(String type) {
        return ChatProtocol.Companion.fromType(type);
    }
}
