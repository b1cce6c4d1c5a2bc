package app.core;

import app.json.Scope;

import java.util.LinkedList;
import java.util.Map;

/**
 * The app's holder of one object in gsonState: the click handler of an original message (the item),
 * or a template scope chain (a LinkedList of Scopes used as a stack). The library parts R8 merged into
 * this class are in StreamHolderMerged.
 */
public final class StreamHolder {
  public Object gsonState;

  public StreamHolder() {}
  
  public StreamHolder(Object obj) {
    this.gsonState = obj;
  }

  /**
   * gsonState is a stack. push and peek both use the front, so putInScope writes into the most
   * recently pushed scope.
   */
  public void pushScope(Map scope) {
    Scope ScopeScope = new Scope(scope, false);
    ((LinkedList) gsonState).push(ScopeScope);
  }

  public void putInScope(Object key, String result) {
    ((Scope) ((LinkedList) gsonState).peek()).values.put(result, key);
  }
}
