package app.reporter.editpost

import androidx.compose.runtime.MutableState
import com.renmetix.androidcore.content.reporter.EditPostFragment
import com.renmetix.androidcore.engine.database.entity.Source
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The location section's start (the block of its LaunchedEffect): loads the sources the user may publish the post in
 * (EditPostViewModel.loadChannelSources) into [sources], and when the draft has no source yet, preselects the first
 * of them for the draft. The fourth argument is the continuation slot of the compiled lambda and is not read.
 */
fun SourcePreselector(
    source: Source?,
    fragment: EditPostFragment,
    sources: MutableState<List<Source>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    val viewModel = fragment.viewModel
    val loaded: List<Source> = viewModel.loadChannelSources()
    sources.value = loaded
    if (source == null) {
        loaded.firstOrNull()?.let { viewModel.updateDraftSources(listOf(it)) }
    }
}
