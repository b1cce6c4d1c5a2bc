package app.user

import app.channel2.ServiceContext
import app.settings.setPreferenceAndPrepareSync
import com.renmetix.androidcore.engine.bookmarks.Bookmark
import com.renmetix.androidcore.engine.database.entity.Article
import java.util.Date

/**
 * Bookmarks the article for the user, in the context's database and user store: a given bookmark
 * keeps its sources and date, without one the article's own source and the present moment are
 * recorded. The change is synced like any preference (see setPreferenceAndPrepareSync) and sent to the server at
 * once, as the settings send theirs (SyncEngine.sync).
 */
suspend fun UserProfile.addBookmark(context: ServiceContext, article: Article, bookmark: Bookmark? = null) {
    val articleId = article.id.toString()
    val stored = Bookmark(
        articleId,
        bookmark?.sourceIds ?: listOf(article.sourceId.toString()),
        bookmark?.date ?: Date(),
    )
    val bookmarks = bookmarkGroup()
    bookmarks[articleId] = stored.toMap()
    setPreferenceAndPrepareSync(context.getDatabase(), AppPreferenceType.BOOKMARKS.key, bookmarks)
    context.getUserManager().save(this)
    runCatching { context.syncEngine.sync() }
}

/** Bookmarks the article for the current user ([UserProfile.addBookmark]); nothing happens while nobody is signed in. */
suspend fun UserRepository.addBookmark(context: ServiceContext, article: Article, bookmark: Bookmark? = null) {
    currentUser()?.addBookmark(context, article, bookmark)
}

/** Removes the current user's bookmark of the article ([UserProfile.removeBookmark]), if somebody is signed in. */
suspend fun UserRepository.removeBookmark(context: ServiceContext, article: Article) {
    currentUser()?.removeBookmark(context, article)
}

/** Removes the user's bookmark of the article, if it has one, and syncs and sends the change as [addBookmark] does. */
suspend fun UserProfile.removeBookmark(context: ServiceContext, article: Article) {
    val bookmarks = bookmarkGroup()
    if (bookmarks.remove(article.id.toString()) != null) {
        setPreferenceAndPrepareSync(context.getDatabase(), AppPreferenceType.BOOKMARKS.key, bookmarks)
        context.getUserManager().save(this)
        runCatching { context.syncEngine.sync() }
    }
}
