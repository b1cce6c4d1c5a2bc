package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.section.ChannelItem;
import app.webplugin.PluginBridge;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.engine.plugin.PluginWebView;

/**
 * Binding of wizard_plugin_step, a wizard step that shows a plugin (ChannelItem, variable 5 as WizardStepFragment
 * sets it): its web view runs with the step's plugin controller (the step's tab PluginBridge), which gives the page
 * its url and params.
 */
public class WizardPluginStepBinding extends r_2 {

    /** The web view of the plugin's page. */
    public final PluginWebView pluginWebView;
    /** The step shown (variable 5). */
    public ChannelItem step;
    /** Bit 0: the step changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated wizard_plugin_step layout: its root and web view are taken from the view tree. */
    public WizardPluginStepBinding(View root) {
        this(root, r_2.p(root, 2, null, null));
    }

    private WizardPluginStepBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.pluginWebView = (PluginWebView) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.pluginWebView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the wizard_plugin_step layout and binds it. */
    public static WizardPluginStepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.wizard_plugin_step, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
            this.step = (ChannelItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(5);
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
        ChannelItem step = this.step;
        if ((flags & 3L) != 0 && step != null) {
            // A step without a plugin has no controller; the web view then keeps none.
            pluginWebView.setWebController((PluginBridge) step.tabLazy.getValue());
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
