/*
 * Saved state for ConversationSyncManager.storeConversations. Its fields keep both the messenger
 * and database forms of a conversation, an id, lists, a map, a UserProfile, two flags, and an
 * Iterator kept alongside sourceCollection. r stores the result, sets label's top bit and
 * re-enters storeConversations with null and false arguments plus this object.
 */
package app.sync2;

import app.user.UserProfile;
import com.renmetix.androidcore.engine.messenger.json.Conversation;
import db.d_2;
import fb.c_2;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ConversationSyncContinuation extends c_2 {
  public Conversation messengerConversation;
  public com.renmetix.androidcore.engine.database.entity.Conversation databaseConversation;
  public Collection collection;
  public boolean flagA;
  public boolean flagB;
  public Object result;
  public int label;
  public ConversationSyncManager outerRef;
  public Object firstArg;
  public Long id;
  public List list;
  public Map map;
  public List secondList;
  public UserProfile syncItem;
  public Collection sourceCollection;
  public Iterator iterator;
  public final ConversationSyncManager owner;

  public ConversationSyncContinuation(ConversationSyncManager owner, d_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object r(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.storeConversations(null, false, null, false, this);
  }
}
