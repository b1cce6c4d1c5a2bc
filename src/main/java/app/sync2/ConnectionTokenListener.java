package app.sync2;

import Ec.F_2;
import Ec.N;
import ab.m_2;
import nb.j;
import org.json.JSONObject;
import profile.actions.DimensionUtils;

/**
 * Listener invoked when the messenger socket responds to a connect attempt.
 *
 * @property owner conversation sync manager.
 * @property pendingState per session connection state.
 */
public final class ConnectionTokenListener implements Oa.a_2 {
  public final ConversationSyncManager owner;
  public final ConnectionState pendingState;

  public ConnectionTokenListener(ConversationSyncManager owner, ConnectionState pendingState) {
    this.owner = owner;
    this.pendingState = pendingState;
  }

  @Override
  public final void a(Object[] args) {
    // Cleared before the payload is checked, so any reply ends the connecting state, even one that
    // carries no JSON object.
    owner.isConnecting.set(false);
    Object message = m_2.k0(args);
    JSONObject payload = (message instanceof JSONObject) ? (JSONObject) message : null;
    if (payload == null) return;
    try {
      // A reply without a "message" string makes getString throw; the empty catch then drops it,
      // so no token refresh is started.
      String errorMessage = payload.getString("message");
      payload.toString();
      // A rejected token is refreshed only once until the state is re-armed.
      if (j.b(errorMessage, "Invalid connection token")
          && pendingState.tokenPending.compareAndSet(true, false)) {
        F_2.w(
            F_2.a(DimensionUtils.plus(N.c, F_2.b())),
            null,
            0,
            new SafeInvokeCoroutine(owner, null),
            3);
      }
    } catch (Throwable t) {
    }
  }
}
