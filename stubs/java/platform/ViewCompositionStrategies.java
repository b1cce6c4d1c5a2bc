package platform;

import androidx.compose.ui.platform.ViewCompositionStrategy;

/**
 * Stand-in for the renamed holder of androidx.compose.ui.platform.ViewCompositionStrategy's companion: DEFAULT is
 * ViewCompositionStrategy.Companion.getDefault() (dispose on detach from the window or on release from a pool).
 */
public final class ViewCompositionStrategies {
    /** ViewCompositionStrategy.Default. */
    public static final ViewCompositionStrategy DEFAULT = ViewCompositionStrategy.Companion.getDefault();

    private ViewCompositionStrategies() {
    }
}
