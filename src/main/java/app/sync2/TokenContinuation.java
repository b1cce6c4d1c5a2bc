/*
 * Saved state for ConversationSyncManager.createPersonalConversation, keeping an argument and a
 * token string between steps; r stores the result, sets label's top bit and re-enters with null
 * and this.
 */
package app.sync2;

import db.d_2;
import fb.c_2;

public final class TokenContinuation extends c_2 {
  public ConversationSyncManager outerRef;
  public Object firstArg;
  public String token;
  public Object result;
  public int label;
  public final ConversationSyncManager owner;

  public TokenContinuation(ConversationSyncManager owner, d_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object r(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.createPersonalConversation(null, this);
  }
}
