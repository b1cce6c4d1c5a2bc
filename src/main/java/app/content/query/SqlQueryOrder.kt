package app.content.query

/**
 * Adds [column] to the ORDER BY clause of the query: descending (highest first) when [reverse] is set, ascending
 * otherwise ([SqlQueryBuilder.orderBy] takes whether the order is ascending).
 */
fun SqlQueryBuilder.orderBy(column: String, reverse: Boolean) = orderBy(column, !reverse)

/** Readies the query to load whole articles: one row per article. */
fun SqlQueryBuilder.prepare() = groupByArticle()
