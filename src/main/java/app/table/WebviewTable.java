package app.table;

import app.channel2.RootNode;
import app.group.ui.DispatchLambda;
import app.livedata.ContextProviders;
import app.profile.rows.OptionQuestion;
import app.settings2.NavigationItem;
import app.settings2.TableBase;
import app.settings2.TableItem;
import app.settings2.TableSection;
import localization.StringKey;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * The table of a WIZARD settings page: a wizard row ({@link NavigationItem}, its parameters' "wizard" naming the
 * wizard) shown as two buttons, one that starts the wizard again and one that resets the wizards the user completed.
 */
public final class WebviewTable extends TableBase {
    public final Map parameters;

    public WebviewTable(String title, Map parameters, RootNode context) {
        super(title, context);
        this.parameters = parameters;
        NavigationItem item = new NavigationItem(context, parameters);
        TableItem start = new OptionQuestion(null, this, new DispatchLambda(1, item, NavigationItem.class, "onStartClicked", "onStartClicked(Landroid/view/View;)V", 0, 17));
        start.title.set(context.getStrings().getText(StringKey.SETTINGS_WIZARD_REFRESH_BUTTON));
        TableItem reset = new OptionQuestion(null, this, new DispatchLambda(1, item, NavigationItem.class, "onResetClicked", "onResetClicked(Landroid/view/View;)V", 0, 18));
        reset.title.set(context.getStrings().getText(StringKey.SETTINGS_WIZARD_RESET_BUTTON));
        item.tableItem = reset;
        // Mask 110: the section has no title, subtitle or extra.
        ContextProviders.update(this.itemsState, Collections.singletonList(new TableSection(Arrays.asList(start, reset), null, null, null, this, 110)));
    }
}
