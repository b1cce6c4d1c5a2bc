package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import app.editpost.ui.BaseSectionItem;
import app.editpost.ui.ChannelIconThumbConfig;
import app.editpost.ui.ChannelSectionItem;
import app.editpost.ui.ChannelThumbConfig;
import app.editpost.ui.EventInfoSectionItem;
import app.ui.ViewUtils;
import app.style.CellStyle;
import com.renmetix.androidcore.R;

/**
 * Binding of cell_channel_thumb, a channel's thumb in a channels grid (ChannelThumbConfig): its thumb image, its title
 * and its intro line (or its newest article's title), in the look of the cell's style; a click opens the channel.
 */
public class CellChannelThumbBinding extends r_2 {

    public final ImageView cellChannelThumbImage;
    public final TextView cellChannelThumbTitle;
    public final TextView cellChannelThumbIntro;
    /** The cell shown (variable 1, as the styled lists set it). */
    public ChannelThumbConfig item;
    /** The cell's style (variable 6). */
    public CellStyle style;
    /** Bit 0: the cell, its style or an observed value changed; all bits: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated cell_channel_thumb layout: its views are found by their binding tags. */
    public CellChannelThumbBinding(View root) {
        this(root, r_2.p(root, 4, null, null));
    }

    private CellChannelThumbBinding(View root, Object[] bindings) {
        super(2, root, null);
        this.cellChannelThumbImage = (ImageView) bindings[1];
        this.cellChannelThumbTitle = (TextView) bindings[2];
        this.cellChannelThumbIntro = (TextView) bindings[3];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the cell_channel_thumb layout and binds it. */
    public static CellChannelThumbBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.cell_channel_thumb, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            this.item = (ChannelThumbConfig) variable;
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
        bindChannel(this, item, style, cellChannelThumbImage, cellChannelThumbTitle, cellChannelThumbIntro, null);
    }

    /**
     * Sets the views of a channel's cell (the thumb kinds of ChannelContent.createRenderer) from the cell and its
     * style: the root's background and click (the list's click handler, else opening the channel), the channel's
     * title, and, where the layout has them, its thumb image and intro line (observed in the binding's slots 0 and 1,
     * as the thumb resolves them from the channel's articles), its thumb icon, and for an event its dates and place.
     * A layout without one of the views passes null for it.
     */
    public static void bindChannel(r_2 binding, BaseSectionItem item, CellStyle style, ImageView image, TextView title,
                                   TextView intro, ImageView icon) {
        View root = binding.getRoot();
        root.setBackgroundColor(style != null ? style.getBackgroundColor() : 0);
        ViewUtils.setOnClickListenerOrNull(root, item != null ? view -> {
            if (item.clickHandler != null) {
                item.onClick(view);
            } else {
                item.context.navigator().open(item.context, view, true);
            }
        } : null);
        ViewUtils.applyTextAppearance(title, style != null ? style.getTitleStyle() : null);
        title.setText(item != null ? item.getTitle() : null);
        LiveData<?> imageData = null;
        LiveData<?> introData = null;
        String introText = null;
        boolean showIntro = false;
        if (item instanceof ChannelThumbConfig) {
            ChannelThumbConfig thumb = (ChannelThumbConfig) item;
            imageData = (LiveData<?>) thumb.getLazyLayout().getValue();
            introData = thumb.getIntro();
            introText = thumb.getIntro().getValue();
            showIntro = thumb.thumbStyle().showsArticleTitle();
        } else if (item instanceof EventInfoSectionItem) {
            EventInfoSectionItem event = (EventInfoSectionItem) item;
            imageData = (LiveData<?>) event.lazyDetails.getValue();
            String dates = event.getSubtitle();
            String place = event.getLocation();
            introText = dates == null ? place : place == null ? dates : dates + "\n" + place;
            showIntro = true;
        }
        binding.updateRegistration(0, image != null ? imageData : null);
        binding.updateRegistration(1, intro != null ? introData : null);
        if (image != null) {
            Object url = imageData != null ? imageData.getValue() : null;
            ViewUtils.setVisible(image, imageData != null);
            ViewUtils.loadImageUrl(image, url instanceof String ? (String) url : null, null, null, null, null, false, false);
        }
        if (intro != null) {
            ViewUtils.setVisible(intro, showIntro && introText != null && !introText.isEmpty());
            ViewUtils.applyTextAppearance(intro, style != null ? style.getSubtitleStyle() : null);
            intro.setText(introText);
        }
        if (icon != null) {
            Object iconUrl = item instanceof ChannelIconThumbConfig ? ((ChannelIconThumbConfig) item).getLazyTheme().getValue()
                    : item instanceof ChannelSectionItem ? ((ChannelSectionItem) item).lazyValue.getValue() : null;
            ViewUtils.setVisible(icon, iconUrl != null);
            ViewUtils.loadImageUrl(icon, (String) iconUrl, null, null, null, null, false, false);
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
