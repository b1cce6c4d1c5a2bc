/*
 * Builds, once at class initialization, int arrays that map an enum's ordinal to a 1-based case
 * number for IntentType2, ScanContainerType, CaptureMode and DisplayOption. $EnumSwitchMapping$0
 * holds the DisplayOption array.
 */
package app.docs;

import app.media.CaptureMode;
import app.media.IntentType2;
import app.media.ScanContainerType;
import app.options.DisplayOption;

// Ordinal lookup tables for switches over enums
public abstract class EnumSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Each array has one slot per enum constant. Slots left unset stay 0, which matches no
        // case in a switch on the mapped value.
        int[] iArr = new int[IntentType2.values().length];
        // Each store uses a fixed ordinal, so the enum must have more constants than that index;
        // otherwise the store throws ArrayIndexOutOfBoundsException.
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        int[] iArr2 = new int[ScanContainerType.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[3] = 4;
        } catch (NoSuchFieldError unused8) {
        }
        int[] iArr3 = new int[CaptureMode.values().length];
        try {
            iArr3[0] = 1;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr3[1] = 2;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr3[2] = 3;
        } catch (NoSuchFieldError unused11) {
        }
        int[] iArr4 = new int[DisplayOption.values().length];
        try {
            iArr4[0] = 1;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr4[1] = 2;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr4[2] = 3;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            iArr4[3] = 4;
        } catch (NoSuchFieldError unused15) {
        }
        // For example, a DisplayOption with ordinal 2 reads $EnumSwitchMapping$0[2], which is 3,
        // so the switch takes case 3.
        $EnumSwitchMapping$0 = iArr4;
    }
}
