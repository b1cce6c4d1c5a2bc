package push.payload;

/**
 * Push message kinds mapped to integer codes 0 to 3, returned by a(), with UNKNOWN as 0.
 */
public enum MessageType implements o6.c_2 {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3),
    ;

    public final int value;

    private MessageType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return value;
    }
}
