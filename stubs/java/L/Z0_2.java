package L;

/**
 * Stand-in for androidx.compose.material.IconButtonKt under its obfuscated name {@code L.Z0_2}: {@code a} is
 * IconButton (see {@link IconButtonKt}).
 */
public final class Z0_2 extends IconButtonKt {
    private Z0_2() {
    }
}
