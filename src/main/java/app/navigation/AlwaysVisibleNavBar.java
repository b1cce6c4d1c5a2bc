/*
 * A navigation bar style whose isTransparentBar always reports true, so NavBarStyle.getBarHeight
 * gives 126 rather than 56 for it.
 */
package app.navigation;

import app.channel2.ServiceContext;
import nb.Intrinsics;

public class AlwaysVisibleNavBar extends NavBarStyle {
    public final boolean alwaysVisible = true;

    public AlwaysVisibleNavBar(ServiceContext context) {
        super(context);

        Intrinsics.g(context, "context");
    }

    @Override
    public final boolean isTransparentBar() {
        return this.alwaysVisible;
    }
}
