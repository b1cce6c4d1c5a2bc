package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import app.obvavex.ObvaVexViewModel;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_people_finder: the people finder list included; on tablets (FragmentPeopleFinderTabletBinding)
 * also the detail pane.
 */
public class FragmentPeopleFinderBinding extends r_2 {
    /** The included layouts, by the index of the view that holds them. */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    static {
        sIncludes.setIncludes(0, new String[] {"people_finder_master"}, new int[] {1}, new int[] {R.layout.people_finder_master});
    }

    public final PeopleFinderListBinding obvaVexList;
    public final View detailView;
    protected ObvaVexViewModel mViewModel;
    /** Bit 0: the viewModel variable changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentPeopleFinderBinding(Object bindingComponent, View root, PeopleFinderListBinding obvaVexList, View detailView) {
        super(0, root, bindingComponent);
        this.obvaVexList = obvaVexList;
        this.detailView = detailView;
    }

    /** Inflates the fragment_people_finder layout and binds it. */
    public static FragmentPeopleFinderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_people_finder, parent, attachToParent, null);
    }

    public ObvaVexViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable; the included layouts get it at the next rebind. */
    public void setViewModel(ObvaVexViewModel viewModel) {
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
            setViewModel((ObvaVexViewModel) variable);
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
        executeBindingsOn(obvaVexList);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (obvaVexList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        obvaVexList.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
