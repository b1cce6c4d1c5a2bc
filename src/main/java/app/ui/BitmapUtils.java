package app.ui;

import android.content.Context;

import app.core2.AppUtils;
import app.style.ActionType;

/**
 * The small composables of the decompiled Java screens, on the composer stand-in T.Composer: an action's icon
 * (app.icons.DrawableUtils.icon, under the name these screens call it by) and a localized text.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** app.icons.DrawableUtils#icon: the icon of an action, tinted. */
    public static void icon(ActionType type, String contentDescription, g0.l_2 modifier, long tint,
            T.Composer composer, int changed, int defaults) {
        app.icons.DrawableUtils.icon(type, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /**
     * A Text of the app's localized text under path (the config's strings), or of fallback when none has text
     * for it; args, when there are any, are formatted into it.
     */
    public static void localizedText(String path, String fallback, T.Composer composer, Object[] args) {
        Context context = (Context) composer.m(B0.X_2.b);
        String text = AppUtils.getComponents(context).getStrings().lookupText(path);
        if (text == null) {
            text = fallback;
        }
        if (text != null && args.length > 0) {
            text = String.format(text, args);
        }
        if (text != null) {
            L.W2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                    0, 131070);
        }
    }
}
