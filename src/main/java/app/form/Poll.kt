/*
 * Shows one poll as a table. When it is created, a background coroutine checks whether the user
 * has already answered, draws either result rows or answer buttons, and then sends a page view
 * event. Both views go through submitPoll, which builds the rows and publishes them as a single
 * section in itemsState, so whichever call runs last decides what is shown. loadOptions builds the
 * result rows and, while the model still allows a submit, adds a button that redraws the answer
 * buttons. pollModel can change because the submit flow swaps in a refreshed model before
 * redrawing.
 */
package app.form

import app.analytics.AnalyticsEvents
import app.analytics.ContentType
import app.analytics.ProfileMode
import app.channel2.ServiceContext
import app.forms.PollModel
import app.form.PollRowType as ButtonType
import app.json.JsonWriter
import profile.config.ProfileDetailStyle
import app.profile.rows.OptionQuestion
import app.profile.rows.PollQuestion
import app.settings2.TableBase
import app.settings2.TableItem
import app.settings2.TableSection
import app.state.update
import app.json.MapValueReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import localization.StringKey

class Poll(
    poll: PollModel,
    context: ServiceContext,
    val finished: Boolean,
) : TableBase(poll.title, context.rootContext) {

    /**
     * Read again on every redraw, so a model replaced here shows up at the next submitPoll call.
     */
    var pollModel = poll

    /** The context the poll was opened in, where its alerts show. */
    @JvmField
    val services: ServiceContext = context

    override fun getTableState()
        = ProfileDetailStyle(context.rootContext)

    init {
        // The completion check, the first draw and the event send all run on the IO dispatcher
        // after the constructor has returned, in that order.
        GlobalScope.launch(Dispatchers.IO) {
            val submitted = pollModel.checkAlreadyCompleted()
            submitPoll(submitted)

            // A poll without an id is still reported, with an empty contentId.
            val contentId = pollModel.pollId?.toString() ?: ""
            val attributes = mutableMapOf<String, Any>("pageType" to ProfileMode.POLL.value)
            attributes["contentId"] = contentId
            attributes["contentType"] = ContentType.FORM.value

            // Page view event, sent as the body of an "event" payload
            val event = AnalyticsEvents.fromJson(
                """
      "type": "page_view",
      "data": ${JsonWriter.toJson(attributes)}
      """.trimIndent(),
                "event"
            )

            context.getImageCache().transact(event, false)
        }
    }

    /**
     * Builds the result rows, one per option with a numeric id. Options without an id are dropped.
     * An option without text keeps its default title and gets no answer value.
     */
    suspend fun loadOptions(): List<TableItem> {
        var items: List<TableItem> = pollModel.options?.mapNotNull { row ->
            MapValueReader.of("id", row, true).get(Double::class.javaObjectType, false)?.let { id ->
                PollQuestion(this@Poll).apply {
                    MapValueReader.of("text", row, true).get(String::class.java, false)?.let {
                        rowTitle.text = it
                        // The id is read as a Double and truncated, so 3.0 asks for option 3. A
                        // getPercent of 0.25 is shown as 25.
                        answer.update(pollModel.getPercent(id.toInt()).times(100))
                    }
                }
            }
        } ?: emptyList()

        // While the model still accepts a vote, a vote-again button is added at the end. Tapping
        // it launches submitPoll(false), which swaps the results back for answer buttons.
        if (pollModel.canSubmit()) {
            items = items.toMutableList() + OptionQuestion(
                ButtonType.POLL_BUTTON,
                this,
            ) { GlobalScope.launch(Dispatchers.IO) { submitPoll(false) } }.apply {
                rowTitle.text = context.userPolicy.localize(StringKey.POLL_VOTE_AGAIN_BUTTON)
            }

            items = items.toList()
        } else {
            items = items.toList()
        }
        return items
    }

    /**
     * submitted picks the view: true shows the results from loadOptions, and false shows one
     * answer button per option with an id, with its title set only when the option has text.
     */
    suspend fun submitPoll(submitted: Boolean) {
        val items: List<TableItem> = when {
            submitted -> loadOptions()
            else -> pollModel.options?.mapNotNull { row ->
                MapValueReader.of("id", row, true).get(Double::class.javaObjectType, false)?.let { id ->
                    OptionQuestion(
                        ButtonType.POLL_ANSWER,
                        this,
                        ValueCallback2(this, id)
                    ).apply {
                        MapValueReader.of("text", row, true).get(String::class.java, false)?.let { rowTitle.text = it }
                    }
                }
            } ?: emptyList()
        }

        // Replaces every section with this single one. A finished poll shows no title or subtitle.
        itemsState.update(
            listOf(
                TableSection.ITEM_DIFF.copy(
                    list = items,
                    title = if (!finished) pollModel.title else null,
                    subtitle = if (!finished) pollModel.subtitle else null,
                    owner = this
                )
            )
        )
    }
}
