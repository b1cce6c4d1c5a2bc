package app.magazine;

import I.A0_2;

import java.util.List;

import ab.o_2;

import comparators.LambdaComparator;

import nb.Intrinsics;

/**
 * Wraps a page callback so that pending values in this page's range are placed into the loaded
 * list before it is passed on.
 */
public final class PlaceholderInsertCallback extends I4.r_2 {
    public final MagazineDataSource source;
    public final A0_2 params;
    public final I4.r_2 callback;

    public PlaceholderInsertCallback(MagazineDataSource magazineDataSource, A0_2 params, I4.r_2 callback) {
        this.source = magazineDataSource;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void Z(List list) {
        Intrinsics.g(list, "data");
        // Insert the positioned values into the loaded page, clamped to its end
        for (PositionedValue positionedValue : (List<PositionedValue>) o_2.c1(this.source.getItemsInRange(this.params, Integer.valueOf(list.size())), new LambdaComparator(24))) {
            int index = positionedValue.position - this.params.a;
            int size = list.size();
            if (index > size) {
                index = size;
            }
            list.add(index, positionedValue.value);
            this.source.insertedItems.add(positionedValue);
        }
        this.callback.Z(list);
    }
}
