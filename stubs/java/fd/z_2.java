package fd;

/**
 * Stand-in for the R8 outline holder {@code fd.z_2}: synthetic helpers R8 drew out of the app's data classes (no
 * library class). p is a data-class hashCode step.
 */
public final class z_2 {
    private z_2() {
    }

    /** Data-class hashCode step: (hash + value.hashCode()) * multiplier. */
    public static int p(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
