package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.navigation.ContactItem;
import app.navigation.NavigationBarConfig;
import channelorder.ChannelOrderViewModel;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_channel_list, the screen that orders the channels.
 */
public class FragmentChannelListBinding extends r_2 {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.channel_list, 1);
        sViewsWithIds.put(R.id.channel_list_title, 2);
        sViewsWithIds.put(R.id.channel_list_action, 3);
    }

    /** The list of the channels, one row each (filled by channelorder.channelListBlock). */
    public final RecyclerView channelList;
    /** The header's title and its one button (the view model's saveEnabledFlow: "sort" or "save"). */
    public final TextView channelListTitle;
    public final Button channelListAction;

    protected ChannelOrderViewModel mViewModel;
    /** Bit 0: the viewModel variable changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentChannelListBinding(Object bindingComponent, View root, RecyclerView channelList, TextView channelListTitle, Button channelListAction) {
        super(1, root, bindingComponent);
        this.channelList = channelList;
        this.channelListTitle = channelListTitle;
        this.channelListAction = channelListAction;
    }

    /** Binds the inflated fragment_channel_list layout: its root and the views it names are taken from the view tree. */
    public FragmentChannelListBinding(View root) {
        this(root, r_2.p(root, 4, null, sViewsWithIds));
    }

    private FragmentChannelListBinding(View root, Object[] bindings) {
        this(null, root, (RecyclerView) bindings[1], (TextView) bindings[2], (Button) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_channel_list layout and binds it. */
    public static FragmentChannelListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_channel_list, parent, attachToParent, null);
    }

    public ChannelOrderViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(ChannelOrderViewModel viewModel) {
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
            setViewModel((ChannelOrderViewModel) variable);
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
        ChannelOrderViewModel viewModel = mViewModel;
        LiveData header = viewModel != null ? viewModel.getSaveEnabledFlow() : null;
        // Slot 0 follows the header of the current view model.
        updateLiveDataRegistration(0, header);
        NavigationBarConfig config = header != null ? (NavigationBarConfig) header.getValue() : null;
        String title = config == null || config.hideTitle ? null : (config.configuredTitle != null ? config.configuredTitle : config.defaultTitle);
        channelListTitle.setText(title);
        final ContactItem button = config != null && !config.buttons.isEmpty() ? (ContactItem) config.buttons.get(0) : null;
        channelListAction.setVisibility(button != null ? View.VISIBLE : View.GONE);
        channelListAction.setText(button != null ? button.label : null);
        // A header button's action is its onLongClick callback, as MultiClickListener runs it on a tap.
        channelListAction.setOnClickListener(button != null && button.onLongClick != null ? v -> button.onLongClick.invoke(v) : null);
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
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
