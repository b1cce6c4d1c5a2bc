package app.channel2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import api.related.renderRelatedArticles
import app.grid.style.ArticleDependencyFactory
import app.content.ArticleWithAuthors
import com.renmetix.androidcore.engine.database.entity.Profile
import app.docs.ActivityLauncher
import app.links.LinkType
import app.params.navigateSafely
import app.views.findNavigation
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables
import java.io.StringWriter
import android.provider.Settings
import android.view.View
import android.widget.PopupMenu
import app.channel2.ChannelContent as ChannelContext
import app.analytics.ProfileMode as ContentKind
import app.torrinor.BottomBarItem
import app.torrinor.BottomBarItemType
import app.torrinor.IconButtonItem
import app.torrinor.ToggleItem
import app.articles.ArticleBrickGroup
import app.ui.carousel.CarouselItem
import cells.ArticleCarouselCell
import cells.ArticleCellType
import app.grid.style.ArticleCompactCell
import app.grid.style.ArticleDetailCell
import app.grid.style.ArticleRowStyle
import app.swipe.CellItem as Cell
import app.grid.style.FlexArticleCellStyle
import app.request.Z_2
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType
import com.renmetix.androidcore.engine.timeline.ArticleDetail
import app.comment.sync.CommentSyncRepository
import environment.AppEnvironment
import events.ArticleEventBus
import app.config.ArticleBookmarkHandler
import app.config.CommentsArticleConfig
import app.config.MediaUploadConfig as EditConfig
import app.config.MediaUploadConfig
import app.config.ModeConfig
import app.config.ArticleTemplateData as ShareConfig
import app.config.ThemeMode
import fonts.FontRegistry
import app.channel2.TextFormatter
import html.escapeHtml
import json.parseJsonMap
import json.toJsonString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import xml.XmlElement as HtmlElement
import xml.XmlTag as HtmlTag
import media.MediaCellStyle
import net.time4j.ClockUnit
import net.time4j.PrettyTime
import net.time4j.format.TextWidth
import app.livedata.ContextProviders.setValue as entity
import app.profile.PreferenceKey as ProfileKey
import app.channel2.MiscStyleNode as ArticleRenderSettings
import com.renmetix.androidcore.engine.article.ArticleWebView
import sections.GridCellLayout
import app.ui.sections.BaseBlankSection as SectionBlankStyle
import app.ui.sections.BaseGridSection as SectionGridStyle
import app.ui.sections.RowsSection as SectionRowsStyle
import server.md5
import server.serverDomain
import state.CellState
import localization.StringKey
import app.style.ActionType
import app.style.CellStyle
import app.style.SpacingEdge
import style.StyleKeys
import app.style.ColorKey as StyleProperty
import app.config.ArticleTemplateData
import app.grid.style.TitleOnlyArticleCell
import values.typedValue
import java.util.Locale
import kotlin.math.ceil

