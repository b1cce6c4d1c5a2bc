package Na;

import io.socket.client.Socket;

/**
 * Stand-in for the task of io.socket.client.Socket that R8 gave the obfuscated name {@code Na.o_2}: kind 1, the one
 * the app builds, is the task of Socket.close(), which ends the socket's connection; it hands on to the real close.
 */
public final class o_2 implements Runnable {
    private final Socket socket;
    private final int kind;

    public o_2(Socket socket, int kind) {
        this.socket = socket;
        this.kind = kind;
    }

    @Override
    public void run() {
        socket.close();
    }
}
