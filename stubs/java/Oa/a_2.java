package Oa;

import io.socket.emitter.Emitter;

/**
 * Stand-in for io.socket.emitter.Emitter.Listener under its obfuscated name {@code Oa.a_2}: the app's socket
 * listeners implement {@link #a(Object[])}, and the real {@code call} hands on to it.
 */
public interface a_2 extends Emitter.Listener {
    void a(Object[] args);

    @Override
    default void call(Object... args) {
        a(args);
    }
}
