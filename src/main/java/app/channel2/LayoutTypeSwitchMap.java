package app.channel2;

import app.swipe.LayoutType;

/**
 * Maps LayoutType ordinals to switch cases. Only ordinal 0 becomes case 1, and every other ordinal
 * stays 0.
 */
public abstract class LayoutTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[LayoutType.values().length];
        // Reading the field fails on builds that lack it, which leaves the slot unmapped.
        try {
            Object companion = LayoutType.Companion;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
