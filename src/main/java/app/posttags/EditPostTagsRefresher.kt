package app.posttags

import ab.R0
import app.tables.TagItem as TableRow
import util.updateValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EditPostTagsRefresher(private val viewModel: TagEditor) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers build it by; launch hands over its own completion, so this one is unused. */
    constructor(viewModel: TagEditor, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = refresh()

    suspend fun refresh() {
        try {
            viewModel.suggestedTagsLoader.syncSetting()
        } catch (e: Throwable) {
            // on failure the current tag list is still shown
        }
        // A null tag list leaves both tags and selection untouched.
        viewModel.suggestedTagsLoader.readTagList()?.let { tags ->
            viewModel.mutableTags.updateValue(
                tags.map { it: String ->
                    TableRow(
                    it,
                    host = viewModel.host,
                    selected = viewModel.tags?.contains(it) == true
                ) })
            // Selection is rebuilt only when some tags are selected; null or empty leaves the
            // previous selection as is.
            viewModel.tags?.takeIf { it.isNotEmpty() }?.let { selectedTags ->
                viewModel.mutableSelection.updateValue(tags.R0(selectedTags).map {
                    viewModel.newTagItem(
                        it
                    )
                })
            }
        }
    }
}
