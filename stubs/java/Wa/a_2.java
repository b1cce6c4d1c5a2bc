package Wa;

import io.socket.thread.EventThread;

/**
 * Stand-in for io.socket.thread.EventThread under its obfuscated name {@code Wa.a_2}: {@code a} is exec, which runs
 * a task on the socket's event thread (at once when called from that thread).
 */
public final class a_2 {
    private a_2() {
    }

    /** exec(task). */
    public static void a(Runnable task) {
        EventThread.exec(task);
    }
}
