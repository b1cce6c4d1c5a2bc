package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import app.birthdays.GalleryDestination;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_birthdays: the birthdays list included; on tablets (FragmentBirthdaysTabletBinding) also the
 * detail pane.
 */
public class FragmentBirthdaysBinding extends r_2 {
    /** The included layouts, by the index of the view that holds them. */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    static {
        sIncludes.setIncludes(0, new String[] {"birthdays_master"}, new int[] {1}, new int[] {R.layout.birthdays_master});
    }

    public final BirthdaysListBinding birthdaysList;
    public final View detailView;
    protected GalleryDestination mViewModel;
    /** Bit 0: the viewModel variable changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentBirthdaysBinding(Object bindingComponent, View root, BirthdaysListBinding birthdaysList, View detailView) {
        super(0, root, bindingComponent);
        this.birthdaysList = birthdaysList;
        this.detailView = detailView;
    }

    /** Inflates the fragment_birthdays layout and binds it. */
    public static FragmentBirthdaysBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_birthdays, parent, attachToParent, null);
    }

    public GalleryDestination getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable; the included layouts get it at the next rebind. */
    public void setViewModel(GalleryDestination viewModel) {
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
            setViewModel((GalleryDestination) variable);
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
        executeBindingsOn(birthdaysList);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (birthdaysList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        birthdaysList.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
