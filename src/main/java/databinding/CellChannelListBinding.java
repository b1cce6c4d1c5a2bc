package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.editpost.ui.ChannelOrderSectionItem;
import com.renmetix.androidcore.R;

/**
 * Binding of cell_channel_list, a row of the channel order list: the channel's title (variable 1, the row's
 * ChannelOrderSectionItem); a tap on the row is the item's click.
 */
public class CellChannelListBinding extends r_2 {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.channel_title, 1);
    }

    public final TextView channelTitle;
    protected ChannelOrderSectionItem mItem;

    /** Bit 0: the item variable changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated cell_channel_list layout: its root and the views it names are taken from the view tree. */
    public CellChannelListBinding(View root) {
        this(root, r_2.p(root, 2, null, sViewsWithIds));
    }

    private CellChannelListBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.channelTitle = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the cell_channel_list layout and binds it. */
    public static CellChannelListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.cell_channel_list, parent, attachToParent, null);
    }

    public ChannelOrderSectionItem getItem() {
        return mItem;
    }

    /** Sets the item variable. */
    public void setItem(ChannelOrderSectionItem item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 1 is item in the BR names of DataBinderMapperImpl.
        if (1 == variableId) {
            setItem((ChannelOrderSectionItem) variable);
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
        final ChannelOrderSectionItem item = mItem;
        if ((flags & 3L) != 0) {
            channelTitle.setText(item != null ? item.getTitle() : null);
            View root = getRoot();
            root.setOnClickListener(item != null ? item::onClick : null);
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
