/*
 * Runs one article toolbar action, chosen by the id it was built with, against the article context
 * of the toolbar view, with the listener's argument arriving as s. Every branch reads
 * articleContext inside with(toolBar) and does nothing when that context is null. Sharing renders
 * a body and a subject from templates, picks a link and hands an ACTION_SEND intent to the core
 * live data as an ActivityLauncher. The other branches delegate to the article context, its
 * navigator or the navigation controller of the tapped view. invoke returns Unit in every case.
 */
package app.torrinor

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import app.config.ArticleTemplateData
import app.docs.ActivityLauncher
import app.links.LinkType
import app.params.navigateSafely
import app.style.ColorKey
import app.style.ActionType
import app.json.MapValueReader
import app.views.findNavigation
import com.renmetix.androidcore.android.NavDestinationVariables
import app.channel2.ArticleItem as ArticleContext
import app.channel2.MenuItemClickListener
import app.channel2.ServiceContext
import com.renmetix.androidcore.grid.article.toolbar.ArticleToolBarView
import java.io.StringWriter
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import localization.StringKey

/**
 * Each instance binds one toolbar and one action id. The class extends Lambda with arity 1 and
 * implements Function1, so it can be passed wherever a one-argument callback is expected.
 */
class ArticleToolbarActions(
    private val toolBar: ArticleToolBarView,
    private val id: Int
) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Branches 1 to 7 cast s to View, so for them a non-View argument throws ClassCastException.
     * The bookmark and like branches ignore s.
     */
    override fun invoke(s: Any?): Any? {
        with(toolBar) {

            // 0 bookmark, 1 and 4 onClick, 2 author profile, 3 share, 5 edit menu, 6 flag
            // menu, 7 likes list. Any other id toggles the like. The id is this action's own, not
            // the toolbar view's (View.getId), which a plain "id" reads inside with(toolBar).
            when (this@ArticleToolbarActions.id) {
                0 -> {
                    // The bookmark is toggled only when the overlay state already holds an
                    // article.
                    articleContext?.overlayState?.let { overlayState ->
                        if (overlayState.article != null) {
                            // The toggle runs on the IO dispatcher in GlobalScope, so it is not
                            // cancelled with the view or the screen.
                            GlobalScope.launch(Dispatchers.IO) {
                                overlayState.toggleBookmark()
                            }
                        }
                    }

                }
                1 -> {
                    articleContext?.onClick(s as View)
                }
                2 -> {
                    articleContext?.let { context ->
                        context.getRootContext().navigator().openProfile(s as View,
                            null, context)
                    }

                }
                3 -> { //SHARE
                    articleContext?.let { articleRenderer ->
                        val navigator = articleRenderer.getRootContext().navigator()
                        (articleRenderer.templateLazy.value as ArticleTemplateData).let { data ->
                            val serviceContext = data.serviceContext as ServiceContext
                            val text = serviceContext
                                .let { context ->
                                    val defaultShareInput = StringWriter().also {
                                        // The localized share string is used as the name of a
                                        // template in the event bus engine, and that template is
                                        // rendered with the article's data.
                                        val key = context.localizedStrings().localize(StringKey.SHARE_DEFAULT_TEMPLATE)
                                        context.getRootContext().source.dependencies.eventBus.engine.getTemplate(key)
                                            .evaluate(it, data.buildArticleData())
                                    }.toString()
                                    val link = with(data.serviceContext as ArticleContext) {
                                        // The link is chosen in this order: the "shareurl" meta
                                        // value, then the "link" meta value, then a link built
                                        // from the linkType option. For example, with neither meta
                                        // value set and no config map, the type falls back to
                                        // UNIVERSAL and buildUniversalLink() supplies the link.
                                        val url = articleDetail.article.valueFromMeta("shareurl", true) as? String
                                        url ?:
                                        (articleDetail.article.valueFromMeta("link", true) as? String ?:
                                        when (data.getConfigMap()?.let { options ->
                                            (MapValueReader.value("linkType", options, true) as String?)?.let { linkType ->
                                                LinkType.values().firstOrNull { type -> type.key == linkType }
                                            }
                                        } ?: LinkType.UNIVERSAL) {
                                            // This when is an expression with no else, so these
                                            // two branches must cover every LinkType value.
                                            LinkType.UNIVERSAL -> buildUniversalLink()
                                            LinkType.CUSTOM -> getShareUrl()
                                        })
                                    }

                                    "$defaultShareInput\n$link"
                                }

                            // The subject goes through the same steps as the body: a localized key
                            // names a template, which is rendered with the article's data.
                            val shareSubject = serviceContext.localizedStrings().localize(StringKey.SHARE_DEFAULT_SUBJECT)
                                .let {
                                    StringWriter().also { writer ->
                                        serviceContext.getRootContext().source.dependencies.eventBus.engine.getTemplate(it)
                                            .evaluate(writer, data.buildArticleData())
                                    }.toString()
                                }
                            Intent().let {
                                it.action = Intent.ACTION_SEND
                                it.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
                                it.putExtra(Intent.EXTRA_TEXT, text)
                                it.type = "text/plain"
                                // If no installed activity resolves the intent, nothing is posted
                                // and the tap has no visible effect.
                                if (it.resolveActivity(articleRenderer.getRootContext().source.dependencies.packageManager) != null) {
                                    navigator.appContext.coreLiveData().post(
                                        ActivityLauncher(
                                            articleRenderer,
                                            it
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                4 -> {
                   articleContext?.onClick(s as View)
                }
                5 -> {
                    articleContext?.openEditMenu(s as View)
                }
                6 -> {
                    articleContext?.let { articleContext ->
                        val view = s as View
                        // The popup anchors on the tapped view and holds one item, id 0, whose
                        // icon is tinted with the body text color.
                        val popupMenu = PopupMenu(view.context, view)
                        (popupMenu.menu.add(0, 0, 0, articleContext.localizedStrings().localize(StringKey.FLAG_CONTENT_POST_TITLE)).apply {
                            setShowAsAction(0)
                            val key = ColorKey.BODY_TEXT_COLOR
                            icon = ActionType.WARNING.loadIcon(view.context).also {
                                it.setTint(articleContext.miscStyle.getColor(key))
                            }
                        }
                                )
                        // The listener receives the article context, the view and the same item id
                        // 0.
                        popupMenu.setOnMenuItemClickListener(MenuItemClickListener(articleContext, view, 0))
                        // setForceShowIcon exists only from API 29, so older devices skip the
                        // call.
                        if (Build.VERSION.SDK_INT >= 29) popupMenu.setForceShowIcon(true)
                        popupMenu.show()
                    }
                }
                7 -> {
                    articleContext?.let { context ->
                        if (context.articleDetail.article.numberOfLikes != null && (context.articleDetail.article.numberOfLikes!! > 0)) {
                            context.getRootContext().navigator()
                            (s as View).findNavigation().navigateSafely(2131231708,
                                Bundle().apply {
                                    // The destination receives the article context as a parcelable
                                    // and no options.
                                    putParcelable(
                                        "navDestinationVariables",
                                        NavDestinationVariables(context.toParcelable(), null)
                                        )
                                })

                        }
                    }
                }
                else -> {
                    // Any id outside 0 to 7 toggles the like.
                    articleContext?.toggleLike()
                }
            }
        }
        return Unit
    }
}
