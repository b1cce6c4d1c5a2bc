package G;

/**
 * Stand-in for androidx.compose.foundation.selection's SelectableElement (what Modifier.selectable adds) under its
 * obfuscated name {@code G.a_2}, for the plain modifier stand-in g0.l_2: the element keeps whether the item is
 * selected and enabled, its role and the action a tap runs ({@link #onClick}).
 */
public final class a_2 {
    public final boolean selected;
    public final boolean enabled;
    public final Object role;
    public final kotlin.jvm.functions.Function0 onClick;

    public a_2(boolean selected, boolean enabled, Object role, kotlin.jvm.functions.Function0 onClick) {
        this.selected = selected;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public String toString() {
        return "selectable[selected=" + selected + ", enabled=" + enabled + "]";
    }
}
