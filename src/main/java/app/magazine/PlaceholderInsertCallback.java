/*
 * Sits between the wrapped source's ranged load and the original callback. When a page arrives, it
 * takes the pending values for the requested range and places them into that page. It records them
 * in the source's insertedItems and then hands the enlarged page on.
 */
package app.magazine;

import androidx.paging.PositionalDataSource;

import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderInsertCallback extends PositionalDataSource.LoadRangeCallback<Object> {
    public final MagazineDataSource source;
    public final PositionalDataSource.LoadRangeParams params;
    public final PositionalDataSource.LoadRangeCallback<Object> callback;

    public PlaceholderInsertCallback(MagazineDataSource magazineDataSource, PositionalDataSource.LoadRangeParams params, PositionalDataSource.LoadRangeCallback<Object> callback) {
        this.source = magazineDataSource;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onResult(List list) {
        Intrinsics.checkNotNullParameter(list, "data");
        // Insert the positioned values into the loaded page, clamped to its end
        List<PositionedValue> values = this.source.getItemsInRange(this.params, Integer.valueOf(list.size()));
        // Placing values in ascending position order puts each one at its final index; for
        // example, with start 20, values at 22 and 24 go to indexes 2 and 4.
        values.sort(Comparator.comparingInt(value -> value.position));
        for (PositionedValue positionedValue : values) {
            int index = positionedValue.position - this.params.startPosition;
            int size = list.size();
            // A value beyond the page's current end is appended instead of throwing; for example,
            // position 27 in a page from 20 that holds 3 items goes to index 3.
            if (index > size) {
                index = size;
            }
            list.add(index, positionedValue.value);
            this.source.insertedItems.add(positionedValue);
        }
        this.callback.onResult(list);
    }
}
