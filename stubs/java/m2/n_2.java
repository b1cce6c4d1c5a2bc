package m2;

import androidx.navigation.NavController;

/**
 * Stand-in for androidx.navigation.NavController under its obfuscated name {@code m2.n_2}: it wraps the real
 * controller ({@code controller}) and each obfuscated member hands on to the real one.
 */
public final class n_2 {
    /** The real NavController. */
    public final NavController controller;

    public n_2(NavController controller) {
        this.controller = controller;
    }

    /** popBackStack(): pops the top destination; false when nothing was popped. */
    public boolean p() {
        return this.controller.popBackStack();
    }

    /** popBackStack(destinationId, inclusive): pops up to the destination; false when nothing was popped. */
    public boolean q(int destinationId, boolean inclusive) {
        return this.controller.popBackStack(destinationId, inclusive);
    }

    /** navigate(resId, args, navOptions, navigatorExtras): goes to the destination or action resId with args. */
    public void m(int resId, android.os.Bundle args, androidx.navigation.NavOptions navOptions,
            androidx.navigation.Navigator.Extras navigatorExtras) {
        this.controller.navigate(resId, args, navOptions, navigatorExtras);
    }
}
