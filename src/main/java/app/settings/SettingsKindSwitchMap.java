/*
 * When the class loads, fills an int array indexed by SettingsKind ordinal with case numbers 1 to
 * 12 and publishes it as the one static field. Each store has its own try, so a NoSuchFieldError
 * for one constant leaves the rest in place.
 */
package app.settings;

import app.types.SettingsKindCompanion;

// Ordinal lookup table used by switch statements over SettingsKind.
public abstract class SettingsKindSwitchMap {
    public static final int[] $SwitchMap$app$settings$SettingsKind;

    static {
        // The highest index written is 20, so SettingsKind must have at least 21 constants.
        int[] ordinals = new int[SettingsKind.values().length];
        try {
            SettingsKindCompanion companion = SettingsKind.Companion;
            // For example, a switch on a constant of ordinal 5 reads slot 5 and takes case 1;
            // ordinal 2 gives case 2 and ordinal 13 gives case 3. Ordinals not listed here, such
            // as 0, 1 or 6, read 0 and match no case.
            ordinals[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsKindCompanion companion = SettingsKind.Companion;
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsKindCompanion companion = SettingsKind.Companion;
            ordinals[13] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsKindCompanion companion = SettingsKind.Companion;
            ordinals[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsKindCompanion companion = SettingsKind.Companion;
            ordinals[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsKindCompanion companion = SettingsKind.Companion;
            ordinals[7] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsKindCompanion companion = SettingsKind.Companion;
            ordinals[11] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsKindCompanion companion = SettingsKind.Companion;
            ordinals[12] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsKindCompanion companion = SettingsKind.Companion;
            ordinals[14] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsKindCompanion companion = SettingsKind.Companion;
            ordinals[18] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsKindCompanion companion = SettingsKind.Companion;
            ordinals[19] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsKindCompanion companion = SettingsKind.Companion;
            ordinals[20] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$settings$SettingsKind = ordinals;
    }
}
