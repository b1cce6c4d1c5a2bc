/*
 * Saved state for ConversationSyncManager.connectNotificationsSocket; r stores the result, sets
 * label's top bit and calls connectNotificationsSocket again with this object as its only
 * argument.
 */
package app.sync2;

import db.d_2;
import fb.c_2;

public final class SyncContinuation extends c_2 {
  public ConversationSyncManager outerRef;
  public Object result;
  public int label;
  public final ConversationSyncManager owner;

  public SyncContinuation(ConversationSyncManager owner, d_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object r(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.connectNotificationsSocket(this);
  }
}
