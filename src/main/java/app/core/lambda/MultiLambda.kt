package app.core.lambda

import android.view.ViewGroup
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.bytes.CoreInterface
import app.swipe.CellItem
import app.channel2.ChannelContext
import app.chat.preview.ConversationItem
import app.chat.preview.MessagePreviewSuspend
import app.comment.CommentItem
import app.content.ArticleBundle
import app.content.ArticleEntry
import app.content.ArticleWithAuthors
import app.discussion.CommentsUpdateBlock
import app.discussion.CommentsViewModel
import app.channel2.ArticleItem
import app.editpost.ui.ChannelThumbConfig
import app.editpost.ui.ChannelThumbImageResolver
import app.editpost.ui.ChannelThumbType
import app.editpost.ui.EventInfoSectionItem
import app.inserts.GridSettings
import app.module.InfoPropertyKey
import app.style.StyleProperty
import app.util.Helpers
import com.renmetix.androidcore.content.plugin.PluginFragment
import com.renmetix.androidcore.content.reporter.EditPostViewModel
import com.renmetix.androidcore.engine.plugin.PluginWebView
import com.renmetix.androidcore.grid.channel.style.EventChannelThumbStyle
import com.renmetix.androidcore.grid.channel.style.GridCellStyle
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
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
     * Every extra argument is ignored; this always builds a kind-24 lambda whose target is the
     * descriptor.
     */
    constructor(
        descriptor: Bb.e_2,
        context: Pb.d_2,
        storage: rc.z_2,
        settings: Pb.a_2,
    ) : this(descriptor, 24)

    /**
     * Any kind outside 0 to 28 falls through to the last branch, which casts the target to R2.n_2.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (target as Ec.k).m(Unit)
            Unit
        }

        1 -> {
            val articlesSourceTags = p1 as List<*>
            liveData(
                Dispatchers.IO,
                block = ChannelThumbImageResolver(target as ChannelThumbConfig, articlesSourceTags, null)
            )
        }

        2 -> {
            val articleBundle = p1 as ArticleBundle?
            with(target as EventInfoSectionItem) {
                if ((style() as EventChannelThumbStyle).showArticleImage()) {
                    // This return leaves invoke directly. The fallback order is the article image
                    // (only when the style enables it), then DEFAULT_IMAGE, then THUMB_IMAGE, then
                    // the style's background image.
                    articleBundle?.article?.mediaItemForCell?.url()?.let { return it }
                }

                val module = channelContext.module
                (module.getInfoProperty(InfoPropertyKey.DEFAULT_IMAGE)?.value(
                    String::class.java, true
                ) as String? ?: module.getInfoProperty(InfoPropertyKey.THUMB_IMAGE)?.value(
                    String::class.java, true
                ) as String?)?.let { return it }

                (style() as EventChannelThumbStyle).stringValue(StyleProperty.BACKGROUND_IMAGE)
            }
        }

        3 -> {
            val articles = p1 as List<ArticleWithAuthors>
            articles.map { articleWithAuthors ->
                Helpers.toCellItem(articleWithAuthors, target as ChannelContext)
            }
        }

        4 -> {
            val items = p1 as List<CellItem>
            items.map { item ->
                with(target as ArticleItem) {
                    val properties = styleProperties()
                    item.copy(style = GridCellStyle(channelContext, properties))
                }
            }
        }

        5 -> {
            // Keeps non-synthetic methods, but drops values() and valueOf(String) when the owning
            // class is an enum.
            val member = p1 as Method
            (!member.isSynthetic &&
                    !((target as Hb.n_2).a.isEnum &&
                            ((member.name == "values" && member.parameterTypes.isEmpty()) ||
                                    (member.name == "valueOf" &&
                                            member.parameterTypes.contentEquals(arrayOf(String::class.java))))))
        }

        6 -> {
            val values = (p1 as m0.y_2).a
            val node = target as y0.p_2
            y0.T_2.g(node).m(node, values)
            Unit
        }

        7 -> {
            // Clamps the drag so a stays within 0 to b. For example, with a=80, b=100 and a drag
            // of 30, the target is 110, so the drag becomes 20 and a ends at 100. The consumed
            // drag is returned.
            var availableDrag = (p1 as Number).toFloat()
            with(target as I.v0_2) {
                val desiredPoint = a.floatValue + availableDrag
                if (desiredPoint > b.floatValue) {
                    availableDrag = b.floatValue - a.floatValue
                } else if (desiredPoint < 0f) {
                    availableDrag = -a.floatValue
                }
                a.floatValue = a.floatValue + availableDrag
            }
            availableDrag
        }

        8 -> {
            val cause = p1 as Throwable?
            if (cause != null) {
                (target as I1.H_2).g.k(I1.i_2(cause))
            }
            // The path entry is removed on success and on failure alike, under the shared lock. A
            // failure is reported before the removal.
            synchronized(I1.H_2.k) {
                I1.H_2.j_2.remove((target as I1.H_2).c().absolutePath)
            }
            Unit
        }

        9 -> {
            val channelContexts = p1 as List<ChannelContext>
            channelContexts.map { channelContext ->
                (target as GridSettings).run {
                    channelContext.toChannelItem(
                        stringValue(StyleProperty.CHANNEL_THUMB_TYPE)?.let {
                            // A missing thumb type falls back to NORMAL, and a missing height
                            // ratio falls back to 1.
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
                // Zero and one have their own strings. Any other count, negative included,
                // replaces "%d", so 5 gives the text with "5".
                when (val num = (p1 as Number).toInt()) {
                    0 -> channelContext.localizer().get(StringKey.COMMENTS_REPLIES_BUTTON)
                    1 -> channelContext.localizer().get(StringKey.COMMENTS_MORE_ONE_REPLY)
                    else -> channelContext.localizer().get(StringKey.COMMENTS_MORE_X_REPLIES).replace(
                        oldValue = "%d",
                        newValue = num.toString()
                    )
                }
            }
        }

        11 -> {
            Kb.F_2.j_2.containsKey(
                Helpers.m(target as Eb.O_2)
            )
        }

        12 -> {
            val cn = p1 as ac.c_2
            ((target as a3.l_2).p as Map<ac.c_2, Any?>).entries.filter { entry ->
                entry.key.let { key ->
                    cn == key || (if (cn.d()) null else cn.e()) == key
                }
            }.minByOrNull { entry -> com.bumptech.glide.e_2.G(entry.key, cn).b().length }?.value
        }

        13 -> {
            val articleEntry = p1 as ArticleEntry
            liveData(
                Dispatchers.IO,
                block = MessagePreviewSuspend(articleEntry, target as ConversationItem)
            )
        }

        14 -> {
            (target as Mc.h_2).b()
            Unit
        }

        15 -> {
            val request = p1 as N0.t_2
            (target as N0.f_2).a(
                N0.t_2(null, request.b, request.c, request.d, request.e)
            ).o
        }

        16 -> {
            val annotation = p1 as Hb.d_2
            with(target as Nb.c_2) {
                Lb.c_2.b(annotation, o, q)
            }
        }

        17 -> {
            val typeParameter = p1 as Hb.B_2
            with(target as Nb.e_2) {
                (e as LinkedHashMap<Hb.B_2, Int>)[typeParameter]?.let { position ->
                    val context = c as app.channelsource.sync.W_2
                    val childContext = app.channelsource.sync.W_2(context.a_3 as Nb.a_2, this, context.c as Za.f_2)
                    val owner = d as Bb.j
                    Ob.G_2(
                        b6.o0_2.m(childContext, owner.f()),
                        typeParameter,
                        b + position,
                        owner
                    )
                }
            }
        }

        18 -> {
            (target as CoreInterface).webViewContainer.let { container ->
                val view = p1 as PluginWebView?
                container.addView(view)

                // The layout params are read after addView because addView assigns default params
                // to a child that has none.
                val params = view!!.layoutParams as ViewGroup.LayoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams = params

                // This lets the web view take focus from touch, which keyboard input needs.
                view.isFocusableInTouchMode = true
            }
            Unit
        }

        19 -> {
            with(target as PluginFragment) {
                (viewModel.webView().d() as PluginWebView?)?.let { plugin ->
                    plugin.setRefresh(p1 as Boolean?)
                }
            }
            Unit
        }

        20 -> {
            with(target as PluginViewModel) {
                // The loading flag is set before the reload starts, so observers see loading while
                // the IO work runs.
                Hd.d_2.f(isLoading, true)
                viewModelScope.launch(
                    viewModelScope.coroutineContext + Dispatchers.IO,
                    block = PluginReloadBlock(this, null)
                )
            }
            Unit
        }

        21 -> {
            val member = p1 as Hb.w_2
            if ((target as Ob.a_2).b(member) as Boolean) {
                val declaringClass = (member.b() as Method).declaringClass
                // Object methods redeclared in an interface are left out
                val isObjectMethodInInterface = if (declaringClass.isInterface) {
                    when (member.c().b()) {
                        "toString" -> member.h().isEmpty()
                        "hashCode" -> member.h().isEmpty()
                        "equals" -> {
                            // equals is treated as the Object method only when its parameter's
                            // classifier is java.lang.Object.
                            val parameterType = (ab.o_2.a1(member.h()) as Hb.C_2?)?.a as? Hb.p_2
                            if (parameterType == null) {
                                false
                            } else {
                                val classifier = parameterType.b
                                classifier is Hb.n_2 && classifier.c().b() == "java.lang.Object"
                            }
                        }

                        else -> false
                    }
                } else {
                    false
                }
                !isObjectMethodInInterface
            } else {
                false
            }
        }

        22 -> {
            with(target as Ob.j) {
                Ob.p_2(y, this, w, x != null, F)
            }
        }

        23 -> {
            val comments = p1 as List<*>
            // No dispatcher is passed, so liveData uses its default context.
            liveData(block = CommentsUpdateBlock(target as CommentsViewModel, null, comments))
        }

        24 -> {
            (target as? Bb.e_2)?.let { hc.d_2.f(it) }
            // This always returns null. A target that is not a Bb.e_2 is skipped.
            null
        }

        25 -> {
            val data = p1 as EditPostViewModel.ReporterLocalDraft
            // A draft counts only if it differs from the saved one, has at least one channel, and
            // has either non-blank text or media. Whitespace-only text counts as no text.
            data != (target as EditPostViewModel).savedDraft && (data.channels.isNotEmpty() && (data.text
                ?.takeUnless { it.isBlank() } != null || data.mediaItems.isNotEmpty()))
        }

        26 -> {
            // The index must be valid for both f and g.
            val index = (p1 as Number).toInt()
            with(target as Qc.f_2) {
                "${f[index]}: ${g[index].b()}"
            }
        }

        27 -> {
            val state = (target as app.channelsource.sync.W_2).a_3 as R.E0_2
            // Adds the delta to the current value rather than setting it.
            state.d(state.b() + (p1 as Number).toFloat())
            Unit
        }

        28 -> {
            (target as R.E0_2).d(
                ((p1 as y.j).e.value as Number).toFloat()
            )
            Unit
        }

        else -> {
            val cause = p1 as Throwable?
            with(target as R2.n_2) {
                // A null cause means normal completion, and require throws unless o is already
                // done. Cancellation cancels o. Other failures unwrap one level of cause before
                // being passed on.
                if (cause == null) {
                    require(o.isDone)
                } else if (cause is CancellationException) {
                    o.cancel(true)
                } else {
                    o.k(cause.cause ?: cause)
                }
            }
            Unit
        }
    }
}
