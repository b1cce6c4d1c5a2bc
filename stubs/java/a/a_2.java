package a;

import java.io.Closeable;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

/**
 * Stand-in for the merged holder {@code a.a_2} (see obfuscated-names.md: R8 merged static helpers of kotlin, Room
 * and Glance into it). J is kotlin.collections.CollectionsKt.listOf(element), k kotlin.io.CloseableKt.closeFinally,
 * v androidx.room.RoomDatabaseKt.withTransaction.
 */
public final class a_2 {
    private a_2() {
    }

    /** CollectionsKt.listOf(element): an immutable list of the one element. */
    public static <T> List<T> J(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * RoomDatabaseKt.withTransaction(db, block): runs the suspending block in a transaction of the database and
     * suspends the caller until it ends.
     */
    public static Object v(androidx.room.RoomDatabase database, kotlin.jvm.functions.Function1 block,
                           kotlin.coroutines.Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(database, block, continuation);
    }

    /** CloseableKt.closeFinally: closes the stream; a close failure is added to cause as suppressed, if any. */
    public static void k(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
