package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_wizard.
 */
public class FragmentWizardBinding extends r_2 {

    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated fragment_wizard layout: its root is taken from the view tree. */
    public FragmentWizardBinding(View root) {
        this(root, r_2.p(root, 1, null, null));
    }

    private FragmentWizardBinding(View root, Object[] bindings) {
        super(0, root, null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_wizard layout and binds it. */
    public static FragmentWizardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_wizard, parent, attachToParent, null);
    }

    /**
     * The layout's viewModel variable: the wizard screen's view model (wizardmodel.WizardViewModel, typed here by its
     * base class while that class is not built yet).
     */
    protected androidx.lifecycle.ViewModel mViewModel;

    public androidx.lifecycle.ViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is viewModel in the BR names of DataBinderMapperImpl.
        if (variableId == 2) {
            setViewModel((androidx.lifecycle.ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
