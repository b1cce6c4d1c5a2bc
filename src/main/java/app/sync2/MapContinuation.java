/*
 * Saved state for ConversationSyncManager.updateProfiles, keeping a map, a collection, its
 * Iterator and the current value between steps; r stores the result, sets label's top bit and
 * re-enters updateProfiles with null and this.
 */
package app.sync2;

import db.d_2;
import fb.c_2;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapContinuation extends c_2 {
  public ConversationSyncManager outerRef;
  public Map map;
  public Object firstArg;
  public Collection collection;
  public Iterator iterator;
  public Object value;
  public Object result;
  public int label;
  public final ConversationSyncManager owner;

  public MapContinuation(ConversationSyncManager owner, d_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object r(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.updateProfiles(null, this);
  }
}
