/*
 * Menu item listener that passes the toolbar to the wizard config's forward navigation callback,
 * the counterpart of the backward path in ConfigClickListener kind 0. It returns true to mark the
 * click as handled.
 */
package app.docs;

import app.navigation.WizardNavBarConfig;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final WizardNavBarConfig config;
    public final Toolbar toolbar;

    public ToolbarMenuClickListener(WizardNavBarConfig wizardNavBarConfig, Toolbar toolbar) {
        this.config = wizardNavBarConfig;
        this.toolbar = toolbar;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        WizardNavBarConfig wizardNavBarConfig = this.config;
        Toolbar toolbar = this.toolbar;
        wizardNavBarConfig.forwardNavigationCallback.n(toolbar);
        return true;
    }
}
