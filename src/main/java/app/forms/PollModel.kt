package app.forms

import app.analytics.AnalyticsEvents
import app.channel2.ServiceContext
import app.html.HtmlParser
import app.json.MapValueReader
import app.swipe.CellItem
import forms.FormType

/**
 * A poll insert (also named PollInsert): one question ("title", "subtitle") with its answer options ("options",
 * each a map of "id", "text" and the option's "votes" so far). The poll's table (app.form.Poll) shows the options
 * as answer buttons, or their share of the votes once the user has voted.
 */
class PollModel(
    data: Map<String, Any?>,
    context: ServiceContext,
) : InsertFormState(data, context) {

    /** The poll's id, as the page view event and the submission name it. */
    val pollId: Int?
        get() = getId()

    /** The text under the poll's title; null when the poll has none. */
    override val subtitle: String?
        get() = MapValueReader.read("subtitle", data, true).getValue(String::class.java, false) as String?

    /** The answer options; entries that are no map are left out, and a poll without options gives null. */
    val options: List<Map<String, Any?>>?
        get() = (MapValueReader.read("options", data, true).getValue(List::class.java, true) as List<*>?)
            ?.filterIsInstance<Map<String, Any?>>()

    /**
     * The share of all votes that the option [optionId] has, as a fraction (0.25 for a quarter); 0 when the option
     * is unknown or no one has voted.
     */
    fun getPercent(optionId: Int): Double {
        val votes = options.orEmpty().associate { row ->
            val id = MapValueReader.read("id", row, true).getValue(Double::class.javaObjectType, false) as Double?
            val count = MapValueReader.read("votes", row, true).getValue(Double::class.javaObjectType, false) as Double?
            id?.toInt() to (count ?: 0.0)
        }
        val total = votes.values.sum()
        return if (total > 0.0) (votes[optionId] ?: 0.0) / total else 0.0
    }

    /**
     * Submits the user's vote for the option [optionId]: a form event of this poll with that one response, stored
     * through the database repository for the next sync (a failure throws).
     */
    suspend fun submitPage(optionId: Int) {
        val responses = listOf(mapOf("id" to pollId, "response" to optionId))
        val event = AnalyticsEvents.buildEvent(
            "\"formId\": $pollId,\n\"responses\": ${HtmlParser.listToJson(responses)}",
            "form",
        )
        context.getDatabaseRepository().transact(event, true)
    }

    override fun createItem(): CellItem = PollInsertItem(this, context)

    override fun createStateHolder(): FormType = FormType.POLL
}
