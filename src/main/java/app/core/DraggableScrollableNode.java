/*
 * Builds one keyed holder, key a_2.c with value TRUE, in the constructor and hands it out from h()
 * while enabled is set.
 */
package app.core;

// Provides a modifier-local value of TRUE while enabled, an empty map otherwise.
public final class DraggableScrollableNode extends g0.k implements z0.f_2 {
    public boolean enabled;
    public final z0.j modifierLocalMap;

    public DraggableScrollableNode(boolean enabled) {
        this.enabled = enabled;
        z0.i_2 key = androidx.compose.foundation.gestures.a_2.c;
        Boolean value = Boolean.TRUE;
        z0.j map = new z0.j(key);
        map.d.setValue(value);
        this.modifierLocalMap = map;
    }

    @Override
    public final C4.a_2 h() {
        // enabled is public and mutable, so h() rechecks it on each call.
        if (!this.enabled) {
            return z0.b_2.c;
        }
        return this.modifierLocalMap;
    }
}
