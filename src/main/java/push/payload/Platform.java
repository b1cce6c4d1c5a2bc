package push.payload;

/**
 * Client platforms mapped to integer codes 0 to 3, returned by a(), with UNKNOWN_OS as 0.
 */
public enum Platform implements o6.c_2 {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3),
    ;

    public final int value;

    private Platform(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return value;
    }
}
