/*
 * Holds one push message's number, ids, message type, platform, app name, group key, priority,
 * topic, event type and two labels in final fields assigned once by the constructor.
 */
package push.payload;

public final class PushPayload {
    public final long number;
    public final String id;
    public final String clientId;
    public final MessageType messageType;
    public final Platform platform;
    public final String appName;
    public final String groupKey;
    /**
     * Priority is a plain int with no range check here.
     */
    public final int priority;
    public final String topic;
    public final EventType eventType;
    public final String label;
    public final String secondaryLabel;

    /**
     * No argument is validated, so null strings or enum values are stored as given.
     */
    public PushPayload(long number, String id, String clientId, MessageType messageType, Platform platform, String appName, String groupKey, int priority, String topic, EventType eventType, String label, String secondaryLabel) {
        this.number = number;
        this.id = id;
        this.clientId = clientId;
        this.messageType = messageType;
        this.platform = platform;
        this.appName = appName;
        this.groupKey = groupKey;
        this.priority = priority;
        this.topic = topic;
        this.eventType = eventType;
        this.label = label;
        this.secondaryLabel = secondaryLabel;
    }
}
