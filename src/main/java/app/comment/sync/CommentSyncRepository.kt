/*
 * Keeps one article's comments in the local database in step with the server, and records each
 * user action as an analytics transaction. saveComment, editComment and reportComment send their
 * event through databaseRepository.transact with rethrowFailure set. On failure they show the same
 * "stored but not synced" dialog instead of throwing. syncComments fetches the server list,
 * flattens top-level comments with their replies, and compares it against stored rows by id and
 * checksum. It then applies the result inside a Room transaction. Saving and syncing both finish
 * by writing the article's numberOfComments through updateCommentCount.
 */
package app.comment.sync

import app.alert.AlertParams
import app.alert.AlertStyle
import app.analytics.AnalyticsEvents
import app.articleinfo.ArticleInfoRepository
import app.channel2.ArticleItem
import app.channel2.CommentContent
import app.coroutines.BackgroundTaskCoroutine
import app.json.MapValueReader
import app.json.JsonFactory as MoshiProvider
import app.html.HtmlParser
import androidx.room.withTransaction as p0
import com.renmetix.androidcore.engine.articleinfo.comments.json.Comment as ApiComment
import com.renmetix.androidcore.engine.database.entity.Comment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import localization.StringKey
import java.util.Date

class CommentSyncRepository(context: ArticleItem) {
    private val appContext = context

    val article = context.articleDetail.article
    val commentDao = context.database.commentDao()
    /**
     * Built lazily, so an ArticleInfoRepository is only created on the first syncComments call.
     */
    private val api = lazy { ArticleInfoRepository(appContext) }
    suspend fun saveComment(parsedText: String, entitiesJson: ArrayList<Any>?, replyTo: Comment?) {
        // Read before the insert so the count can be bumped from its old value; a missing article
        // or null count counts as 0, giving 1.
        val index = appContext.database.articleDao().findArticle(article.id, article.channelId, article.channelCategory)?.article

        try {
            val name = appContext.currentUser?.fullName ?: ""

            // The new id is one past the table's current maximum (max 41 gives 42; an empty table
            // gives 1). fromApi gets true here where syncComments passes false.
            commentDao.insert(listOf(Comment.fromApi(ApiComment(
                id = (appContext.database.commentDao().maxId() ?: 0L) + 1,
                parentId = replyTo?.id,
                publisherId = appContext.currentUser?.uid,
                text = parsedText,
                name = name,
                publishDate = Date(),
                entities = entitiesJson?.let {
                    // Entities are wrapped under an "entities" key only when a list was given; a
                    // null list leaves entities null.
                    mapOf("entities" to entitiesJson)
                },
                isAnonymous = false
            ), article.id, article.channelId, article.channelCategory, true)))

            appContext.databaseRepository.transact(
                AnalyticsEvents.commentEvent(parsedText, entitiesJson, name, article, replyTo),
                rethrowFailure = true
            )

            // Reached only if both the insert and the transaction succeed, so a failure leaves the
            // stored count unchanged.
            updateCommentCount(article.id, (index?.numberOfComments ?: 0) + 1)
        }
        catch (_: Throwable) {
            // Any Throwable, including one from the insert itself, ends here; the caller sees no
            // exception.
            appContext.session.showDialog(
                AlertParams.withOk(
                    AlertStyle.OK,
                    appContext.rootContext,
                    StringKey.COMMENT_STORED_BUT_NOT_SYNCED_TITLE,
                    StringKey.COMMENT_STORED_BUT_NOT_SYNCED_MESSAGE
                )
            )

        }
    }

    /** Removes the comment: [reportComment], under the name the comment screen calls it by. */
    suspend fun removeComments(comment: CommentContent) = reportComment(comment)

    /**
     * The analytics transaction runs first; if it throws, ReportCommentBlock is never invoked.
     * Otherwise the block runs on the IO dispatcher.
     */
    suspend fun reportComment(reportedComment: CommentContent) {
        try {
            appContext.databaseRepository.transact(
                AnalyticsEvents.deleteCommentEvent(reportedComment.comment, article),
                rethrowFailure = true
            )

            withContext(Dispatchers.IO) {
                ReportCommentBlock(reportedComment, this@CommentSyncRepository).invoke()
            }
        }
        catch (_: Throwable) {
            appContext.session.showDialog(
                AlertParams.withOk(
                    AlertStyle.OK,
                    appContext.rootContext,
                    StringKey.COMMENT_STORED_BUT_NOT_SYNCED_TITLE,
                    StringKey.COMMENT_STORED_BUT_NOT_SYNCED_MESSAGE
                )
            )

        }
    }

