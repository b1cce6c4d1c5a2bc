/*
 * Counts an ArticleQuery's results by running its prepared query, loading every matching article
 * row and returning the list size.
 */
package app.channel2

import app.content.query.prepare

class ItemCountLoader(private val owner: ArticleQuery) {
    suspend operator fun invoke(): Int =
        owner.run {
            val query = queryBuilder().run {
                prepare()
                build()
            }

            context.database().articleDao().query(query)
                .size
        }
}
