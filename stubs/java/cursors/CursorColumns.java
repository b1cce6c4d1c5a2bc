package cursors;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Stand-in for androidx.room.util.CursorUtil.getColumnIndex under the name {@code cursors.CursorColumns} that
 * the Kotlin DAO code gives it.
 */
public final class CursorColumns {
    private CursorColumns() {
    }

    /** The index of the named column, or -1 when the cursor has none. */
    public static int indexOf(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
