package databinding;

import app.group.ui.ParticipantPickerViewModel;

import F1.r_2;
import android.util.SparseIntArray;
import androidx.compose.ui.platform.ComposeView;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;
import com.renmetix.androidcore.grid.PagedGridView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_group_conversation_participants.
 */
public class FragmentGroupConversationParticipantsBinding extends r_2 {

    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.compose_view, 1);
        sViewsWithIds.put(R.id.profiles_grid, 2);
        sViewsWithIds.put(R.id.fastscroller, 3);
        sViewsWithIds.put(R.id.fastscroller_thumb, 4);
    }

    /** The header with the chosen participants. */
    public final ComposeView composeView;
    public final PagedGridView profilesGrid;
    public final FastScrollerView fastscroller;
    public final FastScrollerThumbView fastscrollerThumb;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;
    /** The picker the screen shows. */
    protected ParticipantPickerViewModel mViewModel;

    /** Binds an inflated fragment_group_conversation_participants layout: its root and the views it names are taken from the view tree. */
    public FragmentGroupConversationParticipantsBinding(View root) {
        this(root, r_2.p(root, 5, null, sViewsWithIds));
    }

    private FragmentGroupConversationParticipantsBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.composeView = (ComposeView) bindings[1];
        this.profilesGrid = (PagedGridView) bindings[2];
        this.fastscroller = (FastScrollerView) bindings[3];
        this.fastscrollerThumb = (FastScrollerThumbView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_group_conversation_participants layout and binds it. */
    public static FragmentGroupConversationParticipantsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_group_conversation_participants, parent, attachToParent, null);
    }

    public ParticipantPickerViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable (the layout binds no expression to it). */
    public void setViewModel(ParticipantPickerViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
