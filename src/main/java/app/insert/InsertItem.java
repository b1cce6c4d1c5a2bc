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
