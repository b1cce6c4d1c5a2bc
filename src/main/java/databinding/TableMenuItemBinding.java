package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.settings2.TableItem;
import com.renmetix.androidcore.R;

/**
 * Binding of table_menu_item, a settings row that opens a page (a module of the settings table): it shows the item's
 * title, and a tap on it goes to the item's table (onRowClick).
 */
public class TableMenuItemBinding extends r_2 {

    public final TextView menuItemTitle;
    protected TableItem mItem;
    /** Bit 0: the item variable changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public TableMenuItemBinding(Object bindingComponent, View root, TextView menuItemTitle) {
        super(0, root, bindingComponent);
        this.menuItemTitle = menuItemTitle;
    }

    /** Binds an inflated table_menu_item layout: its root and the views it names are taken from the view tree. */
    public TableMenuItemBinding(View root) {
        this(root, r_2.p(root, 2, null, null));
    }

    private TableMenuItemBinding(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.menuItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the table_menu_item layout and binds it. */
    public static TableMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.table_menu_item, parent, attachToParent, null);
    }

    /** Sets the item variable (variable 1, as the table view binds its rows). */
    public void setItem(TableItem item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setItem((TableItem) variable);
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
        final TableItem item = this.mItem;
        if ((flags & 3L) != 0) {
            Object title = item != null ? item.title.get() : null;
            this.menuItemTitle.setText(title != null ? title.toString() : null);
            getRoot().setOnClickListener(item != null ? view -> item.table.onRowClick(item, view, false) : null);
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
