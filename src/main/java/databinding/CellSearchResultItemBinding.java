package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.inbox.SearchResultCell;
import app.style.CellStyle;
import app.ui.ViewUtils;
import com.renmetix.androidcore.R;

/**
 * Binding of cell_search_result_item, a result of an external search engine (SearchResultCell): its title, summary,
 * source and date, in the look of the cell's style; a click opens the result (the cell's onClick).
 */
public class CellSearchResultItemBinding extends r_2 {

    public final TextView cellSearchResultItemTitle;
    public final TextView cellSearchResultItemSummary;
    public final TextView cellSearchResultItemSource;
    public final TextView cellSearchResultItemDate;
    /** The cell shown (variable 1, as the styled lists set it). */
    public SearchResultCell item;
    /** The cell's style (variable 6). */
    public CellStyle style;
    /** Bit 0: the cell or its style changed; all bits: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated cell_search_result_item layout: its views are found by their binding tags. */
    public CellSearchResultItemBinding(View root) {
        this(root, r_2.p(root, 5, null, null));
    }

    private CellSearchResultItemBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.cellSearchResultItemTitle = (TextView) bindings[1];
        this.cellSearchResultItemSummary = (TextView) bindings[2];
        this.cellSearchResultItemSource = (TextView) bindings[3];
        this.cellSearchResultItemDate = (TextView) bindings[4];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the cell_search_result_item layout and binds it. */
    public static CellSearchResultItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.cell_search_result_item, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            this.item = (SearchResultCell) variable;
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
        final SearchResultCell item = this.item;
        CellStyle style = this.style;
        getRoot().setBackgroundColor(style != null ? style.getBackgroundColor() : 0);
        ViewUtils.setOnClickListenerOrNull(getRoot(), item != null ? item::onClick : null);
        show(this.cellSearchResultItemTitle, item != null ? item.getTitle() : null, style != null ? style.getTitleStyle() : null);
        show(this.cellSearchResultItemSummary, item != null ? item.getSummary() : null, style != null ? style.getBodyStyle() : null);
        show(this.cellSearchResultItemSource, item != null ? item.getSourceTitle() : null, style != null ? style.getSubtitleStyle() : null);
        show(this.cellSearchResultItemDate, item != null ? item.getDate() : null, style != null ? style.getSubtitleStyle() : null);
    }

    /** Sets a text in its look, the view shown only when there is a text. */
    private static void show(TextView view, String text, app.style.TextStyle look) {
        ViewUtils.setVisible(view, text != null && !text.isEmpty());
        ViewUtils.applyTextAppearance(view, look);
        view.setText(text);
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