    /**
     * The local update runs outside the try, so a database failure reaches the caller, while only
     * transaction failures show the dialog.
     */
    suspend fun editComment(parsedText: String, entitiesJson: ArrayList<Any>?, comment: Comment, replyTo: Comment?) {
        // Store the edited comment in the database immediately
        commentDao.update(listOf(comment.copy(
            text = parsedText,
            entities = entitiesJson?.let {
                // Unlike saveComment, the entities map is stored here as a JSON string.
                HtmlParser.toJson(mapOf("entities" to it))
            }
        )))

        try {
            // A replyTo that is the edited comment itself is sent as null.
            appContext.databaseRepository.transact(AnalyticsEvents.editCommentEvent(
                parsedText, entitiesJson, comment, appContext.currentUser?.fullName ?: "", article,
                replyTo?.let { if (it.id == comment.id) null else it }), rethrowFailure = true)
        }
        catch (_: Throwable) {
            appContext.session.showDialog(
                AlertParams.withOk(
                    AlertStyle.OK,
                    appContext.rootContext,
                    StringKey.COMMENT_STORED_BUT_NOT_SYNCED_TITLE,
                    StringKey.COMMENT_STORED_BUT_NOT_SYNCED_MESSAGE
                )
            )
        }
    }

    /** Loads the article's comments from the server again: [syncComments]. */
    suspend fun refresh() = syncComments()

    /**
     * Returns quietly, changing nothing, when the fetch gives null or the response has no comment
     * list.
     */
    suspend fun syncComments() {
        api.value.fetchComments(article).let { result ->
            if (result == null) {
                return
            }

            // Create objects from result
            val comments = (MapValueReader.read("articles.${article.id}.comments", result, true)
                .valueAs(List::class.java, true) as List<Map<*, *>>?)
                ?.let {
                    // Only one level of replies is read: a top-level A with replies B and C
                    // becomes A, B, C.
                    it.flatMap { map ->
                        // Add the main comment first, then its responses
                        (map.let { listOf(it) } + (MapValueReader.read("comments", map, true)
                            .valueAs(
                                List::class.java, true
                            )  as? List<Map<*, *>> ?: emptyList())
                        )
                    }
                    .mapNotNull {
                        // Each map is serialized back to JSON and parsed with the Moshi adapter;
                        // entries that fail to parse are dropped, not fatal.
                        try {
                            MoshiProvider.moshi()
                                .adapter(ApiComment::class.java)
                                .fromJson(HtmlParser.toJson(it))
                        }
                        catch (_: Throwable) {
                            null
                        }
                    }
                    .mapNotNull { apiComment ->
                        apiComment?.let { parsedComment ->
                            Comment.fromApi(parsedComment, article.id, article.channelId, article.channelCategory, false)
                        }
                    }
                }
            if (comments == null) {
                return
            }

            // Query the article's comments from the database
            val commentsFromTable = commentDao.getForArticle(
                articleId = article.id, channelId = article.channelId, channelCategory = article.channelCategory
            )

            // Figure out which comments to store and which ones to delete
            val commentsToStore = comments.filter { newComment ->
                commentsFromTable.find { oldComment ->
                    oldComment.id == newComment.id && oldComment.checksum == newComment.checksum } == null
            }
            // Any stored comment whose id is absent from the fetched list is deleted, whatever its
            // origin. Comments to store are the new ids or those whose checksum changed.
            val commentsToDelete = commentsFromTable.filter { oldComment ->
                comments.find { newComment -> newComment.id == oldComment.id } == null
            }

                // The store and delete lists are handed to BackgroundTaskCoroutine inside Room's
                // withTransaction, imported as p0.
                appContext.database.p0 {
                    BackgroundTaskCoroutine(this@CommentSyncRepository, commentsToStore, commentsToDelete)
                }

            // Update article's comment count
            updateCommentCount(article.id, comments.size)
        }
    }

    /**
     * Rewrites only rows whose count differs. For example, stored 5 and new 5 gives an empty list,
     * while a null stored count is always rewritten.
     */
    suspend fun updateCommentCount(articleId: Long, numberOfComments: Int) {
        appContext.database.articleDao().getById(articleId)
            .filter { it.article.numberOfComments == null || it.article.numberOfComments != numberOfComments }
            .map { it.article.copy(numberOfComments = numberOfComments) }
            .let { newList ->
                appContext.database.articleDao().saveAll(newList)
            }
    }

}
