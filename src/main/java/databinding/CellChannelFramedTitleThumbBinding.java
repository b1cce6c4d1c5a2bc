package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.editpost.ui.ArticleSectionItem;
import app.style.CellStyle;
import com.renmetix.androidcore.R;

/**
 * Binding of cell_channel_framed_title_thumb, a channel's thumb with its title in a frame (ArticleSectionItem): its
 * thumb image, title and intro line as CellChannelThumbBinding sets a channel's cell.
 */
public class CellChannelFramedTitleThumbBinding extends r_2 {

    public final ImageView cellChannelFramedTitleThumbImage;
    public final TextView cellChannelFramedTitleThumbTitle;
    public final TextView cellChannelFramedTitleThumbIntro;
    /** The cell shown (variable 1, as the styled lists set it). */
    public ArticleSectionItem item;
    /** The cell's style (variable 6). */
    public CellStyle style;
    /** Bit 0: the cell, its style or an observed value changed; all bits: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated cell_channel_framed_title_thumb layout: its views are found by their binding tags. */
    public CellChannelFramedTitleThumbBinding(View root) {
        this(root, r_2.p(root, 4, null, null));
    }

    private CellChannelFramedTitleThumbBinding(View root, Object[] bindings) {
        super(2, root, null);
        this.cellChannelFramedTitleThumbImage = (ImageView) bindings[1];
        this.cellChannelFramedTitleThumbTitle = (TextView) bindings[2];
        this.cellChannelFramedTitleThumbIntro = (TextView) bindings[3];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the cell_channel_framed_title_thumb layout and binds it. */
    public static CellChannelFramedTitleThumbBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.cell_channel_framed_title_thumb, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            this.item = (ArticleSectionItem) variable;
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
        CellChannelThumbBinding.bindChannel(this, item, style, cellChannelFramedTitleThumbImage, cellChannelFramedTitleThumbTitle, cellChannelFramedTitleThumbIntro, null);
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
