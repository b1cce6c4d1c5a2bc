package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.engine.plugin.PluginWebView;
import plugin.insert.PluginInsertItem;

/**
 * Binding of cell_plugin_insert, a plugin shown inline in a list (PluginInsertItem): its web view runs with the
 * cell's plugin controller (the item's PluginBridge), which gives the page its url and params.
 */
public class CellPluginInsertBinding extends r_2 {

    /** The web view of the plugin's page. */
    public final PluginWebView pluginWebView;
    /** The cell shown (variable 1, as the styled lists set it). */
    public PluginInsertItem item;
    /** Bit 0: the cell changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated cell_plugin_insert layout: its root and web view are taken from the view tree. */
    public CellPluginInsertBinding(View root) {
        this(root, r_2.p(root, 2, null, null));
    }

    private CellPluginInsertBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.pluginWebView = (PluginWebView) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.pluginWebView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the cell_plugin_insert layout and binds it. */
    public static CellPluginInsertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.cell_plugin_insert, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            this.item = (PluginInsertItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PluginInsertItem item = this.item;
        if ((flags & 3L) != 0 && item != null) {
            // A null controller is ignored by the web view, which keeps the one it has.
            pluginWebView.setWebController(item.controller);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
