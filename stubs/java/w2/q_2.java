package w2;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Stand-in for androidx.room.RoomDatabase under its obfuscated name {@code w2.q_2}: a real RoomDatabase (the app's
 * CoreDatabase extends it) whose obfuscated field {@code e} is its invalidation tracker.
 */
public abstract class q_2 extends RoomDatabase {
    /** getInvalidationTracker(), under its obfuscated name. */
    public final Tracker e = new Tracker(this);

    /** The invalidation tracker of a database (androidx.room.InvalidationTracker), with its obfuscated members. */
    public static final class Tracker {
        private final RoomDatabase database;

        Tracker(RoomDatabase database) {
            this.database = database;
        }

        /** The real tracker (getInvalidationTracker), read when used, as Room makes it while the database opens. */
        public InvalidationTracker tracker() {
            return this.database.getInvalidationTracker();
        }

        /** createLiveData under its real name (b). */
        public <T> LiveData<T> createLiveData(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
            return b(tableNames, inTransaction, computeFunction);
        }

        /** createLiveData(tableNames, inTransaction, computeFunction). */
        public <T> LiveData<T> b(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
            return tracker().createLiveData(tableNames, inTransaction, computeFunction);
        }
    }
}
