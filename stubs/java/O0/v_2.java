package O0;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for androidx.compose.ui.text.input.TextInputService under its obfuscated name {@code O0.v_2}: {@code a}
 * is the platform input service that commands go to, {@code b} the current input session (null when none).
 */
public final class v_2 {
    /** The platform text input service (TextInputServiceAndroid): {@code a} sends a command. */
    public interface Platform {
        void a(w_2 command);
    }

    /** The platform service. */
    public final Platform a;
    /** The current session. */
    public final AtomicReference<A_2> b = new AtomicReference<>();

    public v_2(Platform platform) {
        this.a = platform;
    }
}
