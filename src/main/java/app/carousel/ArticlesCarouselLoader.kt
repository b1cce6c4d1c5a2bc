package app.carousel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.articles.ArticlesInsert
import app.channel2.ChannelContent
import app.core.MultiCaseLambda
import app.insert.Insert
import app.style.ColorKey
import kotlinx.coroutines.Dispatchers

/**
 * The article cells of [item]'s carousel: the articles of [channel] that [insert] (an articles insert) selects with
 * [style]'s filter, as many as the style shows, read on IO when the carousel is shown and again as they change, each
 * made an article cell of the carousel (MultiCaseLambda 25).
 */
fun carouselArticles(insert: Insert, channel: ChannelContent, style: CarouselStyle, item: ArticlesCarouselViewModel): LiveData<Any?> =
    liveData(Dispatchers.IO) {
        val articles = (insert as ArticlesInsert).loadArticles(style.getString(ColorKey.FILTER), channel, style.maxItems)
        emitSource(articles.map(MultiCaseLambda(item, 25, style)))
    }

/** True until [articles] has its first value, then false. */
fun loadingOf(articles: LiveData<*>): LiveData<Boolean> =
    MediatorLiveData<Boolean>().apply {
        value = true
        addSource(articles) { value = false }
    }
