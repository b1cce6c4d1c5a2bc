package L;

/**
 * Stand-in for androidx.compose.material.TextKt under its obfuscated name {@code L.W2_2}: the members are those
 * of {@link TextKt}.
 */
public final class W2_2 extends TextKt {
    private W2_2() {
    }
}
