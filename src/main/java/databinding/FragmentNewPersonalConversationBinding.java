package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.conversations.FilterDestination;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.grid.PagedGridView;

/**
 * Binding of fragment_new_personal_conversation, the screen that picks the person of a new personal conversation:
 * the profiles grid with its fast scroller and thumb.
 */
public class FragmentNewPersonalConversationBinding extends r_2 {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.profiles_grid, 1);
        sViewsWithIds.put(R.id.fastscroller, 2);
        sViewsWithIds.put(R.id.profiles_list, 3);
    }

    public final PagedGridView profilesGrid;
    public final FastScrollerView fastscroller;
    public final FastScrollerThumbView profilesList;
    protected FilterDestination mViewModel;
    /** Bit 0: the viewModel variable changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentNewPersonalConversationBinding(Object bindingComponent, View root, PagedGridView profilesGrid, FastScrollerView fastscroller, FastScrollerThumbView profilesList) {
        super(0, root, bindingComponent);
        this.profilesGrid = profilesGrid;
        this.fastscroller = fastscroller;
        this.profilesList = profilesList;
    }

    /** Binds the inflated fragment_new_personal_conversation layout: its root and the views it names are taken from the view tree. */
    public FragmentNewPersonalConversationBinding(View root) {
        this(root, r_2.p(root, 4, null, sViewsWithIds));
    }

    private FragmentNewPersonalConversationBinding(View root, Object[] bindings) {
        this(null, root, (PagedGridView) bindings[1], (FastScrollerView) bindings[2], (FastScrollerThumbView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_new_personal_conversation layout and binds it. */
    public static FragmentNewPersonalConversationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_new_personal_conversation, parent, attachToParent, null);
    }

    public FilterDestination getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(FilterDestination viewModel) {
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
            setViewModel((FilterDestination) variable);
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
