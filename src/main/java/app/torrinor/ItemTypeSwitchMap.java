/*
 * Builds a table indexed by BottomBarItemType ordinal that gives eight of the types a case number
 * from 1 to 8 for a switch. Ordinals without an entry keep 0, which matches no case and so takes
 * the switch's default branch.
 */
package app.torrinor;

/* Maps BottomBarItemType ordinals to switch case labels. */
public abstract class ItemTypeSwitchMap {
    public static final int[] $SwitchMap$torrinor$BottomBarItemType;

    static {
        int[] mapping = new int[BottomBarItemType.values().length];
        // Each entry has its own try, so one failing assignment leaves the others in place.
        try {
            mapping[6] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[8] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[9] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$torrinor$BottomBarItemType = mapping;
    }
}
