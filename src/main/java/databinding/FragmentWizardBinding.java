package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import app.navigation.WizardNavBarConfig;
import com.renmetix.androidcore.R;
import wizardmodel.WizardViewModel;

/**
 * Binding of fragment_wizard, the wizard screen: the nav bar of the step shown now (the view model's navBarConfig,
 * which each step screen sets) above the host of the steps (elementLayout). The bar's back button is hidden when the
 * config hides the up icon; its title is the configured title, else the step's own, unless hidden; its forward button
 * shows while the step's state (showForwardNavigation) is true and reads OK on the last step. The buttons hand the
 * tapped view to the config's callbacks.
 */
public class FragmentWizardBinding extends r_2 {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wizard_back, 1);
        sViewsWithIds.put(R.id.wizard_title, 2);
        sViewsWithIds.put(R.id.wizard_forward, 3);
        sViewsWithIds.put(R.id.elementLayout, 4);
    }

    public final Button wizardBack;
    public final TextView wizardTitle;
    public final Button wizardForward;
    public final View elementLayout;

    /** Bits 0-2: the nav bar config, its forward state, its final state changed; bit 3: viewModel; bit 4: all. */
    public long dirtyFlags = -1L;

    /** Binds an inflated fragment_wizard layout: its root and the views it names are taken from the view tree. */
    public FragmentWizardBinding(View root) {
        this(root, r_2.p(root, 5, null, sViewsWithIds));
    }

    private FragmentWizardBinding(View root, Object[] bindings) {
        super(3, root, null);
        this.wizardBack = (Button) bindings[1];
        this.wizardTitle = (TextView) bindings[2];
        this.wizardForward = (Button) bindings[3];
        this.elementLayout = (View) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_wizard layout and binds it. */
    public static FragmentWizardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_wizard, parent, attachToParent, null);
    }

    /** The layout's viewModel variable: the wizard screen's view model. */
    protected WizardViewModel mViewModel;

    public WizardViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(WizardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is viewModel in the BR names of DataBinderMapperImpl.
        if (variableId == 2) {
            setViewModel((WizardViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        WizardViewModel viewModel = mViewModel;
        LiveData<WizardNavBarConfig> configData = viewModel != null ? viewModel.getNavBarConfig() : null;
        updateLiveDataRegistration(0, configData);
        final WizardNavBarConfig config = configData != null ? configData.getValue() : null;
        LiveData showForward = config != null ? config.showForwardNavigation : null;
        LiveData isFinal = config != null ? config.forwardNavigationIsFinal : null;
        updateLiveDataRegistration(1, showForward);
        updateLiveDataRegistration(2, isFinal);
        if (config == null) {
            wizardBack.setVisibility(View.GONE);
            wizardForward.setVisibility(View.GONE);
            wizardTitle.setText(null);
            return;
        }
        wizardBack.setVisibility(config.hideUpNavigationIcon ? View.GONE : View.VISIBLE);
        wizardBack.setOnClickListener(v -> config.backwardNavigationCallback.invoke(v));
        String title = config.configuredTitle != null ? config.configuredTitle : config.defaultTitle;
        wizardTitle.setText(config.hideTitle ? null : title);
        boolean forwardShown = Boolean.TRUE.equals(showForward.getValue());
        wizardForward.setVisibility(forwardShown ? View.VISIBLE : View.GONE);
        boolean last = Boolean.TRUE.equals(isFinal.getValue());
        wizardForward.setText(last && config.style != null ? config.style.okLabel : getRoot().getContext().getString(R.string.wizard_next));
        wizardForward.setOnClickListener(v -> config.forwardNavigationCallback.invoke(v));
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
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }
}
