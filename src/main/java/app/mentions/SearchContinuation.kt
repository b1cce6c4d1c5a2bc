package app.mentions

import androidx.lifecycle.LiveDataScope

/**
 * Emits the profile search results for [query], or an empty list when there is nothing to search.
 */
class SearchContinuation(private val owner: ProfileSearchViewModel, private val query: String) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(collector: LiveDataScope<Any?>) {
     val result=owner.searchProfiles(query)
     // A null result (nothing loaded or an empty query) still emits an empty list, so observers
     // are cleared.
     result?.let{collector.emitSource(it)} ?: collector.emit(emptyList<Any?>())
    }
}
