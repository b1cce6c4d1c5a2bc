/*
 * Wraps a PositionalDataSource and merges pending positioned values, read from pendingItems on
 * each use, into the pages it loads. Invalidation calls go straight to the wrapped source, so both
 * share one invalid state and one callback list. A ranged load shrinks and shifts its request to
 * the wrapped source by the values that take room in or before the range.
 * PlaceholderInsertCallback then puts those values into the page, and insertedItems records what
 * was placed so the same value is not placed twice.
 */
package app.magazine;

import androidx.paging.PositionalDataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.swipe.CellItem;

import async.CoroutineBuilders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class MagazineDataSource extends PositionalDataSource<Object> {
    public final PositionalDataSource<Object> delegate;
    public final Function0 pendingItems;
    public final Function1 countItemsInDataSource;
    /**
     * PlaceholderInsertCallback adds each value it puts into a page to this list; nothing here
     * removes entries.
     */
    public final ArrayList insertedItems = new ArrayList();

    public MagazineDataSource(PositionalDataSource<Object> source, Function0 pendingItemsProvider, Function1 countItemsInDataSource) {
        this.delegate = source;
        this.pendingItems = pendingItemsProvider;
        this.countItemsInDataSource = countItemsInDataSource;
    }

    @Override
    public final void addInvalidatedCallback(InvalidatedCallback onInvalidatedCallback) {
        Intrinsics.checkNotNullParameter(onInvalidatedCallback, "onInvalidatedCallback");
        this.delegate.addInvalidatedCallback(onInvalidatedCallback);
    }

    @Override
    public final void invalidate() {
        this.delegate.invalidate();
    }

    @Override
    public final boolean isInvalid() {
        return this.delegate.isInvalid();
    }

    @Override
    public final void removeInvalidatedCallback(InvalidatedCallback onInvalidatedCallback) {
        Intrinsics.checkNotNullParameter(onInvalidatedCallback, "onInvalidatedCallback");
        this.delegate.removeInvalidatedCallback(onInvalidatedCallback);
    }

    @Override
    public final void loadInitial(LoadInitialParams params, LoadInitialCallback<Object> callback) {
        // The first page is placed by the count of the wrapped source's items and the pending values, and loaded as a
        // range (LoadPageContinuation).
        try {
            // Blocks the loading thread until loadInitialRange completes; an interruption is
            // rethrown unchecked, wrapped in a RuntimeException.
            CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (Function2) (scope, continuation) -> LoadPageContinuationKt.loadInitialRange(this, params, callback, (Continuation) continuation));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void loadRange(LoadRangeParams params, LoadRangeCallback<Object> callback) {
        ArrayList itemsInRange = getItemsInRange(params, (Integer) null);
        List list = (List) this.pendingItems.invoke();
        // Pending values before the requested range shift the range inside the wrapped source
        int precedingCount = 0;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Values before the start are counted even when already inserted; a count that
                // would pass Integer.MAX_VALUE raises ArithmeticException instead of wrapping.
                if (((PositionedValue) it.next()).position < params.startPosition && (precedingCount = precedingCount + 1) < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        // Example: start 20, loadSize 10 and pending values at 5, 12 and 24, none inserted yet.
        // Two values come before the range and 24 lies in it, so the wrapped source is asked for 9
        // items from position 18.
        this.delegate.loadRange(new LoadRangeParams(params.startPosition - precedingCount, params.loadSize - itemsInRange.size()), new PlaceholderInsertCallback(this, params, callback));
    }

    public final ArrayList getItemsInRange(LoadRangeParams params, Integer num) {
        Iterable<PositionedValue> iterable = (List) this.pendingItems.invoke();
        ArrayList arrayList = new ArrayList();
        l1:
        for (PositionedValue positionedValue : iterable) {
            int position = positionedValue.position;
            int start = params.startPosition;
            // Normally a value must fall from start up to, but not including, start + loadSize.
            // When num is 0, as when the wrapped page came back empty, every value at or past
            // start qualifies. For example, start 20 and loadSize 10 take 24 but not 30, unless
            // num is 0.
            if (position >= start && (position < params.loadSize + start || (num != null && num.intValue() == 0))) {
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
