package Ed;

import android.app.Activity;
import android.util.TypedValue;

import androidx.browser.customtabs.CustomTabColorSchemeParams;

/**
 * Stand-in for the Custom Tabs setup that R8 merged into {@code Ed} (decompiled name {@code Ed.ActivityBinder}):
 * {@link #bind} gives the tab built for an activity the activity's look, its toolbar in the colorPrimary of the
 * activity's theme when the theme has one.
 */
public final class ActivityBinder {
    private ActivityBinder() {
    }

    /** Sets the builder's toolbar color to the activity theme's colorPrimary, if the theme defines it. */
    public static void bind(B3.IntentBuilder builder, Activity activity) {
        TypedValue value = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            builder.builder.setDefaultColorSchemeParams(
                    new CustomTabColorSchemeParams.Builder().setToolbarColor(value.data).build());
        }
    }
}
