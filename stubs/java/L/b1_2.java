package L;

/**
 * Stand-in for androidx.compose.material.IconKt under its obfuscated name {@code L.b1_2}: the members are those
 * of {@link IconKt}.
 */
public final class b1_2 extends IconKt {
    private b1_2() {
    }
}
