/*
 * Saved state for ConversationSyncManager.createGroupConversation, keeping two arguments and a
 * ProfileCollection between steps; r stores the result, sets label's top bit and re-enters
 * createGroupConversation with null, null and this.
 */
package app.sync2;

import com.renmetix.androidcore.engine.database.entity.ProfileCollection;
import db.d_2;
import fb.c_2;

public final class ProfileCollectionContinuation extends c_2 {
  public ConversationSyncManager outerRef;
  public Object firstArg;
  public Object secondArg;
  public ProfileCollection profileCollection;
  public Object result;
  public int label;
  public final ConversationSyncManager owner;

  public ProfileCollectionContinuation(ConversationSyncManager owner, d_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object r(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.createGroupConversation(null, null, this);
  }
}
