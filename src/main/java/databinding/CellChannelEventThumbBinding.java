package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.editpost.ui.EventInfoSectionItem;
import app.style.CellStyle;
import com.renmetix.androidcore.R;

/**
 * Binding of cell_channel_event_thumb, an event channel's thumb (EventInfoSectionItem): its image (its newest article's,
 * else the channel's), its title, and its dates and place, as CellChannelThumbBinding sets a channel's cell.
 */
public class CellChannelEventThumbBinding extends r_2 {

    public final ImageView cellChannelEventThumbImage;
    public final TextView cellChannelEventThumbTitle;
    public final TextView cellChannelEventThumbIntro;
    /** The cell shown (variable 1, as the styled lists set it). */
    public EventInfoSectionItem item;
    /** The cell's style (variable 6). */
    public CellStyle style;
    /** Bit 0: the cell, its style or an observed value changed; all bits: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated cell_channel_event_thumb layout: its views are found by their binding tags. */
    public CellChannelEventThumbBinding(View root) {
        this(root, r_2.p(root, 4, null, null));
    }

    private CellChannelEventThumbBinding(View root, Object[] bindings) {
        super(2, root, null);
        this.cellChannelEventThumbImage = (ImageView) bindings[1];
        this.cellChannelEventThumbTitle = (TextView) bindings[2];
        this.cellChannelEventThumbIntro = (TextView) bindings[3];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the cell_channel_event_thumb layout and binds it. */
    public static CellChannelEventThumbBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.cell_channel_event_thumb, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            this.item = (EventInfoSectionItem) variable;
        } else if (variableId == 6) {
            this.style = (CellStyle) variable;
        } else {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        h(variableId);
        t();
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if (flags == 0L) {
            return;
        }
        CellChannelThumbBinding.bindChannel(this, item, style, cellChannelEventThumbImage, cellChannelEventThumbTitle, cellChannelEventThumbIntro, null);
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

    /** The observed image (slot 0) or intro (slot 1) changed: the views are set again. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }
}
