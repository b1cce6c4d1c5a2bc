package app.channel2

import android.view.MenuItem
import android.view.View

/**
 * A tap on an entry of an article item's own menu (edit, then delete), handled as the item's
 * two-entry menu listener handles it.
 */
fun onArticleMenuItemClick(item: ArticleItem, view: View, menuItem: MenuItem): Boolean =
    MenuItemClickListener(item, view, 1).onMenuItemClick(menuItem)

/**
 * Saves the user's like ([liked]) of the article this like config belongs to, and tracks it
 * (ToggleLikeJob); [detail] is the article as the item shows it.
 */
suspend fun app.config.ModeConfig.toggleLike(
    detail: com.renmetix.androidcore.engine.timeline.ArticleDetail,
    liked: Boolean,
) {
    ToggleLikeJob(serviceContext as ArticleItem, liked).run()
}
