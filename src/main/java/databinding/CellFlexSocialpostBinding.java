package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.CircularImageView;
import com.renmetix.androidcore.grid.article.toolbar.ArticleToolBarView;

/**
 * Binding of cell_flex_socialpost.
 */
public class CellFlexSocialpostBinding extends r_2 {
    /** The views that the binding finds by id, with their index (its views carry binding_N tags instead). */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView cellFlexSocialpostTitle;
    public final TextView cellFlexSocialpostContent;
    public final CircularImageView cellFlexSocialpostAvatar;
    public final TextView cellFlexSocialpostLayout;
    public final ArticleToolBarView cellFlexSocialpostDate;
    public final ImageView cellFlexSocialpostToolbar;
    public final CircularImageView cellFlexSocialpostLayoutHidder;
    public final View cellFlexSocialpostReactionIcon;
    public final LinearLayout cellFlexSocialpostIndicator;
    public final ImageView cellFlexSocialpostDivider;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public CellFlexSocialpostBinding(Object bindingComponent, View root, TextView cellFlexSocialpostTitle, TextView cellFlexSocialpostContent, CircularImageView cellFlexSocialpostAvatar, TextView cellFlexSocialpostLayout, ArticleToolBarView cellFlexSocialpostDate, ImageView cellFlexSocialpostToolbar, CircularImageView cellFlexSocialpostLayoutHidder, View cellFlexSocialpostReactionIcon, LinearLayout cellFlexSocialpostIndicator, ImageView cellFlexSocialpostDivider) {
        super(0, root, bindingComponent);
        this.cellFlexSocialpostTitle = cellFlexSocialpostTitle;
        this.cellFlexSocialpostContent = cellFlexSocialpostContent;
        this.cellFlexSocialpostAvatar = cellFlexSocialpostAvatar;
        this.cellFlexSocialpostLayout = cellFlexSocialpostLayout;
        this.cellFlexSocialpostDate = cellFlexSocialpostDate;
        this.cellFlexSocialpostToolbar = cellFlexSocialpostToolbar;
        this.cellFlexSocialpostLayoutHidder = cellFlexSocialpostLayoutHidder;
        this.cellFlexSocialpostReactionIcon = cellFlexSocialpostReactionIcon;
        this.cellFlexSocialpostIndicator = cellFlexSocialpostIndicator;
        this.cellFlexSocialpostDivider = cellFlexSocialpostDivider;
    }

    /** Inflates the cell_flex_socialpost layout and binds it. */
    public static CellFlexSocialpostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.cell_flex_socialpost, parent, attachToParent, null);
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