open class ArticleItem(
    @JvmField
    var articleDetail: ArticleDetail,
    parent: ServiceContext,
) : ServiceContext(parent) {

    /** The article with its relations ([articleDetail]), for the Java callers that read it by its getter. */
    fun getArticleDetail(): ArticleDetail = articleDetail

    /** The context an item without a parent stands in: the root context. */
    fun getDefaultParent(): ServiceContext = getRootContext()

    /** The context the article was opened in ([parent]), as the article screen reads the channel it came from. */
    @JvmField
    val parentChannel: ServiceContext? = parent

    /** An article dependency, made on first use by the article's dependency factory under its kind. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> dependency(kind: Int): Lazy<T> = lazy(ArticleDependencyFactory(this, kind) as () -> T)

    val commentCountChannel: Z_2<Int> by dependency(3)

    val commentRepository: CommentSyncRepository by dependency(10)

    val mediaConfig: MediaUploadConfig by dependency(0)

    val articleEvents: ArticleEventBus by lazy { ArticleEventBus(this) }

    /** The item's one-shot events, as its article detail observes them: the detail closes when one arrives. */
    @JvmField
    val events = app.docs.OneShotLiveData()

    val viewCountChannel: Z_2<Int> by lazy { Z_2<Int>() }

    val likeCountChannel: Z_2<Int> by dependency(4)

    val likedChannel: Z_2<Boolean> by dependency(2)

    val bookmarkedChannel: Z_2<Boolean> by lazy { Z_2<Boolean>() }

    val bookmarkedState: Z_2<Boolean> = bookmarkedChannel

    val templateData: ArticleTemplateData by lazy { ArticleTemplateData(this) }

    /** The name of the template the article's page is rendered with by default: its channel's category. */
    open fun templateName(): String = articleDetail.article.channelCategory

    private val defaultContentKind: ContentKind = ContentKind.ARTICLE_DETAIL

    open val style: String = "default"

    open val cachedTitle: String? = title

    /** [cachedTitle], as the article toolbar falls back to it when neither the channel nor the article has a title. */
    val fallbackTitle: String?
        get() = cachedTitle

    val bookmarkHandler: ArticleBookmarkHandler by dependency(8)

    val modeConfig: ModeConfig by dependency(12)

    private val commentsConfig: CommentsArticleConfig by dependency(9)

    private val editConfig: EditConfig by dependency(15)

    /** The share config, built on first use, as the toolbar's share (ArticleToolbarActions) reads it. */
    val templateLazy: Lazy<ShareConfig> = dependency(16)

    private val shareConfig: ShareConfig by templateLazy

    private val articleStyle: ArticleRenderSettings by dependency(13)

    /** The article's misc style (articleStyle), under the name the cells read it by. */
    val miscStyle: ArticleRenderSettings get() = articleStyle

    val cellState = CellState()

    val textFormatter = TextFormatter()

    /**
     * Stores the like the item shows (likedChannel and likeCountChannel) on its article, so that
     * the article's lists show it too.
     */
    suspend fun persistLikeState() {
        val article = articleDetail.article.copy(
            liked = likedChannel.value == true,
            numberOfLikes = likeCountChannel.value ?: articleDetail.article.numberOfLikes,
        )
        database.articleStore().saveArticles(listOf(article))
        detail = articleDetail.copy(article = article)
    }

    /**
     * The stored copy of the article with its authors, tags and source, read again whenever one of those tables
     * changes; null while the row is missing.
     */
    @JvmField
    val articleLiveData: Lazy<LiveData<ArticleWithAuthors?>> = dependency(6)

    /** The stored profile of the article's author, read again whenever the profiles change; null without one. */
    @JvmField
    val authorLiveData: Lazy<LiveData<Profile?>?> = dependency(7)

    /**
     * The checksum of the article's content as stored, each new row first taken into the item (ArticleDetailMapper);
     * a new value means the article changed.
     */
    @JvmField
    val storiesLoadingState: Lazy<LiveData<String?>> = dependency(11)

    /**
     * The checksum of the author's basic details as stored, each new profile first taken into the item
     * (ArticleDetailMapper); null without an author profile.
     */
    @JvmField
    val nextStoriesLoadingState: Lazy<LiveData<String?>?> = dependency(14)

    /** The cells' state ([cellState]: the post is being deleted), as the delete confirmation sets it before the delete starts. */
    @JvmField
    val followState: Z_2<Boolean> = cellState

    /** Sent true once the user's post is deleted, on the server and here (ArticleSyncJob). */
    val synced: ChannelEvent<Boolean> = ChannelEvent(false)

    /** The article shown (articleDetail), as the cells and the agenda read it, Java callers as a field; set with it. */
    @JvmField
    var entry: ArticleDetail = articleDetail

    /** The article shown (articleDetail), under the name the mappers and the agenda read and replace it by. */
    var detail: ArticleDetail
        get() = articleDetail
        set(value) {
            articleDetail = value
            entry = value
        }

    open suspend fun renderHtml(style: ArticleRenderSettings): Map<String, Any?> = mapOf(
        "showIntro" to (style[StyleProperty.SHOW_INTRO] ?: true),
        "article" to articleDetail.article.run {
            copy(
                title = title?.escapeHtml(),
                intro = intro?.escapeHtml(),
            )
        },
        "content" to renderContent(),
        "meta" to articleDetail.article.meta?.let { parseJsonMap(it) }.orEmpty(),
        "head" to run {
            val environment = appScope().engine.environment as AppEnvironment
            val baseHead = (
                "\n      <meta name=\"viewport\" content=\"height=device-height, width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0\"/>\n      <meta charset=\"UTF-8\">\n      <link rel=\"stylesheet\" href=\"" +
                    ArticleWebView.resourceUrl("core.css") +
                    "\">\n      <link rel=\"stylesheet\" href=\"" +
                    ArticleWebView.resourceUrl("project.css") +
                    "\">\n      <script type=\"text/javascript\" src=\"" +
                    ArticleWebView.resourceUrl("intersection-observer.js") +
                    "\"></script>\n      <script type=\"text/javascript\" src=\"" +
                    ArticleWebView.resourceUrl("jquery-3.7.1.min.js") +
                    "\"></script>\n      <script type=\"text/javascript\" src=\"" +
                    ArticleWebView.resourceUrl("core.js") + "\"></script>\n    "
                ).trimIndent()
            val fontStyles = (
                "\n    <style>\n    /* Custom fonts */\n    " +
                    (environment.fontState.value as FontRegistry).fonts.toMap().keys.joinToString("\n    ") { fontName ->
                        "@font-face { font-family: '$fontName'; src: url('${ArticleWebView.resourceUrl(fontName)}'); }"
                    } +
                    "\n    </style>\n  "
                ).trimIndent()
            val colorKeys = StyleKeys.colorKeys
            val variables = ArrayList<String>(colorKeys.size * 2 + StyleKeys.sizeKeys.size + 2)
            variables.addAll(
                colorKeys.map { colorKey ->
                    val hex = Integer.toHexString(style.color(colorKey) and 0xffffff).padStart(6, '0')
                    "--${colorKey.key}: #$hex;"
                },
            )
            variables.addAll(
                StyleKeys.colorKeys.map { colorKey ->
                    val color = style.color(colorKey)
                    "--rgb-${colorKey.key}: ${(color and 0xff0000) ushr 16}, ${(color and 0xff00) ushr 8}, ${color and 0xff};"
                },
            )
            variables.addAll(
                StyleKeys.sizeKeys.map { sizeKey ->
                    "--${sizeKey.key}: ${style.size(sizeKey)};"
                },
            )
            variables.add("--htmlLineHeight: ${style.spacings().get(SpacingEdge.HTML_LINE_HEIGHT)};")
            variables.add("--cornerRadius: ${style.cornerRadius()}px;")
            val cssVariables = (
                "\n        |<style>\n        |:root {\n        |" +
                    variables.joinToString("\n") +
                    "\n        |}\n        |</style>\n        "
                ).trimMargin()
            val widgetScripts = if (isFlagSet("enableWidgets", false) &&
                articleDetail.article.hasMediaOfType(MediaItemType.WIDGET)
            ) {
                val userId = currentUser()?.uid
                    ?: Settings.Secure.getString(
                        (appScope().engine.environment as AppEnvironment).context.contentResolver,
                        Settings.Secure.ANDROID_ID,
                    )
                val magazineId = (appScope().engine.environment as AppEnvironment).projectRepository.currentProject().magazine.id
                val serverKey = "<widget-signature-salt>"
                val data = listOf(magazineId, userId, serverKey).joinToString("::").md5()
                val params = mapOf(
                    "mag" to magazineId,
                    "uid" to userId,
                    "sig" to data,
                )
                params.toJsonString()?.let {
                    (
                        "\n          <script type=\"application/json\" id=\"o4c-widget-profile\">" + it +
                            "</script>\n          <script type=\"text/javascript\" charset=\"utf-8\" src=\"" +
                            ArticleWebView.resourceUrl("widgets.js") +
                            "\"></script>\n        "
                        ).trimIndent()
                }
            } else {
                null
            }
            listOfNotNull(baseHead, fontStyles, cssVariables, widgetScripts).joinToString("\n")
        },
        "expendables" to renderExpendables(),
        "shareLink" to (getShareUrl() ?: ""),
        "externalLink" to (getShareUrl()?.let { ArticleWebView.externalLinkUrl(it) } ?: ""),
        "showReadMoreButton" to (style[StyleProperty.SHOW_READ_MORE_BUTTON] ?: false),
        "readMoreButtonLabel" to appScope().localizer().translate(StringKey.READ_MORE),
        "showTags" to (style[StyleProperty.SHOW_TAGS] ?: false),
        "formattedDate" to if (style.showDate()) {
            style.formatDate(articleDetail.article.cdate)
        } else {
            null
        },
        "authorName" to if (style.showAuthor()) {
            if (articleDetail.authorsProfile?.fullName != null ||
                articleDetail.article.authorName != null
            ) {
                (articleDetail.authorsProfile?.fullName ?: articleDetail.article.authorName)?.escapeHtml() ?: ""
            } else {
                null
            }
        } else {
            null
        },
        // The reading time takes the place of the source title when both are enabled.
        "sourceTitle" to if (style[StyleProperty.SHOW_READING_TIME] ?: false) {
            val minutes = ceil(articleDetail.article.numberOfWords / 240.0f)
            PrettyTime.of(Locale.getDefault()).print(minutes.toLong(), ClockUnit.MINUTES, TextWidth.WIDE)
        } else if (style[StyleProperty.SHOW_SOURCE] ?: false) {
            articleDetail.source.localizedTitle(localizer())
        } else {
            null
        },
        "featuredMedia" to if (style[StyleProperty.SHOW_FEATURED_MEDIA] != false) {
            articleDetail.article.featuredMediaItem?.renderFeatured(this)
        } else {
            null
        },
        "metaFields" to style.metaFields().takeIf { it.isNotEmpty() }?.mapNotNull { metaField ->
            metaField.value()?.escapeHtml()?.let { value ->
                "<p class=\"metaField\" style=\"background-image:url('o4c-icon://?name=${metaField.icon()?.iconName}&color=${String.format("%06X", style.color(StyleProperty.ICON_COLOR) and 0xFFFFFF)}')\">$value</p>"
            }
        }?.joinToString("\n"),
        "authorDetailBox" to if (style[StyleProperty.SHOW_AUTHOR_DETAIL_BOX] ?: false) {
            articleDetail.authorsProfile?.let { authorsProfile ->
                val icon = authorsProfile.picture?.let { ArticleWebView.scaledImageUrl(Uri.encode(it), 50, 50) }
                    ?: ArticleWebView.iconUrl("avatar_fallback")
                val imageBox = HtmlElement(
                    HtmlTag.DIV,
                    linkedMapOf("class" to "author-img-div"),
                    arrayListOf(
                        HtmlElement(
                            HtmlTag.IMAGE,
                            linkedMapOf(
                                "class" to "author-img",
                                "src" to icon,
                                "alt" to "author-img",
                                "width" to "50",
                                "height" to "50",
                            ),
                        ),
                    ),
                )
                val authorDetailsBox = HtmlElement(
                    HtmlTag.DIV,
                    linkedMapOf("class" to "author-primary-details-div"),
                ).apply {
                    authorsProfile.fullName?.let {
                        addChild(HtmlElement(HtmlTag.SPAN, it.escapeHtml()).apply { addClass("author-name") })
                    }
                    authorsProfile.jobTitle?.let {
                        addChild(HtmlElement(HtmlTag.SPAN, it.escapeHtml()).apply { addClass("author-primary-details") })
                    }
                }
                val biography = (authorsProfile.getProfileString(ProfileKey.BIOGRAPHY)
                    ?: authorsProfile.getProfileString("bio"))?.let {
                    HtmlElement(HtmlTag.DIV, it.escapeHtml()).apply { addClass("author-secondary-details-div") }
                }
                val authorsFullDetails = HtmlElement(
                    HtmlTag.DIV,
                    linkedMapOf("class" to "author-details-div"),
                ).apply {
                    addChild(authorDetailsBox)
                    biography?.let { addChild(it) }
                }
                val authorDetails = HtmlElement(
                    HtmlTag.DIV,
                    linkedMapOf("class" to "author-details"),
                    arrayListOf(imageBox, authorsFullDetails),
                )
                serverDomain()?.let { domain ->
                    HtmlElement(
                        HtmlTag.ANCHOR,
                        linkedMapOf(
                            "class" to "author-detail-box-link",
                            "href" to "https://$domain/people/${authorsProfile.uid}/",
                        ),
                        arrayListOf(authorDetails),
                    ).render()
                }
            }
        } else {
            null
        },
        "tags" to (
            if (style[StyleProperty.SHOW_TAGS] ?: false) {
                articleDetail.tags.distinct().filter { it.indexOf('_') != 0 }.sortedWith(String.CASE_INSENSITIVE_ORDER)
            } else {
                null
            }
            )?.takeIf { it.isNotEmpty() }?.joinToString(
            separator = "",
            prefix = "<div id=\"tags-container\"><img src=\"o4c-html-resource://?name=icon_tag&type=asset\" class=\"tag\"><ul class=\"tags\">",
            postfix = "</ul></div>",
            transform = { tag ->
                val encodedTag = tag.escapeHtml()
                serverDomain()?.let { urlHead ->
                    "<li><a href=\"https://$urlHead/tag?tag=${Uri.encode(tag)}\">$encodedTag</a></li>"
                } ?: "<li><a>$encodedTag</a></li>"
            },
        ),
        "relatedArticles" to if (style[StyleProperty.SHOW_RELATED_ARTICLES] ?: false) {
            renderRelatedArticles()
        } else {
            null
        },
    ).filterValues { it != null }

    override val title: String?
        get() = articleDetail.article.title?.escapeHtml()

    val contentKind: ContentKind
        get() = config().resourceValue("type", this)?.valueAs(String::class.java, true)
            ?.let { ContentKind.fromValue(it) }
            ?: defaultContentKind

    /** The channel the article is shown in (findChannelContext), under the name the channel filter asks it by. */
    fun findChannelAncestor(): ChannelContext? = findChannelContext()

    /** The channel the article is shown in ([findChannelContext]), as the grid styles its cells in it. */
    val channelContext: ChannelContext?
        get() = findChannelContext()

    /** The "style" section of the config as it applies to the article. */
    fun styleProperties(): Map<*, *>? = config().resolve("style", this)

    fun findChannelContext(): ChannelContext? {
        val channelContext = ParentChain(false, this).firstOrNull { it is ChannelContext } as ChannelContext?
        if (channelContext != null && channelContext.channel.category == "filtered_channel") {
            return channelContext.parent as ChannelContext?
        }
        return channelContext
    }

    fun getShareUrl(): String? =
        articleDetail.article.valueFromMeta("shareurl", true) as? String
            ?: articleDetail.article.valueFromMeta("link", true) as? String
            ?: articleDetail.article.link

    fun buildUniversalLink(): String? = serverDomain()?.let { domain ->
        Uri.parse("https://$domain/").buildUpon().apply {
            if (isFlagSet("includeMagazineIdInUniversalLink", true)) {
                appendPath((appScope().engine.environment as AppEnvironment).projectRepository.currentProject().magazine.id)
            }
            if (isFlagSet("includeChannelIdInArticleUniversalLink", false)) {
                appendPath("c")
                appendPath(articleDetail.article.channelId.toString())
            }
            if (isFlagSet("includeSourceIdInArticleUniversalLink", false)) {
                appendPath("s")
                appendPath(articleDetail.source.id.toString())
            }
            appendPath("a")
            appendPath(articleDetail.article.id.toString())
        }.toString()
    }

    fun hasWorkUuid() = articleDetail.article.workUUID != null

    /**
     * Whether the article can't be changed yet: a post of the user still being sent (hasWorkUuid), as the reporter
     * cell asks before offering its edit.
     */
    fun isRestricted(): Boolean = hasWorkUuid()

    fun onClick(view: View) {
        (parent as? ChannelContext)?.let { channelContext ->
            navigator().launchChannelLoad(channelContext, listOf(articleDetail.source), view)
        }
    }

    // Replaces every [renmetix:media=N] marker in the content with the rendered media item.
    suspend fun renderContent(): String {
        val container = HtmlElement(HtmlTag.DIV)
        val content = articleDetail.article.content ?: return container.render()
        var result: String = content
        for (match in mediaTagRegex.findAll(content)) {
            val html = match.groupValues[1].toIntOrNull()?.let { index ->
                articleDetail.article.mediaItems.firstOrNull { it.inlineIndex() == index }?.let { item ->
                    item.renderHtml(this) ?: ""
                } ?: ""
            } ?: ""
            result = result.replace(match.value, html)
        }
        container.addChild(HtmlElement(HtmlTag.DIV, result))
        return container.render()
    }

    // Media items that are not placed inside the content.
    suspend fun renderExpendables(): String =
        articleDetail.article.mediaItems
            .filter { it.inlineIndex() == null && !it.isHidden() }
            .mapNotNull { it.renderHtml(this) }
            .joinToString("\n")

    fun showMenu(view: View) {
        PopupMenu(view.context, view).apply {
            menu.add(0, 0, 0, localizer().translate(StringKey.SOCIAL_WALL_EDIT_DIALOG_EDIT))
            menu.add(0, 0, 1, localizer().translate(StringKey.SOCIAL_WALL_EDIT_DIALOG_DELETE))
            setOnMenuItemClickListener { menuItem ->
                onArticleMenuItemClick(this@ArticleItem, view, menuItem)
            }
            show()
        }
    }

    fun toggleLike() {
        if (modeConfig.isEnabled()) {
            val newUserLikedState = likedChannel.value != true
            if (newUserLikedState) {
                entity(likedChannel, true)
                entity(likeCountChannel, (likeCountChannel.value ?: 0) + 1)
            } else {
                entity(likedChannel, false)
                entity(likeCountChannel, likeCountChannel.value?.minus(1) ?: 0)
            }
            GlobalScope.launch(Dispatchers.IO) {
                modeConfig.toggleLike(articleDetail, newUserLikedState)
            }
        }
    }

    fun isActionAvailable(item: BottomBarItemType): Boolean = when (item) {
        BottomBarItemType.SHARE -> shareConfig.isEnabled() && !hasWorkUuid()
        BottomBarItemType.BOOKMARK -> bookmarkHandler.isEnabled() && !hasWorkUuid()
        BottomBarItemType.COMMENTS -> commentsConfig.isEnabled() && !hasWorkUuid()
        BottomBarItemType.LIKE,
        BottomBarItemType.LIKE_MODERN,
        -> modeConfig.isEnabled() && !hasWorkUuid()
        BottomBarItemType.EDIT ->
            articleDetail.article.authorId == currentUser()?.uid &&
                !editConfig.isReadOnly(articleDetail.source) &&
                !hasWorkUuid()
        BottomBarItemType.MORE ->
            articleDetail.article.authorId != currentUser()?.uid &&
                (articleStyle[StyleProperty.ENABLE_FLAG_USER_CONTENT] ?: false)
        else -> true
    }

    /** Whether the item offers a bar item (isActionAvailable), as the cells ask it. */
    fun isBarItemAvailable(item: BottomBarItemType): Boolean = isActionAvailable(item)

    /**
     * The renderer of one of the article's fields for its detail: by default the field's value as
     * plain text; [onAction] runs the field's action.
     */
    open fun createFieldRenderer(
        field: ArticleField,
        values: Map<String, Any?>,
        onAction: (Any?, Any?) -> Any?,
    ): FieldRenderer = FieldRenderer(values, onAction)

    /** The view state of the article's cells ([cellState]), as the reporter-post cell reads it. */
    val state: CellState get() = cellState

    /** Whether the user likes the article (likedChannel), as the toolbar's like buttons show it. */
    val likeCount: Z_2<Boolean> get() = likedChannel

    /** The article's bookmark state, as the toolbar reads and toggles it. */
    val overlayState: ArticleBookmarkState by dependency(5)

    /** Toggles the user's bookmark of the article, on the IO dispatcher. */
    fun toggleBookmark() {
        GlobalScope.launch(Dispatchers.IO) {
            overlayState.toggleBookmark()
        }
    }

    /** The arguments a destination showing this article reads: its context as "navDestinationVariables". */
    private fun destinationArguments(): Bundle = Bundle().apply {
        putParcelable("navDestinationVariables", NavDestinationVariables(toParcelable(), null))
    }

    /** Opens the article's comments from [view]. */
    fun openComments(view: View) {
        view.findNavigation().navigateSafely(R.id.commentsFragment, destinationArguments())
    }

    /** Opens the list of the users who like the article from [view]; an article nobody likes opens nothing. */
    fun showLikes(view: View) {
        val likes = articleDetail.article.numberOfLikes
        if (likes != null && likes > 0) {
            view.findNavigation().navigateSafely(R.id.to_article_likes, destinationArguments())
        }
    }

    /** The edit menu of the user's own article (edit, delete), anchored on [view]. */
    fun openEditMenu(view: View) = showMenu(view)

    /** Opens the article itself from [view], to read on after its cell. */
    fun openReadAfterLink(view: View) = navigator().open(this, view)

    /** The menu of another user's article, anchored on [view]: reporting the content. */
    fun openMore(view: View) {
        PopupMenu(view.context, view).apply {
            menu.add(0, 0, 0, localizer().translate(StringKey.FLAG_CONTENT_POST_TITLE))
            setOnMenuItemClickListener(MenuItemClickListener(this@ArticleItem, view, 0))
            show()
        }
    }

    /**
     * Shares the article through the system's chooser: the rendered share template, a newline and the link (the
     * "shareurl" meta, else the "link" meta, else the link the share config's linkType names, the universal link by
     * default), with the rendered share subject. Nothing happens when no app can share text.
     */
    fun share() {
        val engine = getRootContext().source.dependencies.eventBus.engine
        val data = shareConfig.buildArticleData()
        fun render(key: StringKey): String = StringWriter().also {
            engine.getTemplate(localizer().translate(key)).evaluate(it, data)
        }.toString()
        val link = articleDetail.article.valueFromMeta("shareurl", true) as? String
            ?: articleDetail.article.valueFromMeta("link", true) as? String
            ?: when (shareConfig.getConfigMap()?.get("linkType")?.let { key -> LinkType.values().firstOrNull { it.key == key } }
                ?: LinkType.UNIVERSAL) {
                LinkType.UNIVERSAL -> buildUniversalLink()
                LinkType.CUSTOM -> getShareUrl()
            }
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_SUBJECT, render(StringKey.SHARE_DEFAULT_SUBJECT))
            putExtra(Intent.EXTRA_TEXT, render(StringKey.SHARE_DEFAULT_TEMPLATE) + "\n" + link)
            type = "text/plain"
        }
        if (intent.resolveActivity(getRootContext().source.dependencies.packageManager) != null) {
            coreLiveData.post(ActivityLauncher(this, intent))
        }
    }

    override fun isSameContext(reference: ServiceContext?): Boolean =
        when (reference) {
            is ArticleItem -> articleDetail.article.isEqual(reference.articleDetail.article)
            else -> false
        }

    override fun toParcelable(): ContextParcelable =
        ContextParcelable(ContextType.ARTICLE, articleDetail, parent?.toParcelable(), ready)

    fun buildActions(actions: List<BottomBarItemType>): ArrayList<BottomBarItem> =
        actions.mapNotNullTo(ArrayList<BottomBarItem>()) { useCase ->
            if (isActionAvailable(useCase)) {
                when (useCase) {
                    BottomBarItemType.LIKE -> when (modeConfig.mode) {
                        ThemeMode.CLASSIC -> ToggleItem(
                            ActionType.LIKE,
                            useCase,
                        )

                        else -> ToggleItem(
                            ActionType.LIKE,
                            BottomBarItemType.LIKE_MODERN,
                        )
                    }

                    BottomBarItemType.COMMENTS -> IconButtonItem(
                        ActionType.COMMENTS.icon,
                        null,
                        useCase,
                    )

                    BottomBarItemType.BOOKMARK -> ToggleItem(
                        ActionType.ADD_TO_BOOKMARKS,
                        useCase,
                    )

                    BottomBarItemType.SHARE -> IconButtonItem(
                        ActionType.SHARE.icon,
                        null,
                        useCase,
                    )

                    BottomBarItemType.MORE -> IconButtonItem(
                        ActionType.MORE_VERTICAL.icon,
                        null,
                        useCase,
                    )

                    BottomBarItemType.EDIT -> IconButtonItem(
                        ActionType.EDIT.icon,
                        null,
                        useCase,
                    )

                    else -> null
                }
            } else {
                null
            }
        }

    open fun createCell(
        style: CellStyle,
        presentedData: Map<String, Any?>? = null,
        onClick: ((view: View, context: ServiceContext) -> Unit)? = null,
    ): Cell = when (style) {
        is SectionRowsStyle,
        is SectionBlankStyle,
        -> ArticleRowStyle(this, presentedData, onClick)

        is SectionGridStyle -> when (style.cellLayout()) {
            GridCellLayout.MASTER_CELL_STYLE -> ArticleBrickGroup(this)

            GridCellLayout.MINI_STYLE -> TitleOnlyArticleCell(
                presentedData,
                this,
            )

            GridCellLayout.MICRO_STYLE -> CarouselItem(
                this,
                (presentedData?.toMutableMap() ?: LinkedHashMap()).apply { put("isCarouselItem", true) },
                null,
            )

            GridCellLayout.CAROUSEL_MASTER_STYLE -> ArticleCarouselCell(
                getAST = presentedData,
                contextDelegate = this,
            )

            else -> when {
                cellType == ArticleCellType.CARD && articleDetail.article.coverMedia == true -> CarouselItem(
                    this,
                    presentedData,
                    onClick,
                )

                cellType == ArticleCellType.COMPACT -> ArticleDetailCell(
                    this,
                    presentedData,
                    onClick,
                )

                else -> FlexArticleCellStyle(
                    contextDelegate = this,
                    getAST = presentedData,
                    onClick = onClick,
                )
            }
        }

        is MediaCellStyle -> ArticleCompactCell(
            presentedData,
            this,
        )

        else -> FlexArticleCellStyle(this, presentedData, onClick)
    }

    open val cellType: ArticleCellType
        get() = config().styleValue("articleCellType", this)?.valueAs(String::class.java, true)
            ?.let { cellTypeString ->
                ArticleCellType.values().find { it.value == cellTypeString }
            } ?: ArticleCellType.NORMAL

    private fun isFlagSet(
        flag: String,
        defaultValue: Boolean,
    ): Boolean = config().settings().values()?.let { typedValue<Boolean>(flag, it, true) } ?: defaultValue

    companion object {
        /** The item of a stored article [row] in [parent] (Mappers.toArticleItem), as the reactions feed builds its rows. */
        @JvmStatic
        fun from(row: app.content.ArticleWithAuthors, parent: ServiceContext): ArticleItem =
            util.Mappers.toArticleItem(row, parent)

        /**
         * The cell of an article insert (InsertContentSource kind 0): [item] as a list row that carries the insert's
         * params as its presented data. Bit 1 of [defaults] leaves [onClick] to its default (none), bit 2 the presented
         * data; the insert passes 4, giving both. The row is chosen here, as an insert has no list style of its own.
         */
        @JvmStatic
        @JvmName("copyWith\$default")
        @Suppress("UNCHECKED_CAST")
        fun copyWith(item: ArticleItem, onClick: ((View, ServiceContext) -> Unit)?, presentedData: Map<*, *>?, defaults: Int): ArticleRowStyle =
            ArticleRowStyle(
                item,
                if (defaults and 2 != 0) null else presentedData as Map<String, Any?>?,
                if (defaults and 1 != 0) null else onClick,
            )

        val mediaTagRegex = Regex("\\[imgzine:media=(\\d+)]")

        /** The cell [item] shows as in a list of [style] ([createCell] with no presented data or click), as the magazine page builds its cells. */
        @JvmStatic
        fun create(item: ArticleItem, style: CellStyle): Cell = item.createCell(style)

        /**
         * [createCell] of [item] in [style] with [presentedData], as the decompiled callers call it (createCell's
         * default form): bit 2 of [defaults] leaves the presented data to its default (none); the click is left
         * to its default.
         */
        @JvmStatic
        fun create(item: ArticleItem, style: CellStyle, presentedData: Map<String, Any?>?, defaults: Int): Cell =
            item.createCell(style, if (defaults and 2 != 0) null else presentedData)
    }
}
