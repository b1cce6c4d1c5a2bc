/*
 * Builds a table indexed by AvailabilityStatus ordinal and sized to its value count. Entry 0
 * becomes 1 unless reading Companion throws NoSuchFieldError, and every other entry stays 0.
 */
package app.navigation;

import app.profile.AvailabilityStatus;

public abstract class AvailabilityColorMap {
    // 1 marks the status drawn in the success color
    public static final int[] statusMapping;

    static {
        int[] mapping = new int[AvailabilityStatus.values().length];
        try {
            Object companion = AvailabilityStatus.Companion;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        statusMapping = mapping;
    }
}
