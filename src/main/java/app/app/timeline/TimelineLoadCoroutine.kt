/*
 * Reconciles stored articles, their tags and channel rows with a list of fetched article
 * collections, handling one collection at a time. Each collection's entries are split into full
 * entries, which are built into new articles, and reference-only entries, which are merged into
 * stored rows. Stored articles absent from the collection lose their position unless they carry a
 * workUUID. Tags are rewritten only when they changed. Reference entries with no stored row are
 * returned so the caller can fetch them.
 */
package app.timeline

import com.renmetix.androidcore.engine.conf.json.ChannelJson
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.timeline.ArticleCollectionSpec
import com.renmetix.androidcore.engine.timeline.json.ArticleCollection
import app.inbox.Tag as ArticleTag

object TimelineLoadCoroutine {

    suspend operator fun invoke(
        collections: List<ArticleCollection>,
        articleRepository: ArticleRepository,
        collectionSpecs: List<ArticleCollectionSpec>
    ): List<MissingArticle> {
        // Accumulates reference-only entries from every collection that had no stored row to merge
        // into.
        val filteredArticles = mutableListOf<MissingArticle>()

        for (collect in collections) {
            val collectionId = collect.id
            val collectionIdLong = collectionId.toLong()

            // Get channel data
            val channelDb = articleRepository.appPreferences.channelDao().getChannel(collectionIdLong)

            val channelSpec = collectionSpecs.firstOrNull {
                collectionIdLong.toString() == it.channelId
            }
            // Without a matching spec, every lookup and insert for this collection uses the
            // "platform_channel" category.
            val sourceId = channelSpec?.category ?: "platform_channel"

            // The index is the entry's position in the collection, and it is kept through the
            // partition so it can be passed on as the article position.
            val indexedArticles = collect.articles.mapIndexed { index, it ->
                index to it
            }

            // Entries without content refer to stored articles, the others are created from the json
            val (referencedArticles, fullArticles) = indexedArticles.partition { (_, value) -> value.content == null }

            val storedArticles: List<Article> =
                articleRepository.appPreferences.articleDao().getArticles(collectionIdLong, sourceId)
            // Example: stored ids 1, 2 and 3 with collection ids 2, 3 and 4 give removed article
            // 1. Id 4, if reference-only, becomes a MissingArticle further down.
            val removedArticles = storedArticles.filter { stored ->
                indexedArticles.none { (_, value) -> value.id.toLong() == stored.id }
            }

            // Entries for which createArticle returns null are dropped together with their tags.
            // Each result pairs the article with tag rows keyed by the article's id, channel and
            // category.
            val createdArticles = fullArticles.mapNotNull { (index, value) ->
                articleRepository.createArticle(index, collectionIdLong, value, sourceId)?.let { article ->
                    article to (value.tags ?: emptyList()).map { tag ->
                        ArticleTag(article.id, article.channelId, tag, article.channelCategory)
                    }
                }
            }
            val newArticles = createdArticles.map { it.first }

            val updatedArticles = referencedArticles.mapNotNull { (index, value) ->
                val articleId = value.id.toLong()
                val stored = storedArticles.firstOrNull { it.id == articleId }
                if (stored == null) {
                    null
                } else {
                    val merged = articleRepository.mergeArticle(stored, index, value)
                    // Equal merges are skipped so only rows that actually changed are written.
                    if (merged == stored) null else merged
                }
            }

            // Rows with a workUUID are left untouched. All other removed rows stay stored but lose
            // their position.
            val clearedArticles = removedArticles
                .filter { it.workUUID == null }
                .map { it.copy(position = null) }

            val defaultChannel = articleRepository.appPreferences.channelDao().getDefaultChannel()

            if (newArticles.isNotEmpty()) {
                val articleDao = articleRepository.appPreferences.articleDao()
                // An article is written if no row matches on id, channel and category, if isEqual
                // reports a difference, or if the current language differs from the channel's.
                // With no channel row, that language is compared against null.
                val changedArticles = newArticles.filter { article ->
                    val stored = storedArticles.firstOrNull {
                        it.id == article.id &&
                            it.channelId == article.channelId &&
                            it.channelCategory == article.channelCategory
                    }
                    stored == null || !stored.isEqual(article) ||
                        articleRepository.currentLanguage() != channelDb?.language
                }
                articleDao.insert(changedArticles)
                // All new articles are passed here, not only the changed subset inserted above.
                articleRepository.saveArticles(newArticles, defaultChannel)
            }

            for ((article, tags) in createdArticles) {
                val storedTags = articleRepository.appPreferences.articleTagDao()
                    .getTags(article.id, article.channelId, article.channelCategory)
                // Tag rows are rewritten only when the tag set differs or nothing was stored. An
                // empty set with no stored tags still clears the default channel's copies.
                if (storedTags.isNotEmpty() && storedTags.toSet() == tags.map { it.tag }.toSet()) {
                    continue
                }
                articleRepository.appPreferences.articleTagDao().delete(article.id, article.channelId)
                articleRepository.appPreferences.articleTagDao()
                    .getTags(article.id, defaultChannel.id, defaultChannel.category)
                articleRepository.appPreferences.articleTagDao().delete(article.id, defaultChannel.id)
                if (tags.isNotEmpty()) {
                    articleRepository.appPreferences.articleTagDao().insert(tags)
                    // Tags are copied to the default channel only when the article also exists
                    // there.
                    if (articleRepository.appPreferences.articleDao()
                            .exists(article.id, defaultChannel.id, defaultChannel.category)
                    ) {
                        articleRepository.appPreferences.articleTagDao().insert(tags.map {
                            it.copy(channelId = defaultChannel.id, channelCategory = defaultChannel.category)
                        })
                    }
                }
            }

            if (updatedArticles.isNotEmpty()) {
                articleRepository.appPreferences.articleDao().update(updatedArticles)
                articleRepository.saveArticles(updatedArticles, defaultChannel)
            }

            if (clearedArticles.isNotEmpty()) {
                articleRepository.appPreferences.articleDao().update(clearedArticles)
            }

            // Store the channel again with the current language
            if (channelDb != null && channelDb.language != articleRepository.currentLanguage()) {
                val channelJson = ChannelJson(
                    id = channelDb.id,
                    sort = channelDb.sort,
                    title = channelDb.title,
                    type = channelDb.type,
                    info = channelDb.info,
                    language = articleRepository.currentLanguage(),
                    user_sort = channelDb.user_sort
                )
                val channel = Channel.fromJson(channelJson, channelDb.root, channelDb.category, channelDb.sort)
                articleRepository.appPreferences.channelDao().update(channel)
            }

            // Only reference entries are checked here, because full entries were created above
            // whether or not they were stored.
            filteredArticles.addAll(
                referencedArticles
                    .filter { (_, value) -> storedArticles.none { it.id == value.id.toLong() } }
                    .map { (index, value) ->
                        MissingArticle(value.id.toLong(), collectionIdLong, sourceId, index)
                    }
            )
        }

        return filteredArticles
    }
}
