package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.settings2.TableSection;
import com.renmetix.androidcore.R;

/**
 * Binding of table_section, the header of a table's section: it shows the section's title.
 */
public class TableSectionBinding extends r_2 {

    public final TextView sectionTitle;
    protected TableSection mSection;
    /** Bit 0: the section variable changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public TableSectionBinding(Object bindingComponent, View root, TextView sectionTitle) {
        super(0, root, bindingComponent);
        this.sectionTitle = sectionTitle;
    }

    /** Binds an inflated table_section layout: its root and the views it names are taken from the view tree. */
    public TableSectionBinding(View root) {
        this(root, r_2.p(root, 2, null, null));
    }

    private TableSectionBinding(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.sectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the table_section layout and binds it. */
    public static TableSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.table_section, parent, attachToParent, null);
    }

    /** Sets the section variable (variable 1, as the table view binds its rows). */
    public void setSection(TableSection section) {
        this.mSection = section;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setSection((TableSection) variable);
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
        TableSection section = this.mSection;
        if ((flags & 3L) != 0) {
            this.sectionTitle.setText(section != null ? section.title : null);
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
