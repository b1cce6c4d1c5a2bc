package C;

/**
 * Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under its obfuscated name {@code C.d_2}:
 * a plain value, named by {@link #a()}.
 */
public interface d_2 {
    /** The arrangement's name. */
    String a();
}
