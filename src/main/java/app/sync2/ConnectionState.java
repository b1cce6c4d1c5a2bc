package app.sync2;

import io.socket.emitter.Emitter;
import app.tables.TableLambda;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Connection state used when connecting to the messenger socket.
 *
 * @property tokenPending whether a token refresh may still be started.
 */
public final class ConnectionState {
  /**
   * Starts true so the first rejected token can trigger a refresh. ConnectionTokenListener clears
   * it and the default MessageCallback kind sets it again.
   */
  public final AtomicBoolean tokenPending = new AtomicBoolean(true);
  public final Za.l_2 sessionLazy = ud.l_2.C(new TableLambda(this, 3));
  public final Za.l_2 messengerLazy;

  public final Za.l_2 configLazy;
  public final Za.l_2 profileLazy;

  public ConnectionState(ConversationSyncManager owner) {
    // The callbacks are bound to owner, not to this state.
    messengerLazy = ud.l_2.C(new LazyProvider(owner, 0));
    configLazy = ud.l_2.C(() -> new ConnectionTokenListener(owner, this));
    profileLazy = ud.l_2.C(new LazyProvider(owner, 1));
  }

  /** "connect": ends the connecting state. */
  public Emitter.Listener getOnConnect() {
    return (Emitter.Listener) messengerLazy.getValue();
  }

  /** "connect_error": ends the connecting state and refreshes a rejected token once. */
  public Emitter.Listener getOnConnectError() {
    return (Emitter.Listener) configLazy.getValue();
  }

  /** "disconnect": allows the next rejected token to be refreshed again. */
  public Emitter.Listener getOnDisconnect() {
    return (Emitter.Listener) sessionLazy.getValue();
  }

  /** "new-chat-message": stores the message the socket delivers. */
  public Emitter.Listener getOnNewMessage() {
    return (Emitter.Listener) profileLazy.getValue();
  }

  /** {@link #getOnNewMessage()}, under the name the content screen reads it by. */
  public Emitter.Listener getOnNewChatMessage() {
    return getOnNewMessage();
  }
}
