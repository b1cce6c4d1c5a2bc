package R4;

/**
 * Stand-in for Material's com.google.android.material.R.styleable under its obfuscated name `R4.a_2`, with the
 * styleable arrays the app reads.
 */
public final class a_2 {
    /** R.styleable.MaterialTextAppearance: android:letterSpacing, android:lineHeight, lineHeight. */
    public static final int[] x = com.google.android.material.R.styleable.MaterialTextAppearance;

    private a_2() {
    }
}
