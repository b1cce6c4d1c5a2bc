package C;

/**
 * Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under its obfuscated name {@code C.x_2}:
 * the receiver of a column's content; {@code a} is the instance.
 */
public final class x_2 {
    /** ColumnScopeInstance. */
    public static final x_2 a = new x_2();

    private x_2() {
    }
}
