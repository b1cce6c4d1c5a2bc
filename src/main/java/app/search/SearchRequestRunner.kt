/*
 * Runs one search for the view model, and does nothing when both query strings are null or empty.
 * Otherwise it raises loading and records a search analytics event. It then turns the selected
 * period into start and end dates, builds one sub-request per engine from the filter selections
 * and sends the combined body through searchMerges. Result counts and page numbers from the
 * responses are written back to the view model, and any failure in that work is swallowed.
 */
package app.search

import app.analytics.AnalyticsEvents
import app.search2.ChannelFilter as SearchPeriod
import com.renmetix.androidcore.engine.feature.SearchEngineResultsType
import com.renmetix.androidcore.engine.search.json.SearchEngineRequestBody
import com.renmetix.androidcore.engine.search.json.SearchRequestBody
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONObject

suspend fun SearchViewModel.runSearchRequest(query: String?, q2: String?) {
    if (query.isNullOrEmpty() && q2.isNullOrEmpty()) return
    loading.value = true
    try {
        val rep = appComponents.databaseRepository()
        // Takes query whenever it is non-null, even if it is empty. Otherwise the early return
        // above guarantees q2 is non-empty, so the !! holds: query null and q2 "tag" give "tag".
        val msg = query ?: q2!!
        // JSONObject.quote turns msg into an escaped JSON string literal, so quotes inside the
        // query stay inside the msg value.
        rep.transact(AnalyticsEvents.fromJson(
            ("\n      \"type\": \"search\",\n      \"msg\": " + JSONObject.quote(msg) + "\n    ").trimIndent(),
            "event"
        ),
            false
        )
        val r = engineSelectionAlias.value
        // A listed period becomes now minus its length, so WEEK gives the moment seven days ago.
        // Any other period, OLDER_THAN_YEAR included, and a missing selection leave start null, so
        // no lower bound is sent.
        val start = r?.let {
            Calendar.getInstance().also { cal ->
                when (it) {
                    SearchPeriod.DAY -> {
                        cal.add(Calendar.HOUR, -24)
                    }
                    SearchPeriod.WEEK -> {
                        cal.add(Calendar.DAY_OF_YEAR, -7)
                    }
                    SearchPeriod.MONTH -> {
                        cal.add(Calendar.MONTH, -1)
                    }
                    SearchPeriod.THREE_MONTHS -> {
                        cal.add(Calendar.MONTH, -3)
                    }
                    SearchPeriod.YEAR -> {
                        cal.add(Calendar.YEAR, -1)
                    }

                    else -> {
                        return@let null
                    }
                }
            }.time
        }
        // only the "older than a year" period limits the end date
        val end = engineSelectionAlias.value?.let {
            // OLDER_THAN_YEAR sets end to one year before now while start stays null, which gives
            // a range with no lower bound.
            if (it == SearchPeriod.OLDER_THAN_YEAR) {
                Calendar.getInstance().also { cal ->
                    if (it == SearchPeriod.OLDER_THAN_YEAR) {
                        cal.add(Calendar.YEAR, -1)
                    }
                }.time
            } else {
                null
            }
        }
        // Keys are engine ids, so a repeated id keeps the last engine's sub-request. A
        // platform-article selection with channels ["a", "b"] sends channels "a, b" and no
        // filters, while every other engine sends its whole selection as filters.
        val eng = engines.associate { engine ->
            val selection = filterSelectionsAlias.value?.get(engine.engine.id)
            // platform article engines take their channels as a joined list, others take the raw selection
            val channels = if (engine.engine.resultsType == SearchEngineResultsType.platformArticles && selection != null) {
                (selection["channels"] as List<*>?)?.joinToString()
            } else {
                null
            }
            val options = if (engine.engine.resultsType != SearchEngineResultsType.platformArticles) selection else null
            engine.engine.id to SearchEngineRequestBody(
                channels = channels,
                filters = options,
            )
        }
        requestBody = SearchRequestBody(
            query = query,
            q2 = q2,
            start = start,
            end = end,
            subrequests = eng,
        )
        filterSelectionsAlias.value?.also {
            // toMap stores a copy, so later edits to the selections map do not change
            // channelFilters.
            channelFilters = it.toMap()
        }

        // A null result leaves the earlier counts and page numbers untouched.
        val responses = lazyCount.value.searchMerges(true, engines, requestBody!!)
        if (responses != null) {
            // An engine whose response has no count shows 0.
            resultCounts.value = responses.mapValues { n -> n.value.count ?: 0 }
            pageNumbers = responses.mapValues { n -> n.value.pagination?.page }.toMap()
        }

        searchPager = engineSelectionAlias.value

    } catch (_: Throwable) {
        // NOP
    }
    // Runs after both success and failure, so loading stays on for two seconds after the request
    // ends.
    delay(2000L)
    loading.value = false
}

/** The page numbers of the last search's responses, by engine id (the view model's cachedResults map). */
var SearchViewModel.pageNumbers: Map<*, *>?
    get() = cachedResults
    set(value) {
        cachedResults = value
    }

/**
 * The search that a tag page starts with its tag (a coroutine block, as SearchViewModel launches it): runs
 * [runSearchRequest] of [viewModel] with [query] and the tag as [q2].
 */
class TagSearchTask(
    private val query: String?,
    private val q2: String?,
    private val viewModel: SearchViewModel,
    completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.runSearchRequest(query, q2) }.startCoroutineUninterceptedOrReturn(continuation)
}
