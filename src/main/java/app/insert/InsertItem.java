package app.insert;

import app.channel2.ServiceContext;
import app.swipe.CellItem;

import java.util.Map;
import java.util.Objects;

public abstract class InsertItem extends CellItem {
    public final Insert insert;

    public Insert getInsert() {
        return this.insert;
    }

    /** The name the insert's cell goes by (an ad banner's "Advertisement"); null for an insert that gives none. */
    public String getName() {
        return null;
    }

    /**
     * The kind of row the insert's cell takes in a list {@code width} wide (null when the width is not known yet):
     * the default row unless the insert says otherwise (a form insert narrower than its style's minimum width takes
     * the narrow row, 2).
     */
    public int getRowType(Float width) {
        return getDefaultType();
    }

    /** The row an insert's cell takes at any width: the regular row, 1. */
    public final int getDefaultType() {
        return 1;
    }

    /** {@link #getRowType}, under the name the survey insert's cell gives it. */
    public int getStateForProgress(Float width) {
        return getRowType(width);
    }

    /** {@link #getDefaultType}, under the name the survey insert's cell reads it by. */
    public final int getDefaultState() {
        return getDefaultType();
    }

    public InsertItem(Insert insert, ServiceContext context, Map params) {
        super(context, params, 4);
        this.insert = insert;
    }

    @Override
    public boolean areItemsTheSame(CellItem t) {
        // Identity is the insert's index, so two inserts whose indexes are both null also count as
        // the same item. Content equality compares the whole data map.
        if (t instanceof InsertItem) {
            return Objects.equals(this.getInsert().getIndex(), ((InsertItem)t).getInsert().getIndex());
        } else {
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(CellItem t) {
        if (t instanceof InsertItem) {
            return Objects.equals(this.getInsert().data, ((InsertItem)t).getInsert().data);
        } else {
            return false;
        }
    }
}
