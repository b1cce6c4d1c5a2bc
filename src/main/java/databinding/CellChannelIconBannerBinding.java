package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.editpost.ui.ChannelSectionItem;
import app.style.CellStyle;
import com.renmetix.androidcore.R;

/**
 * Binding of cell_channel_icon_banner, a channel's banner with its icon (ChannelSectionItem): its thumb image, title and
 * thumb icon as CellChannelThumbBinding sets a channel's cell.
 */
public class CellChannelIconBannerBinding extends r_2 {

    public final ImageView cellChannelIconBannerImage;
    public final TextView cellChannelIconBannerTitle;
    public final ImageView cellChannelIconBannerIcon;
    /** The cell shown (variable 1, as the styled lists set it). */
    public ChannelSectionItem item;
    /** The cell's style (variable 6). */
    public CellStyle style;
    /** Bit 0: the cell, its style or an observed value changed; all bits: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated cell_channel_icon_banner layout: its views are found by their binding tags. */
    public CellChannelIconBannerBinding(View root) {
        this(root, r_2.p(root, 4, null, null));
    }

    private CellChannelIconBannerBinding(View root, Object[] bindings) {
        super(2, root, null);
        this.cellChannelIconBannerImage = (ImageView) bindings[1];
        this.cellChannelIconBannerTitle = (TextView) bindings[2];
        this.cellChannelIconBannerIcon = (ImageView) bindings[3];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the cell_channel_icon_banner layout and binds it. */
    public static CellChannelIconBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.cell_channel_icon_banner, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            this.item = (ChannelSectionItem) variable;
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
        CellChannelThumbBinding.bindChannel(this, item, style, cellChannelIconBannerImage, cellChannelIconBannerTitle, null, cellChannelIconBannerIcon);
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
