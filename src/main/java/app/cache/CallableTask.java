/*
 * Runs one of two jobs picked by kind. Kind 0 clears a pending write and, if a key map is marked
 * as changed, hands a read-only copy of it to a value store. Any other kind reads a counter
 * preference from the work database, stores the next value and returns the value it read.
 */
package app.cache;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.channelsource.sync.KeyedStore;
import app.common.Converter;
import app.shared.PendingState;

import kotlin.jvm.internal.Intrinsics;

public final class CallableTask implements Callable {
    public final int kind;
    public final Object target;

    public CallableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object call() {
        // Kind 0 expects target to be a PendingState, and every other kind expects a Converter; a
        // wrong pairing fails with ClassCastException.
        switch (this.kind) {
            case 0: {
                final PendingState pendingState = (PendingState) this.target;
                ((AtomicReference) pendingState.pendingWrite).set(null);

                Map map;
                // The mark test, the copy and the mark reset run together under the pendingState
                // lock. The store call comes after the lock is released.
                synchronized (pendingState) {
                    if (((AtomicMarkableReference) pendingState.markedKeys).isMarked()) {
                        final KeyMap keyMap =
                                (KeyMap) ((AtomicMarkableReference) pendingState.markedKeys).getReference();
                        synchronized (keyMap) {
                            map = Collections.unmodifiableMap(new HashMap<>(keyMap.values));
                        }
                        final AtomicMarkableReference markedKeys =
                                (AtomicMarkableReference) pendingState.markedKeys;
                        // Clears only the mark and keeps the same key map, so the next run stores
                        // nothing unless the map is marked again.
                        markedKeys.set((KeyMap) markedKeys.getReference(), false);
                    } else {
                        map = null;
                    }
                }

                // Null means the map was unmarked, so no write is made.
                if (map != null) {
                    final KeyedStore store = (KeyedStore) pendingState.sink;
                    final String key = (String) store.key;
                    ((ValueStore) store.backend).store(key, map, pendingState.scope);
                }

                return null;
            }
            default: {
                Converter converter = (Converter) this.target;
                Intrinsics.checkNotNullParameter(converter, "this$0");
                WorkDatabase workDatabase = (WorkDatabase) converter.database;
                Long storedId = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                // A missing preference starts the counter at 0.
                int currentId = storedId != null ? (int) storedId.longValue() : 0;
                int nextId;
                // Wraps instead of overflowing: a stored 5 is returned and 6 is saved, and
                // Integer.MAX_VALUE is returned and 0 is saved.
                if (currentId != Integer.MAX_VALUE) {
                    nextId = currentId + 1;
                } else {
                    nextId = 0;
                }
                workDatabase.preferenceDao().insertPreference(
                        new Preference("next_alarm_manager_id", (long) nextId));
                return Integer.valueOf(currentId);
            }
        }
    }

}
