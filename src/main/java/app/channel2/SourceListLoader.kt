/*
 * Runs a caller-supplied raw query through the article DAO in the owner's context and returns the
 * rows as a mutable list.
 */
package app.channel2

import androidx.sqlite.db.SupportSQLiteQuery as SourceQuery

class SourceListLoader(
    private val owner:          ArticleQuery,
    private val query:          SourceQuery
) {
    suspend operator fun invoke() =
        owner.run {
            context
                .database()
                .articleDao()
                .query(query)
                .toMutableList()
        }
}
