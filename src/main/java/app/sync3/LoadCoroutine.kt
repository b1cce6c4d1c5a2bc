/*
 * Suspends on the item source's fetch and returns its result unchanged.
 */
package app.sync3

class LoadCoroutine( private val source: ItemSource )
{
    suspend operator fun invoke(): Any? = this.source.fetch()
}
