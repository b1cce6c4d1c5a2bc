/*
 * Push event kinds, each exposing a fixed integer code through a(): unknown 0, delivered 1, opened
 * 2.
 */
package push.payload;

public enum EventType implements o6.c_2 {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2),
    ;

    public final int value;

    private EventType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return value;
    }
}
