package app.params;

import android.os.Bundle;

import androidx.navigation.NavController;

/**
 * Stand-in for the Kotlin default-argument bridge of androidx.navigation.NavController.navigate(resId, args,
 * navOptions, navigatorExtras) under the renamed name {@code app.params.NavigationHelper} (the same bridge as
 * {@link Navigator}): the callers pass only the destination and the arguments, and the mask marks the parameters
 * left at their defaults (2 = args, 4 = navOptions, 8 = navigatorExtras), which are null.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    /** NavController.navigate$default(controller, resId, args, null, null, mask). */
    public static void navigate(NavController controller, int resId, Bundle args, int defaultsMask) {
        controller.navigate(resId, (defaultsMask & 2) != 0 ? null : args, null, null);
    }
}
