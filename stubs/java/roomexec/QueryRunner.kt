package roomexec

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/**
 * Stand-in for androidx.room.CoroutinesRoom.execute under the name `roomexec.QueryRunner` that the Kotlin DAO
 * code gives it; Kotlin because its members suspend.
 */
object QueryRunner {
    /** CoroutinesRoom.execute with a cancellation signal. */
    @JvmStatic
    suspend fun <R> execute(
        db: RoomDatabase,
        inTransaction: Boolean,
        signal: CancellationSignal?,
        callable: Callable<R>,
    ): R = CoroutinesRoom.execute(db, inTransaction, signal, callable)

    /** CoroutinesRoom.execute in a transaction, as Room's generated insert code runs it. */
    @JvmStatic
    suspend fun <R> executeInTransaction(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)
}
