/*
 * Saved state for ConversationSyncManager.syncMessages, keeping a database Conversation between
 * steps; r stores the result, flags label with its top bit and re-enters syncMessages with null, 0
 * and this object.
 */
package app.sync2;

import com.renmetix.androidcore.engine.database.entity.Conversation;
import db.d_2;
import fb.c_2;

public final class ConversationCountContinuation extends c_2 {
  public ConversationSyncManager outerRef;
  public Conversation conversation;
  public Object result;
  public int label;
  public final ConversationSyncManager owner;

  public ConversationCountContinuation(ConversationSyncManager owner, d_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object r(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.syncMessages(null, 0, this);
  }
}
