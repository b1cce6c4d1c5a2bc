package app.sync2;

import app.flows.LazyInitializer;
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
    configLazy = ud.l_2.C(new LazyInitializer(owner, 16, this));
    profileLazy = ud.l_2.C(new LazyProvider(owner, 1));
  }
}
