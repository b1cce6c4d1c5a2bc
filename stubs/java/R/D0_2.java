package R;

/**
 * Stand-in for androidx.compose.material3.TopAppBarColors under its obfuscated name {@code R.D0_2}: the packed colors
 * of a top app bar's container ({@code a}), its container once content scrolls under it ({@code b}), its navigation
 * icon ({@code c}), title ({@code d}) and action icons ({@code e}); {@link k} hands them to the real bar.
 */
public final class D0_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;

    public D0_2(long containerColor, long scrolledContainerColor, long navigationIconContentColor, long titleContentColor,
            long actionIconContentColor) {
        this.a = containerColor;
        this.b = scrolledContainerColor;
        this.c = navigationIconContentColor;
        this.d = titleContentColor;
        this.e = actionIconContentColor;
    }
}
