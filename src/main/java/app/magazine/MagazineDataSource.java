package app.magazine;

import Ec.F_2;

import I.A0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.swipe.CellItem;

import lambdas.SupplierLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nb.Intrinsics;

/**
 * Wraps another data source and mixes pending positioned values into its pages. Invalidation calls
 * go straight to the wrapped source.
 */
public final class MagazineDataSource extends s2.z_2 {
    public final s2.z_2 delegate;
    public final Function0 pendingItems;
    public final Function1 countItemsInDataSource;
    public final ArrayList insertedItems = new ArrayList();

    public MagazineDataSource(s2.z_2 source, SupplierLambda pendingItemsProvider, Function1 countItemsInDataSource) {
        super(4);
        this.delegate = source;
        this.pendingItems = pendingItemsProvider;
        this.countItemsInDataSource = countItemsInDataSource;
    }

    @Override
    public final void c(s2.j onInvalidatedCallback) {
        Intrinsics.g(onInvalidatedCallback, "onInvalidatedCallback");
        this.delegate.c(onInvalidatedCallback);
    }

    @Override
    public final void m() {
        this.delegate.m();
    }

    @Override
    public final void t(s2.j onInvalidatedCallback) {
        Intrinsics.g(onInvalidatedCallback, "onInvalidatedCallback");
        this.delegate.t(onInvalidatedCallback);
    }

    @Override
    public final void x(s2.x_2 params, Hd.d_2 callback) {
        F_2.B(new InitialLoadCoroutine(this, params, callback, (Continuation) null));
    }

    /**
     * Example: request start 20, size 10, pending positions 5, 12 and 25, none inserted yet. Two
     * values precede the range and one falls inside it, so the wrapped source is asked for 9 items
     * from 18. The count throws ArithmeticException if it ever wraps past Integer.MAX_VALUE.
     */
    @Override
    public final void y(A0_2 params, I4.r_2 callback) {
        ArrayList itemsInRange = getItemsInRange(params, (Integer) null);
        List list = (List) this.pendingItems.invoke();
        // Pending values before the requested range shift the range inside the wrapped source
        int precedingCount = 0;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((PositionedValue) it.next()).position < params.a && (precedingCount = precedingCount + 1) < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        this.delegate.y(new A0_2(params.a - precedingCount, params.b - itemsInRange.size()), new PlaceholderInsertCallback(this, params, callback));
    }

    /**
     * Returns pending values with start <= position < start + size; when num is 0, the upper bound
     * is dropped. Values already in insertedItems at the same position, with the same item and
     * contents, are left out, so a reload does not add them twice.
     */
    public final ArrayList getItemsInRange(A0_2 params, Integer num) {
        Iterable<PositionedValue> iterable = (List) this.pendingItems.invoke();
        ArrayList arrayList = new ArrayList();
        l1:
        for (PositionedValue positionedValue : iterable) {
            int position = positionedValue.position;
            int start = params.a;
            if (position >= start && (position < params.b + start || (num != null && num.intValue() == 0))) {
                ArrayList inserted = this.insertedItems;
                if (!(inserted instanceof Collection) || !inserted.isEmpty()) {
                    // Skip values already inserted at the same position with the same content
                    for (PositionedValue insertedValue : (ArrayList<PositionedValue>) inserted) {
                        if (insertedValue.position == positionedValue.position) {
                            CellItem cellItem = (CellItem) insertedValue.value;
                            if (cellItem.areItemsTheSame((CellItem) positionedValue.value) && cellItem.areContentsTheSame((CellItem) positionedValue.value)) {
                                continue l1;
                            }
                        }
                    }
                }
                arrayList.add(positionedValue);
            }
        }
        return arrayList;
    }
}
