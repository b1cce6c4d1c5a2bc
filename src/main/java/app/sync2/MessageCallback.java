/*
 * Handles messenger socket events, with kind picking the handler: 0 marks the owner as no longer
 * connecting, 1 turns a pushed chat message into a Message and hands it to PostMessageCoroutine,
 * and any other kind re-arms the one-time token refresh that ConnectionTokenListener uses up.
 * ConnectionState's connect and new-message listeners come from LazyProvider kinds 0 and 1.
 */
package app.sync2;

import Ec.F_2;
import Ec.N;
import ab.m_2;
import app.json.JsonFactory;
import com.renmetix.androidcore.engine.messenger.json.Message;
import na.G_2;
import org.json.JSONObject;
import pa.e_2;
import profile.actions.DimensionUtils;

/**
 * Callbacks for messenger socket events; {@code kind} selects the handler.
 *
 * @property owner conversation sync manager or connection state, depending on kind.
 */
public final class MessageCallback implements Oa.a_2 {
  public final int kind;
  /**
   * Must be a ConversationSyncManager for kinds 0 and 1 and a ConnectionState otherwise, or the
   * cast in a throws ClassCastException.
   */
  public final Object owner;

  public MessageCallback(Object owner, int kind) {
	this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void a(Object[] args) {
    switch (kind) {
      case 0:
        ConversationSyncManager owner = (ConversationSyncManager) this.owner;
        owner.isConnecting.set(false);
        break;
      case 1:
        ConversationSyncManager owner2 = (ConversationSyncManager) this.owner;

          Object messageRaw = m_2.k0(args);
          JSONObject payload = (messageRaw instanceof JSONObject ? (JSONObject) messageRaw : null);
          if (payload == null) return;

          try {
            // Expects {"data":{"message":{...}}}; a missing key throws JSONException, caught
            // below, so the event is dropped.
            JSONObject messageJson = payload.getJSONObject("data").getJSONObject("message");
            G_2 moshi = JsonFactory.getMoshi();

            Message message = (Message) moshi.c(Message.class, e_2.a, null).a(messageJson.toString());
            if (message != null) {
              F_2.w(
                      F_2.a(DimensionUtils.plus(N.c, F_2.b())),
                      null,
                      0,
                      new PostMessageCoroutine(owner2, message, null),
                      3
              );
            }
          } catch (Throwable e) {
          }
        break;
      default:
        ConnectionState target = (ConnectionState) this.owner;
        target.tokenPending.set(true);
        break;
    }
  }
}
