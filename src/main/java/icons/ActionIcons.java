package icons;

import app.icons.DrawableUtils;
import app.style.ActionType;

/**
 * The icon of an action as the agenda summary row (CalendarReadMoreItem) draws it on the composer stand-in: the same
 * tinted icon node as {@link DrawableUtils#icon}.
 */
public final class ActionIcons {
    private ActionIcons() {
    }

    /** ActionIcon(type, contentDescription, modifier, tint, composer, changed, defaults): {@link DrawableUtils#icon}. */
    public static void ActionIcon(ActionType type, String contentDescription, g0.l_2 modifier, long tint,
            T.Composer composer, int changed, int defaults) {
        DrawableUtils.icon(type, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
