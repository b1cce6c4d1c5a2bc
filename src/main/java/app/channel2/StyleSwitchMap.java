package app.channel2;

import app.screens.AppScreen;

/**
 * Maps AppScreen ordinals to switch cases 1 to 8. Ordinals 0, 5 and 9, and any past 10, stay 0 and
 * take the default branch.
 */
public abstract class StyleSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum, so every ordinal up to the last has a slot.
        int[] iArr = new int[AppScreen.values().length];
        // Reading the field fails on builds that lack it, which leaves the slot unmapped.
        try {
            Object companion = AppScreen.Companion;
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            Object companion = AppScreen.Companion;
            iArr[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            Object companion = AppScreen.Companion;
            iArr[1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            Object companion = AppScreen.Companion;
            iArr[7] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            Object companion = AppScreen.Companion;
            iArr[2] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            Object companion = AppScreen.Companion;
            iArr[6] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            Object companion = AppScreen.Companion;
            iArr[8] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            Object companion = AppScreen.Companion;
            iArr[10] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
