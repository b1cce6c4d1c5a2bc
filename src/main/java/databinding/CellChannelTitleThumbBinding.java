package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.editpost.ui.TitleSectionItem;
import app.style.CellStyle;
import com.renmetix.androidcore.R;

/**
 * Binding of cell_channel_title_thumb, a channel shown by its title alone (TitleSectionItem): its title as
 * CellChannelThumbBinding sets a channel's cell.
 */
public class CellChannelTitleThumbBinding extends r_2 {

    public final TextView cellChannelTitleThumbTitle;
    /** The cell shown (variable 1, as the styled lists set it). */
    public TitleSectionItem item;
    /** The cell's style (variable 6). */
    public CellStyle style;
    /** Bit 0: the cell, its style or an observed value changed; all bits: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated cell_channel_title_thumb layout: its views are found by their binding tags. */
    public CellChannelTitleThumbBinding(View root) {
        this(root, r_2.p(root, 2, null, null));
    }

    private CellChannelTitleThumbBinding(View root, Object[] bindings) {
        super(2, root, null);
        this.cellChannelTitleThumbTitle = (TextView) bindings[1];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the cell_channel_title_thumb layout and binds it. */
    public static CellChannelTitleThumbBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.cell_channel_title_thumb, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            this.item = (TitleSectionItem) variable;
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
        CellChannelThumbBinding.bindChannel(this, item, style, null, cellChannelTitleThumbTitle, null, null);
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
