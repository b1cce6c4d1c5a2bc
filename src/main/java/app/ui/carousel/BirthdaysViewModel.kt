package app.ui.carousel

import androidx.lifecycle.LiveDataScope
import app.insert.Insert
import kotlin.coroutines.Continuation

/**
 * The block of a cards carousel insert's live data of article pages (CarouselInsertItem.request): while the carousel
 * is observed it loads the insert's articles (ArticlesInsertLoader) and emits their pages. The continuation the
 * decompiled constructor takes is the block's completion, which the live data builder supplies itself.
 */
class BirthdaysViewModel(
    private val item: CarouselInsertItem,
    private val insert: Insert,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        ArticlesInsertLoader(item, insert, scope)
    }
}
