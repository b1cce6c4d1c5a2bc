/*
 * Pairs an item with its absolute position in the merged paging list. Equality needs both the same
 * position and equal values. The constructor accepts only CellItem values, which the casts in
 * MagazineDataSource rely on.
 */
package app.magazine;

import app.swipe.CellItem;

import kotlin.jvm.internal.Intrinsics;

public final class PositionedValue {
    public final int position;


    public final Object value;

    public PositionedValue(int position, CellItem cellItem) {
        this.position = position;


        this.value = cellItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositionedValue)) {
            return false;
        }
        PositionedValue positionedValue = (PositionedValue) obj;
        if (this.position != positionedValue.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, positionedValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: position 2 and a value whose hash is 7 give 2 * 31 + 7 = 69; a null value adds
        // 0.
        int hashCode = Integer.hashCode(this.position) * 31;
        Object obj = this.value;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "Mixin(position=" + this.position + ", value=" + this.value + ")";
    }
}
