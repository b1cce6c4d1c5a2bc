package ranges;

import kotlin.ranges.IntProgression;

/**
 * Stand-in for kotlin.ranges.IntRange built through IntProgression's (start, end, step) constructor,
 * under the renamed name {@code ranges.SteppedRange}: contains hands on to the real progression.
 */
public final class SteppedRange {
    /** The read of IntRange.Companion that the compiled code keeps; it carries no value. */
    public static final Object Companion = IntProgression.Companion;

    private final IntProgression progression;

    public SteppedRange(int start, int end, int step) {
        this.progression = IntProgression.Companion.fromClosedRange(start, end, step);
    }

    /** Whether value is one of the progression's values (for step 1: start <= value <= end). */
    public boolean contains(int value) {
        int first = progression.getFirst();
        int last = progression.getLast();
        int step = progression.getStep();
        if (step > 0 ? value < first || value > last : value > first || value < last) {
            return false;
        }
        return (value - first) % step == 0;
    }
}
