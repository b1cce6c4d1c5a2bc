package O0;

/**
 * Stand-in for androidx.compose.ui.text.input.TextInputSession under its obfuscated name {@code O0.A_2}: an open
 * input session of the service {@code a}.
 */
public final class A_2 {
    /** The service that opened the session. */
    public final v_2 a;

    public A_2(v_2 service) {
        this.a = service;
    }
}
