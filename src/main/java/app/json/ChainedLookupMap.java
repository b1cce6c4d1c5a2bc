/*
 * Offers a read-only Map whose get looks a key up through the scopes listed in the chain's
 * gsonState. isEmpty always answers false, and every other member throws
 * UnsupportedOperationException.
 */
package app.json;

import app.core.StreamHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public final class ChainedLookupMap implements Map {
    public final StreamHolder chain;

    public ChainedLookupMap(StreamHolder chain) {
        this.chain = chain;
    }

    @Override // java.util.Map
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public boolean containsKey(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public boolean containsValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public Set entrySet() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public Object get(Object key) {
        StreamHolder chain = this.chain;
        // Only scopes after the last isolated one take part in the lookup.
        ArrayList<Scope> list = new ArrayList<>();
        // Example: scopes A, B (isolated), C, D leave C and then D to search; an isolated scope
        // itself is never searched.
        for (Scope scope : (LinkedList<Scope>) chain.gsonState) {
            if (scope.isolated) {
                list.clear();
                continue;
            }
            list.add(scope);
        }
        // The key is turned into a string, so a null key looks up "null".
        String name = String.valueOf(key);
        for (Scope scope : list) {
            Object value = scope.values.get(name);
            // Example: if C maps "x" to null and D maps it to 5, get("x") returns null without
            // reaching D.
            if (value != null) {
                return value;
            }
            // A key mapped to null stops the search.
            if (scope.values.containsKey(name)) {
                break;
            }
        }
        return null;
    }

    @Override // java.util.Map
    public boolean isEmpty() {
        return false;
    }

    @Override // java.util.Map
    public Set keySet() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public Object put(Object obj, Object obj2) {
        // The cast runs first, so a key that is not a String throws ClassCastException rather than
        // UnsupportedOperationException.
        String key = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public int size() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public Collection values() {
        throw new UnsupportedOperationException();
    }
}
