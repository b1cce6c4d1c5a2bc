package T;

/**
 * Stand-in for androidx.compose.runtime.State under its obfuscated name {@code T.M0_2}: a real State, so that
 * either side can read it.
 */
public interface M0_2 extends androidx.compose.runtime.State<Object> {
    /** A real State as this type: itself when it is one, else a view that reads it. */
    static M0_2 of(androidx.compose.runtime.State<?> state) {
        return state instanceof M0_2 ? (M0_2) state : state::getValue;
    }
}
