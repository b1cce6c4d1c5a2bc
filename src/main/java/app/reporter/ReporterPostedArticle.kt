package app.reporter

import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.workers.ReporterWorker

/**
 * Once a new post has been sent, removes the rows that PublishArticleJob (or ArticleUploadTask) stored for it under
 * this work's id while it waited, for the article the server returned is stored in their place under its own id.
 * The rows of an edited article (ARTICLE_ID) stay: they have the article's id, so the returned article replaces them
 * and their place in each channel is kept.
 */
internal suspend fun ReporterWorker.onArticlePosted(database: CoreDatabase) {
    val editedId = inputData.getString("ARTICLE_ID")?.toLongOrNull()
    val articleDao = database.articleDao()
    articleDao.deleteArticles(articleDao.findByWorkUuid(id.toString()).filter { it.id != editedId })
}
