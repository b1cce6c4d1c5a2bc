package T;

/**
 * Stand-in for androidx.compose.runtime.State under its obfuscated name {@code T.M0_2}: a real State, so that
 * either side can read it.
 */
public interface M0_2 extends androidx.compose.runtime.State<Object> {
}
