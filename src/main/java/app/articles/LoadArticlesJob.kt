package app.articles

import androidx.lifecycle.LiveDataScope
import app.insert.Insert
import kotlin.coroutines.Continuation

/**
 * The block of an articles bar insert's live data of cells (ArticlesInsertScreen.insertJob): while the bar is
 * observed it loads the insert's articles ([ArticlesBarLauncher]) and emits their cells. [completion] is the
 * continuation slot of the compiled lambda it is created as; the live data builder supplies its own.
 */
class LoadArticlesJob(
    private val owner: ArticlesInsertScreen,
    private val insert: Insert,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        ArticlesBarLauncher(owner, insert).launch(scope)
    }
}
