package backend;

import com.corundumstudio.socketio.AuthorizationResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The messenger's notifications socket of the backend stand-in: a socket.io server (netty-socketio) on 127.0.0.1
 * that lets in the clients whose query's "token" it issued ({@link #issueToken()}, GET messenger token) and pushes
 * each new message to them as a "new-chat-message" event, {"data": {"message": ...}}.
 */
public final class MessengerSocket {
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final SocketIOServer server;
    private final int port;

    /** Starts the server on a free port of 127.0.0.1. */
    public MessengerSocket() {
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            this.port = probe.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Configuration configuration = new Configuration();
        configuration.setHostname("127.0.0.1");
        configuration.setPort(this.port);
        configuration.setAuthorizationListener(handshake -> new AuthorizationResult(this.tokens.contains(handshake.getSingleUrlParam("token"))));
        this.server = new SocketIOServer(configuration);
        this.server.start();
    }

    /** The socket's address, e.g. http://127.0.0.1:8081/, as the config's messenger.socketUrl gives it. */
    public String url() {
        return "http://127.0.0.1:" + this.port + "/";
    }

    /** A new token that lets a client connect, as {"token": ...}. */
    public Map<String, Object> issueToken() {
        String token = UUID.randomUUID().toString();
        this.tokens.add(token);
        return Map.of("token", token);
    }

    /** How many clients are connected now. */
    public int clients() {
        return this.server.getAllClients().size();
    }

    /**
     * Pushes a message ({"message": ...} as MessengerData answers it) to every connected client. netty-socketio counts
     * an EIO 4 client (socket.io-client 2.x) from its handshake, before the client has joined the namespace; what is
     * pushed before the client is connected reaches its listeners with the event's name first, so push once it is.
     */
    public void push(Map<String, Object> message) {
        for (SocketIOClient client : this.server.getAllClients()) {
            client.sendEvent("new-chat-message", Map.of("data", message));
        }
    }

    public void stop() {
        this.server.stop();
    }
}
