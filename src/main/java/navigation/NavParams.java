package navigation;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/**
 * NavController.navigate(resId, args, navOptions) with Kotlin's default-argument mask: bit 4 leaves out the
 * navigation options.
 */
public final class NavParams {
    private NavParams() {
    }

    /** Navigates controller to the destination or action resId with args; mask 12 uses no options. */
    public static void navigate(NavController controller, int resId, Bundle args, int mask) {
        navigate(controller, resId, args, null, mask);
    }

    /** As above, with navOptions unless bit 4 of mask leaves them out. */
    public static void navigate(NavController controller, int resId, Bundle args, NavOptions navOptions, int mask) {
        controller.navigate(resId, args, (mask & 4) != 0 ? null : navOptions);
    }
}
