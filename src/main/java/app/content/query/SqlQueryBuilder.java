/*
 * Assembles a SQLite SELECT statement piece by piece and returns it with its bind arguments as a
 * SimpleSQLiteQuery. Each clause lives in its own StringBuilder, so callers may add conditions,
 * joins, grouping, ordering and a limit in any order, and build still emits them as FROM, WHERE,
 * GROUP BY, ORDER BY, LIMIT. Every method that adds arguments also writes to the WHERE clause at
 * that moment, which keeps args in the same order as the "?" marks in the text.
 */
package app.content.query;

import androidx.sqlite.db.SimpleSQLiteQuery;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SqlQueryBuilder {
    public final String projection;
    public final StringBuilder fromClause;
    public final StringBuilder whereClause;
    public final ArrayList args;
    public final StringBuilder limitClause;
    public final StringBuilder orderClause;
    public final StringBuilder groupClause;

    /**
     * Projects every column of the table: new SqlQueryBuilder("article") selects "article.*" from
     * "article".
     */
    public SqlQueryBuilder(String str) {
        this(str, str.concat(".*"));
    }

    public final SimpleSQLiteQuery build() {
        Iterable iterable = ArraysKt.asList(new String[]{this.fromClause.toString(), this.whereClause.toString(), this.groupClause.toString(), this.orderClause.toString(), this.limitClause.toString()});
        ArrayList clauses = new ArrayList();
        for (String clause : (Iterable<String>) iterable) {
            Intrinsics.checkNotNull(clause);
            // Empty clauses are dropped so the single-space join leaves no doubled spaces; with
            // only a WHERE set the text is "SELECT article.* FROM article WHERE a = ?".
            if (clause.length() <= 0) {
                clause = null;
            }
            if (clause != null) {
                clauses.add(clause);
            }
        }
        String joined = CollectionsKt.joinToString(clauses, " ", "", "", -1, "...", (Function1) null);
        // Args are copied into an array here, so later additions to this builder do not change a
        // query already built.
        return new SimpleSQLiteQuery(StringsKt.trim((CharSequence) "SELECT " + this.projection + " FROM " + joined).toString(), this.args.toArray(new Object[0]));
    }

    public final void whereValue(Object value, String str) {
        List list = null;
        // A null value adds the expression with no argument, for text such as "x IS NULL".
        if (value != null) {
            list = CollectionsKt.listOf(value);
        }
        addCondition(str, list);
    }

    public final void addCondition(String str, List list) {
        Intrinsics.checkNotNullParameter(str, "expression");
        if (list != null && !list.isEmpty()) {
            this.args.addAll(list);
        }
        StringBuilder sb = this.whereClause;
        // The first condition opens the clause with "WHERE "; each later one is joined with " AND
        // ".
        sb.append(sb.length() == 0 ? "WHERE " : " AND ").append(str);
    }

    public final void whereIn(String str, List list) {
        // For list [3, 5] the text becomes "id IN (?,?)" and 3 and 5 are appended to args.
        addCondition(new StringBuilder(str).append(" IN (").append(CollectionsKt.joinToString(list, ",", "", "", -1, "...", PlaceholderLambda.IN_LIST)).append(')').toString(), list);
    }

    public final void whereNotIn(String str, List list) {
        addCondition(new StringBuilder(str).append(" NOT IN (").append(CollectionsKt.joinToString(list, ",", "", "", -1, "...", PlaceholderLambda.NOT_IN_LIST)).append(')').toString(), list);
    }

    public final void whereNotSpecTag(List list) {
        // Rows whose tag is NULL are kept, since NOT IN alone would exclude them.
        addCondition("(contentSpecTag IS NULL OR contentSpecTag NOT IN (" + CollectionsKt.joinToString(list, ",", "", "", -1, "...", PlaceholderLambda.SPEC_TAG_LIST) + "))", list);
    }

    public final void whereSubquery(String str, SqlQueryBuilder sqlQueryBuilder) {
        // The subquery is built only for its SQL text; its args come from the other builder's list
        // and are appended now, matching where its placeholders land in this WHERE clause.
        SimpleSQLiteQuery build = sqlQueryBuilder.build();
        this.args.addAll(sqlQueryBuilder.args);
        StringBuilder sb = this.whereClause;
        sb.append(sb.length() == 0 ? "WHERE " : " AND ").append(str + " (" + build.getSql() + ')');
    }

    public final void orCondition(String str, List list) {
        if (!list.isEmpty()) {
            this.args.addAll(list);
        }
        StringBuilder sb = this.whereClause;
        // The expression is parenthesised but earlier conditions are not, so SQL's precedence of
        // AND over OR decides how they group.
        sb.append(sb.length() == 0 ? "WHERE " : " OR").append("(" + str + ')');
    }

    public final void groupByArticle() {
        StringBuilder sb = this.groupClause;
        // Grouping, like the limit below, can be set once; a second call throws
        // IllegalStateException.
        if (sb.length() == 0) {
            sb.append("GROUP BY ".concat("article.id"));
            return;
        }
        throw new IllegalStateException("group already set".toString());
    }

    public final void innerJoin(String str, String str2) {
        StringBuilder sb = this.fromClause;
        // Joins go into the FROM clause right after the table name, so they always precede WHERE.
        sb.append(" INNER JOIN " + str + " ON " + str2);
    }

    public final void limit(int i) {
        StringBuilder sb = this.limitClause;
        if (sb.length() == 0) {
            sb.append("LIMIT " + i);
            return;
        }
        throw new IllegalStateException("limit already set".toString());
    }

    public final void orderBy(String str, boolean z) {
        StringBuilder sb = this.orderClause;
        // Sort keys accumulate: orderBy("a", true) then orderBy("b", false) gives "ORDER BY a ASC,
        // b DESC".
        sb.append(sb.length() == 0 ? "ORDER BY " : ", ").append(str + ' ' + (z ? "ASC" : "DESC"));
    }

    public SqlQueryBuilder(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "projection");
        this.projection = str2;
        this.fromClause = new StringBuilder(str);
        this.whereClause = new StringBuilder();
        this.args = new ArrayList();
        this.limitClause = new StringBuilder();
        this.orderClause = new StringBuilder();
        this.groupClause = new StringBuilder();
    }
}
