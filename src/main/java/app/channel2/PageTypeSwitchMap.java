package app.channel2;

import app.swipe.LayoutType;

/**
 * Maps LayoutType ordinals to switch cases; a slot left at 0 sends that value to the default
 * branch.
 */
public abstract class PageTypeSwitchMap {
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
