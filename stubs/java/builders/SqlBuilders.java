package builders;

import androidx.room.util.StringUtil;

/**
 * Stand-in for androidx.room.util.StringUtil.newStringBuilder under the name {@code builders.SqlBuilders} that
 * the Kotlin DAO code gives it, with the first append of the generated code folded in.
 */
public final class SqlBuilders {
    private SqlBuilders() {
    }

    /** A new query builder that starts with sql. */
    public static StringBuilder startingWith(String sql) {
        return StringUtil.newStringBuilder().append(sql);
    }
}
