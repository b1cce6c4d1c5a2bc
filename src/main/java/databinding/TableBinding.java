package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.profile.rows.LabelRow;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.engine.table.TableView;

/**
 * Binding class shared by the layouts popup_profiles_grid, table, table_image_item; the mapper tells them apart by
 * the variant number or by the constructor it calls. Variant 2 (table_image_item) shows a survey's label row; the other
 * layouts bind no expression.
 */
public class TableBinding extends r_2 {

    public TableView table;
    /** Which of the layouts sharing this class was bound. */
    public int variant;
    /** Variant 2 (table_image_item): the label. */
    public TextView labelText;
    /** Variant 2: the row shown (variable 1, as the table view binds its rows). */
    public LabelRow row;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public TableBinding(Object bindingComponent, View root, TableView table, int variant) {
        super(0, root, bindingComponent);
        this.table = table;
        this.variant = variant;
    }

    /** Binds the inflated layout of the given variant: its root is taken from the view tree. */
    public TableBinding(View root, int variant) {
        this(root, r_2.p(root, variant == 2 ? 2 : 1, null, null), variant);
    }

    private TableBinding(View root, Object[] bindings, int variant) {
        super(0, root, null);
        this.variant = variant;
        ((View) bindings[0]).setTag(null);
        if (variant == 2) {
            this.labelText = (TextView) bindings[1];
            this.labelText.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variant != 2 || variableId != 1) {
            return false;
        }
        this.row = (LabelRow) variable;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        h(1);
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
        if (variant != 2 || flags == 0L) {
            // The other layouts bind no expression: only the pending flags are cleared.
            return;
        }
        // table_image_item: the label row's text.
        this.labelText.setText(this.row != null ? this.row.label : null);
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
