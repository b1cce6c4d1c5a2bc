/*
 * Saved state for ConversationSyncManager.updateMessages, holding a database Conversation, a list
 * and a flag between steps; r stores the result, sets label's top bit and re-enters updateMessages
 * with null, null, false and this.
 */
package app.sync2;

import com.renmetix.androidcore.engine.database.entity.Conversation;
import db.d_2;
import fb.c_2;
import java.util.List;

public final class ConversationListContinuation extends c_2 {
  public ConversationSyncManager outerRef;
  public Conversation conversation;
  public List list;
  public boolean flag;
  public Object result;
  public int label;
  public final ConversationSyncManager owner;

  public ConversationListContinuation(ConversationSyncManager owner, d_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object r(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.updateMessages(null, null, false, this);
  }
}
