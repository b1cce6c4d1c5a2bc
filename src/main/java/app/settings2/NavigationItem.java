package app.settings2;

import app.channel2.ServiceContext;

import java.util.Map;

/**
 * A settings row that leads to a wizard: the context it acts in ({@code services}), the row's parameters
 * ({@code arguments}, whose "wizard" names the wizard it starts; without one, the config's wizard of the time window
 * is started) and the row of the table that shows it ({@code tableItem}, set by that table). Its button handlers are
 * DispatchLambda's case 17 (start the wizard) and case 18 (reset the wizards the user completed, ClearItemCoroutine,
 * after which the row is disabled).
 */
public final class NavigationItem {
    public final ServiceContext services;
    public final Map arguments;
    /** The row that shows this item, or null while no table shows it. */
    public TableItem tableItem;

    public NavigationItem(ServiceContext services, Map arguments) {
        this.services = services;
        this.arguments = arguments;
    }
}
