/*
 * Holds saved state for ConversationSyncManager.sendMessage; r records the result and re-enters
 * sendMessage with this object and null arguments.
 */
package app.sync2;

import db.d_2;
import fb.c_2;

public final class ConnectContinuation extends c_2 {
  public ConversationSyncManager outerRef;
  public Object firstArg;
  public Object secondArg;
  public Object result;
  public int label;
  public final ConversationSyncManager owner;

  public ConnectContinuation(ConversationSyncManager owner, d_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object r(Object result) {
    this.result = result;
    // OR with the sign bit keeps the low bits: label 2 becomes 0x80000002.
    this.label |= Integer.MIN_VALUE;
    return owner.sendMessage(null, null, null, this);
  }
}
