/*
 * Supplies lazily created socket values chosen by kind: 0 and 1 give the MessageCallback of the
 * same kind, 2 a new ConnectionState, and any other kind socket.io connection options.
 */
package app.sync2;

import okhttp3.OkHttpClient;
import nb.l_2;

/**
 * Creates lazy providers for messenger services and socket options.
 *
 * @property owner conversation sync manager.
 */
public final class LazyProvider extends l_2 implements mb.a_2 {
  public final int kind;
  public final ConversationSyncManager owner;

  public LazyProvider(ConversationSyncManager owner, int kind) {
    super(0);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch(kind) {
      case 0:
        return new MessageCallback(owner, 0);
      case 1:
        return new MessageCallback(owner, 1);
      case 2:
        return new ConnectionState(owner);
      default:
        // These options ask for a fresh manager on each connect (forceNew), retry up to 10 times,
        // and send both HTTP and WebSocket traffic through owner.socketClient().
        io.socket.client.IO.Options options = new io.socket.client.IO.Options();
        options.reconnection = true;
        options.forceNew = true;
        options.reconnection = true;
        options.reconnectionAttempts = 10;

        options.callFactory = (OkHttpClient) owner.socketClient();
        options.webSocketFactory = (OkHttpClient) owner.socketClient();
        return options;
    }
  }
}
