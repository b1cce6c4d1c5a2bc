package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.renmetix.androidcore.R;
import plugin.setup.PluginViewModel;

/**
 * Binding of fragment_plugin, the screen of a web plugin.
 */
public class FragmentPluginBinding extends r_2 {

    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webViewContainer, 1);
    }

    /** The container the plugin's web view is added to once the view model has it. */
    public final FrameLayout webViewContainer;
    protected PluginViewModel mViewModel;
    /** Bit 0: the viewModel variable changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentPluginBinding(Object bindingComponent, View root, FrameLayout webViewContainer) {
        super(0, root, bindingComponent);
        this.webViewContainer = webViewContainer;
    }

    /** Binds the inflated fragment_plugin layout: its root and the views it names are taken from the view tree. */
    public FragmentPluginBinding(View root) {
        this(root, r_2.p(root, 2, null, sViewsWithIds));
    }

    private FragmentPluginBinding(View root, Object[] bindings) {
        this(null, root, (FrameLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_plugin layout and binds it. */
    public static FragmentPluginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_plugin, parent, attachToParent, null);
    }

    public PluginViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(PluginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((PluginViewModel) variable);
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
        // The layout binds no expression: only the pending flags are cleared.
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
