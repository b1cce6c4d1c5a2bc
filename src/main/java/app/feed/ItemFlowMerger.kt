/*
 * Merges the updates() flows of each of label's sources that supports the query, via flattenMerge,
 * and collects every emitted value into a ProfileRepository built from the sink and query.
 */
package app.feed

import app.query.QuerySpec
import app.sync.ProfileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf

internal class ItemFlowMerger(
    private val label: SourceRegistry,
    private val source: QuerySpec,
    private val spec: ItemSink
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flows = label.sources.filter { row -> row.supports(source) }.map { row -> row.updates() }
        flowOf(*flows.toTypedArray()).flattenMerge().collect(ProfileRepository(spec, 6, source))
    }
}
