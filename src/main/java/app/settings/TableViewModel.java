/*
 * Backs a table screen. It keeps the context, the table parcelable and a toolbar builder, and
 * obtains the table it shows through parentLazy. When that table exists, title is linked to the
 * table's loadingFlag. refresh asks the accounts to refresh, then publishes a default toolbar
 * titled with the table's title text.
 */
package app.settings;

import app.channel2.ServiceContext;
import app.chat.view.TopBarBuilder;
import app.coroutines.SwitchDelegate;
import app.docs.PageViewTracker;
import app.livedata.ContextProviders;
import app.navigation.NavigationBarConfig;
import app.posttags.SwitchLambda;
import app.settings2.TableBase;
import app.tables.TableLambda;
import com.renmetix.androidcore.content.settings.BasicTableParcelable;

import app.request.Y_2;
import app.request.Z_2;

import java.util.Map;

public final class TableViewModel extends PageViewTracker {
    public final ServiceContext dataProvider;
    public final BasicTableParcelable tableParcelable;
    public final TopBarBuilder toolbarStyle;
    public final Za.l_2 parentLazy;
    public final Y_2 title;

    public TableViewModel(ServiceContext serviceContext, Map map, BasicTableParcelable basicTableParcelable) {
        nb.j.g(basicTableParcelable, "tableParcelable");
        super(serviceContext);
        this.dataProvider = serviceContext;
        this.tableParcelable = basicTableParcelable;
        this.toolbarStyle = new TopBarBuilder(serviceContext, map, 4);
        this.parentLazy = ud.l_2.C(new TableLambda(this, 6));
        this.title = new Y_2();
        // parentLazy and title are assigned first because getParent reads the one and the link
        // below writes to the other.
        TableBase parent = getParent();
        // With no table, title is left with no source.
        if (parent != null) {
            Z_2 eventChannel = parent.loadingFlag;
            SwitchLambda switchLambda = new SwitchLambda(this, 15);
            this.title.n(eventChannel, new SwitchDelegate(13, switchLambda));
        }
    }

    public final TableBase getParent() {
        return (TableBase) this.parentLazy.getValue();
    }

    /** The table shown ({@link #getParent}), as the table screen's back handler asks it. */
    public final TableBase currentTable() {
        return getParent();
    }

    /**
     * Each call rebuilds the toolbar from defaults rather than editing the one already published.
     */
    public final void refresh() {
        this.dataProvider.getAccounts().refresh();
        NavigationBarConfig navigationBarConfigBuildToolbar$default = TopBarBuilder.buildToolbar(this.toolbarStyle, null, false, null, false, 30);
        TableBase parent = getParent();
        // A missing table yields a null title.
        ContextProviders.update(this.state, NavigationBarConfig.copy$default(navigationBarConfigBuildToolbar$default, parent != null ? parent.getTitleText() : null, null, null, false, 2046));
    }
}
