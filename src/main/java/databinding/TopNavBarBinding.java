package databinding;

import F1.r_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.chat.view.SpannedItem;
import app.chat.view.TopBarBuilder;
import app.style.BackgroundImage;
import app.ui.ViewUtils;

/**
 * Binding of top_nav_bar, a header insert's cell in a list (SpannedItem): the top bar image its style resolves, else
 * the header's title in the style's title look (hidden where the style hides it).
 */
public class TopNavBarBinding extends r_2 {

    /** The top bar's image, shown when the style resolves one. */
    public final ImageView image;
    /** The header's title. */
    public final TextView title;
    /** The cell shown (variable 1, as the styled lists set it). */
    public SpannedItem item;
    /** The cell's style (variable 6). */
    public TopBarBuilder style;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated top_nav_bar layout: its root, image and title are taken from the view tree. */
    public TopNavBarBinding(View root) {
        this(root, r_2.p(root, 3, null, null));
    }

    private TopNavBarBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.image = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 1 && variableId != 6) {
            return false;
        }
        if (variableId == 1) {
            this.item = (SpannedItem) variable;
        } else {
            this.style = (TopBarBuilder) variable;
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
        SpannedItem item = this.item;
        TopBarBuilder style = this.style;
        BackgroundImage topBarImage = style != null ? style.resolveTopBarImage() : null;
        ViewUtils.setVisible(this.image, topBarImage != null);
        if (topBarImage != null) {
            ViewUtils.bindImageSource(this.image, topBarImage.source, null, null, true, null, false, false);
        }
        ViewUtils.applyTextAppearance(this.title, style != null ? style.getTitleStyle() : null);
        this.title.setText(item != null ? item.insert2.title : null);
        ViewUtils.setVisible(this.title, style == null || !style.isTitleHidden());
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
