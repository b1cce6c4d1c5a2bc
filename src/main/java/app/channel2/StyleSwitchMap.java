package app.channel2;

import app.analytics.ContentType;

/**
 * Maps ContentType ordinals (a channel's content type) to switch cases 1 to 8. Ordinals 0, 5 and 9
 * (channel, web, scanner) stay 0 and take the default branch.
 */
public abstract class StyleSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum, so every ordinal up to the last has a slot.
        int[] iArr = new int[ContentType.values().length];
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[7] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[2] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[6] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[8] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[10] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
