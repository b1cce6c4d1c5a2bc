package app.comments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Config
import androidx.paging.toLiveData
import app.analytics.ContentType
import app.analytics.PageViewEventData
import app.analytics.ProfileMode
import app.channel2.ArticleItem
import app.channel2.CommentContent
import app.channel2.ServiceContext
import androidx.arch.core.util.Function
import app.content.CommentWithProfile
import app.swipe.CellItem
import app.docs.OneShotLiveData
import app.docs.PageViewTracker
import app.mentions.MentionsModel
import app.request.Z_2
import app.json.MapValueReader as ConfigValue
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import util.setValueOrPost as complete

class ArticleCommentsModel(
    @JvmField
    val context: ServiceContext,
    @JvmField val styleParams: Map<*, *>?
) : PageViewTracker(context) {

    var scrollPosition: Int? = null
    var scrollOffset: Int? = null
    var replyTarget: CommentContent? = null
    var replyText: CharSequence? = null

    /** The comment count seen last, as the screen's count observer compares each new count with it. */
    @JvmField var cachedCount: Int? = null

    /**
     * The position of the comment the screen was opened for (the style's selectedCommentId), found on the first
     * load; the grid scrolls to it.
     */
    @JvmField var cursor: Int? = null

    @JvmField
    val styleHelper = CommentsState(
        context,
        styleParams?.let { ConfigValue.lookup("style", it, true).convert(Map::class.java, false) as Map<*, *>? }
    )

    @JvmField
    val isCommentMode = context is CommentContent
    /**
     * In comment mode the article comes from the parent context. This is null if that parent is
     * not an ArticleItem.
     */
    val articleContext = (if (isCommentMode) context.parent else context) as? ArticleItem
    @JvmField
    val article = articleContext?.articleDetail?.article
    /**
     * Zero when the article is missing or has no comment count.
     */
    val commentCount = article?.let { it.numberOfComments ?: 0 } ?: 0
    val pageInfo = articleContext?.getFollowState()

    val isLoading = MutableLiveData(false)
    val isEmpty = MutableLiveData(false)
    @JvmField
    val pendingJob = OneShotLiveData()

    @JvmField
    var isFirstLoad = true

    @JvmField
    val refreshJob = OneShotLiveData()
    val commentsState = MutableLiveData<Boolean>()
    @JvmField
    val repliesState = Z_2<Any>()

    /** [repliesState] again, under the name the comment menu hands an edited comment's draft to the input by. */
    @JvmField
    val editFlow: Z_2<Any> = repliesState

    /** The comment being edited, as the comment menu's edit entry sets it; null while a new comment is written. */
    @JvmField
    var editedContext: CommentContent? = null

    /** The mentions model of the comment input, on the view model's scope. */
    @Suppress("UNCHECKED_CAST")
    private val channelLazy = lazy(CommentsLazyProvider(this, 0) as () -> MentionsModel)

    val channel: MentionsModel get() = channelLazy.value

    /** The mentions model, as the fragment calls it. */
    fun channel(): MentionsModel = channelLazy.value

    val shownComments: MutableSet<Any> = mutableSetOf()
    @JvmField val queuedComments: MutableSet<Any> = mutableSetOf()

    // Top-level comments of the article, or the opened comment together with its replies
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val commentsFlow = run {
        // Pages of 40 without placeholders, so the list holds only rows that have been loaded.
        val pagedListConfig = Config(pageSize = 40, enablePlaceholders = false)
        if (!isCommentMode) {
            pageInfo?.let { info ->
                val source = info.article
                // Each loaded comment's uid is queued for showQueuedComments; the first page finds the selected comment.
                info.commentDao
                    .getTopLevelComments(source.id, source.channelId, source.channelCategory)
                    .map(CommentsTransformer(this, 0) as Function<CommentWithProfile, CellItem>)
                    .mapByPage(CommentsTransformer(this, 1) as Function<List<CellItem>, List<CellItem>>)
                    .toLiveData(pagedListConfig)
            }
        } else {
            pageInfo?.let { info ->
                val comment = (context as CommentContent).comment
                info.commentDao
                    .getCommentWithReplies(comment.articleId, comment.channelId, comment.channelCategory, comment.id)
                    .map(CommentsTransformer(this, 2) as Function<CommentWithProfile, CellItem>)
                    .mapByPage(CommentsTransformer(this, 3) as Function<List<CellItem>, List<CellItem>>)
                    .toLiveData(pagedListConfig)
            }
        }
    }

    /** The content description of the send button: the configured "contentDescriptions.postComment", else the app's own. */
    @Suppress("UNCHECKED_CAST")
    private val postDescriptionLazy = lazy(CommentsLazyProvider(this, 1) as () -> String)

    val postDescription: String get() = postDescriptionLazy.value

    override fun getPage() = ProfileMode.COMMENTS

    /**
     * Initializers run in declaration order, so this block sees pageInfo and commentsFlow while
     * commentCountObserver is still unset.
     */
    init {
        commentsState.complete(false)

        // Only article mode with at least one comment refreshes on creation.
        if (!isCommentMode && commentCount > 0) {
            loadComments(true)
        }
    }

    /**
     * Comment mode counts replies to the opened comment, and article mode counts top-level
     * comments. This is null without an article.
     */
    @JvmField
    val commentCountObserver = if (isCommentMode) {
        val commentDao = context.database.commentDao()
        val comment = (context as CommentContent).comment
        commentDao.countRepliesByParentId(
            comment.id,
            comment.channelId,
            comment.channelCategory
        )
    } else {
        article?.let { source ->
            val commentDao = context.database.commentDao()
            commentDao.countTopLevelComments(
                source.id,
                source.channelId,
                source.channelCategory
            )
        }
    }

    /** Syncs the article's comments ([setLoading]); a forced load marks the list empty while it runs. */
    fun loadComments(showRefresh: Boolean): Job = viewModelScope.launch(viewModelScope.coroutineContext) {
        setLoading(showRefresh)
    }

    /**
     * Posts the text of the comment input ([postComment]): a new comment, a reply to the opened comment in comment
     * mode, or the new text of the comment being edited ([editedContext]). It starts at once on the main thread, so the
     * text and its mentions are read before the input is emptied; the database work runs on Room's and the IO threads.
     */
    fun sendComment(text: CharSequence): Job = viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
        postComment(text.toString())
    }

    /**
     * After a comment was removed (with its replies when [parent] is true) the comments are loaded again, so the
     * list and the count no longer show it.
     */
    fun onCommentRemoved(parent: Boolean) {
        loadComments(false)
    }

    fun showQueuedComments() {
        // Invalidates only when some queued comment is not yet shown, so there is no reload that
        // changes nothing.
        if (!shownComments.containsAll(queuedComments)) {
            shownComments.addAll(queuedComments)
            viewModelScope.launch {
                commentsFlow?.value?.dataSource?.invalidate()
            }
        }
    }

    /**
     * Null when neither a comment nor an article is open.
     */
    override fun getContent(): PageViewEventData? {
        val pageId: PageViewEventData? = when {
            isCommentMode -> PageViewEventData(
                ContentType.COMMENT,
                (context as CommentContent).comment.id.toString()
            )
            articleContext != null -> PageViewEventData(
                ContentType.ARTICLE,
                articleContext.articleDetail.article.id.toString()
            )
            else -> null
        }
        return pageId
    }
}
