/*
 * When the class loads, fills an int array indexed by SectionType ordinal with case numbers 1 to 7
 * and publishes it as the static field. A second array does the same for four PreferenceKey
 * ordinals. Every store sits in its own try, so a NoSuchFieldError from one entry leaves the
 * others in place.
 */
package app.settings;

import app.keys.PreferenceKeyCompanion;
import app.profile.PreferenceKey;
import app.sections.SectionTypeCompanion;
import profile.config.SectionType;

// Ordinal lookup tables used by switch statements over SectionType and PreferenceKey.
public abstract class SectionTypeSwitchMap {
    public static final int[] $SwitchMap$profile$config$SectionType;

    static {
        // The length is the SectionType constant count. Slots never set hold 0, which matches none
        // of the case numbers 1 to 7.
        int[] ordinals = new int[SectionType.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            SectionTypeCompanion companion = SectionType.Companion;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            SectionTypeCompanion companion = SectionType.Companion;
            // Ordinals 2 and 3 are numbered crosswise: ordinal 3 gets case 3 and ordinal 2 gets
            // case 4.
            ordinals[3] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            SectionTypeCompanion companion = SectionType.Companion;
            ordinals[2] = 4;
        } catch (NoSuchFieldError e1) {}
        try {
            SectionTypeCompanion companion = SectionType.Companion;
            ordinals[4] = 5;
        } catch (NoSuchFieldError e1) {}
        try {
            SectionTypeCompanion companion = SectionType.Companion;
            ordinals[5] = 6;
        } catch (NoSuchFieldError e1) {}
        try {
            SectionTypeCompanion companion = SectionType.Companion;
            ordinals[6] = 7;
        } catch (NoSuchFieldError e1) {}
        // Ordinals 14, 12, 19 and 13 get cases 1 to 4 in that order; writing index 19 requires at
        // least 20 PreferenceKey constants.
        int[] keyOrdinals = new int[PreferenceKey.values().length];
        try {
            keyOrdinals[14] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            PreferenceKeyCompanion companion = PreferenceKey.Companion;
            keyOrdinals[12] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            PreferenceKeyCompanion companion = PreferenceKey.Companion;
            keyOrdinals[19] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            PreferenceKeyCompanion companion = PreferenceKey.Companion;
            keyOrdinals[13] = 4;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$profile$config$SectionType = ordinals;
    }
}
