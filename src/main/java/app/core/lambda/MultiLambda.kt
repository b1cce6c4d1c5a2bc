package app.core.lambda

import android.view.ViewGroup
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import databinding.FragmentPluginBinding as CoreInterface
import app.swipe.CellItem
import app.channel2.ChannelContent as ChannelContext
import app.chat.preview.ConversationItem
import app.chat.preview.MessagePreviewSuspend
import app.comment.CommentItem
import app.content.ArticleBundle
import app.content.MessageWithSender as ArticleEntry
import app.content.ArticleWithAuthors
import app.discussion.CommentsUpdateBlock
import app.comments.ArticleCommentsModel as CommentsViewModel
import app.channel2.ArticleItem
import app.editpost.ui.ChannelThumbConfig
import app.editpost.ui.ChannelThumbImageResolver
import app.editpost.ui.TypeEnum as ChannelThumbType
import app.editpost.ui.EventInfoSectionItem
import app.inserts.GridSettings
import info.InfoKey as InfoPropertyKey
import app.style.ColorKey as StyleProperty
import util.Mappers as Helpers
import com.renmetix.androidcore.content.plugin.PluginFragment
import app.reporter.editpost.EditPostViewModel
import com.renmetix.androidcore.content.reporter.`EditPostViewModel$ReporterLocalDraft`
import com.renmetix.androidcore.engine.plugin.PluginWebView
import sectionstyle.EventInfoStyle as EventChannelThumbStyle
import com.renmetix.androidcore.grid.channel.style.GridCellStyle
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import localization.StringKey
import plugin.setup.PluginReloadBlock
import plugin.setup.PluginViewModel

/**
 * Single-argument lambda shared by many call sites: [kind] selects the body and [target] is the captured value.
 */
class MultiLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The app's kinds; the library kinds merged with them are in MultiLambdaMerged.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 1 turns a list of source tags into a LiveData whose block runs on the IO
        // dispatcher, resolving a thumbnail image for the ChannelThumbConfig held in target.
        1 -> {
            val articlesSourceTags = p1 as List<*>
            liveData(
                Dispatchers.IO,
                block = ChannelThumbImageResolver(target as ChannelThumbConfig, articlesSourceTags, null)
            )
        }

        // Kind 2 picks an image URL from three sources in order; each local return exits invoke
        // with the first non-null value, so a later source is read only when the earlier ones give
        // null.
        2 -> {
            val articleBundle = p1 as ArticleBundle?
            with(target as EventInfoSectionItem) {
                // The article's cell media URL is tried first, and only when the style enables
                // article images; a null bundle or a missing URL falls through.
                if ((style as EventChannelThumbStyle).showArticleImage()) {
                    articleBundle?.article?.mediaItemForCell?.url?.let { return it }
                }

                // Next come the channel's DEFAULT_IMAGE info property and then THUMB_IMAGE, each
                // read as a String; if both are null, the style's BACKGROUND_IMAGE is the result,
                // and that may itself be null.
                val module = context.channel
                (module.getInfoProperty(InfoPropertyKey.DEFAULT_IMAGE)?.value(
                    String::class.java, true
                ) as String? ?: module.getInfoProperty(InfoPropertyKey.THUMB_IMAGE)?.value(
                    String::class.java, true
                ) as String?)?.let { return it }

                (style as EventChannelThumbStyle).stringValue(StyleProperty.BACKGROUND_IMAGE)
            }
        }

        // Kind 3 converts each ArticleWithAuthors into an item within the channel context from
        // target, keeping list order and size.
        3 -> {
            val articles = p1 as List<ArticleWithAuthors>
            articles.map { articleWithAuthors ->
                Helpers.toArticleItem(articleWithAuthors, target as ChannelContext)
            }
        }

        // Kind 4 copies each cell item with a new GridCellStyle, reading style properties from the
        // ArticleItem in target once per item; copy leaves the original items unchanged.
        4 -> {
            val items = p1 as List<CellItem>
            items.map { item ->
                with(target as ArticleItem) {
                    val properties = styleProperties()
                    item.copy(style = GridCellStyle(channelContext, properties))
                }
            }
        }

        // Kind 9 builds one channel item per context from the GridSettings in target.
        9 -> {
            val channelContexts = p1 as List<ChannelContext>
            channelContexts.map { channelContext ->
                (target as GridSettings).run {
                    channelContext.toChannelItem(
                        stringValue(StyleProperty.CHANNEL_THUMB_TYPE)?.let {
                            // A missing thumb type string, or one that fromValue maps to null,
                            // falls back to NORMAL; a missing height ratio falls back to 1f, and
                            // both layout values travel under the "style" key.
                            ChannelThumbType.fromValue(it)
                        } ?: ChannelThumbType.NORMAL,
                        mapOf(
                            "style" to mapOf(
                                "gridLayoutType" to gridLayoutType.id,
                                "heightRatio" to (property(StyleProperty.THUMB_HEIGHT_RATIO)
                                    .asFloat() ?: 1f)
                            )
                        )
                    )
                }
            }
        }

        10 -> {
            with(target as CommentItem) {
                // Kind 10 turns a reply count into a label: p1 is truncated to Int, 0 and 1 have
                // their own strings, and any other value, negatives included, fills "%d" in the
                // plural template, so 7 yields the template with "7" in place of "%d".
                when (val num = (p1 as Number).toInt()) {
                    0 -> commentContext.getUserPolicy().get(StringKey.COMMENTS_REPLIES_BUTTON)
                    1 -> commentContext.getUserPolicy().get(StringKey.COMMENTS_MORE_ONE_REPLY)
                    else -> commentContext.getUserPolicy().get(StringKey.COMMENTS_MORE_X_REPLIES).replace(
                        oldValue = "%d",
                        newValue = num.toString()
                    )
                }
            }
        }

        // Kind 13 wraps a nullable message with its sender into a LiveData that builds the
        // conversation preview on the IO dispatcher.
        13 -> {
            val articleEntry = p1 as ArticleEntry?
            liveData(
                Dispatchers.IO,
                block = MessagePreviewSuspend(articleEntry, target as ConversationItem)
            )
        }

        // Kind 18 adds the web view to the binding's container and stretches it to fill that
        // container.
        18 -> {
            (target as CoreInterface).webViewContainer.let { container ->
                val view = p1 as PluginWebView?
                container.addView(view)

                // addView gives a child default layout params when it has none, so the params are
                // read only after the view is added.
                val params = view!!.layoutParams as ViewGroup.LayoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                // Assigning layoutParams back applies the new size, because setting it requests a
                // new layout, which changing the fields alone does not.
                view.layoutParams = params

                view.isFocusableInTouchMode = true
            }
            // Kinds 18, 19 and 20 only act on their targets, so each of them returns Unit.
            Unit
        }

        // Kind 19 passes the nullable Boolean in p1 to the plugin web view's refresh setting, and
        // does nothing when the view model's web view holder yields null.
        19 -> {
            with(target as PluginFragment) {
                (viewModel!!.getWebView().d() as PluginWebView?)?.let { plugin ->
                    plugin.setRefresh(p1 as Boolean?)
                }
            }
            Unit
        }

        // Kind 20 calls the helper with pendingState and true before it launches the reload on the
        // IO dispatcher inside viewModelScope, so clearing the view model cancels the reload.
        20 -> {
            with(target as PluginViewModel) {
                Hd.d_2.f(pendingState, true)
                viewModelScope.launch(
                    viewModelScope.coroutineContext + Dispatchers.IO,
                    block = PluginReloadBlock(this, null)
                )
            }
            Unit
        }

        // Kind 23 returns a LiveData that runs the comments update for target's view model on the
        // given list; unlike kinds 1 and 13 it passes no dispatcher, so liveData's default context
        // applies.
        23 -> {
            val comments = p1 as List<*>
            liveData(block = CommentsUpdateBlock(target as CommentsViewModel, null, comments))
        }

        // Kind 25 is true only when the draft differs from the initial draft, has at least one
        // source, and has either non-blank content or at least one media item; for example,
        // sources present, content "  " and no media gives false.
        25 -> {
            val data = p1 as `EditPostViewModel$ReporterLocalDraft`
            data != (target as EditPostViewModel).initialDraft && (data.sources.isNotEmpty() && (data.content
                ?.takeUnless { it.isBlank() } != null || data.mediaItems.isNotEmpty()))
        }

        else -> throw IllegalArgumentException("kind $kind")
    }
}
