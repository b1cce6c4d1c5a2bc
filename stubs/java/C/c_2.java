package C;

/**
 * Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under its obfuscated name {@code C.c_2}:
 * a plain value, named by {@link #a()}.
 */
public interface c_2 {
    /** The arrangement's name. */
    String a();
}
