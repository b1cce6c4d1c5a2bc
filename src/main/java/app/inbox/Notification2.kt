package app.inbox

import android.net.Uri
import android.text.Spannable
import android.view.View
import app.channel2.ServiceContext
import app.core2.domains
import com.renmetix.androidcore.engine.database.CoreDatabase
import app.remoteconfig.DateFormats
import java.util.Date
import app.navigation2.ArticleCommentNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import app.notifications.NotificationListModel
import app.style.ActionType
import app.style.BackgroundImage
import types.AnimationEnum

/**
 * Open base for inbox entries. Defaults have no text, a fixed icon, and mark as read on select.
 * count is 1 for a single notification.
 */
open class Notification2(

    val id: Long,

    /**
     * Specifies the type of notification.
     */
    val type: AnimationEnum,

    /**
     * The date the notification was initially created.
     */
    val cdate: Date,

    val channelId: Long? = null,

    val articleId: Long? = null,

    /**
     * True if the notification has been read.
     */
    val read_status: Boolean = false,

    /**
     * Holds notification-specific data.
     */
    val data: Map<String, Any>?,

    /**
     * Holds the data used for aggregating the notification.
     */
    val aggregation: Map<String, Any>? = null,

    /** Value specifying how many aggregated notifications exist */
    val count: Int = 1,

) {

    companion object

    /** Returns the creation date formatted for display. */
    open val formattedDate: String
        get() = DateFormats.formatDate(cdate)

    /** Returns the image to be presented in the notification cell. */
    open suspend fun getIconImage(context: ServiceContext) : BackgroundImage {
        // The same image for every notification, whatever the context.
        return ActionType.NOTIFICATIONS.icon
    }

    /**
     * Returns the attributed text for the individual notification without
     * grouping, or null.
     */
    open suspend fun getAttributedText(database: CoreDatabase, strings: LocalizedStrings) : Spannable? {
        // No text by default, so subclasses must override to show any.
        return null
    }

    /** Same result for the display text. */
    open suspend fun getText(database: CoreDatabase, strings: LocalizedStrings) : String? {
        return null
    }

    /**
     * Returns the attributed text for the notifications for a given category
     * when the notifications are grouped. This method is passed the number
     * of notifications.
     */
    open suspend fun getAttributedTextForGroup(database: CoreDatabase, strings: LocalizedStrings, count: Int): Spannable? =
            getAttributedText(database, strings)

    /** Same result for the display text. */
    open suspend fun getTextForGroup(database: CoreDatabase, strings: LocalizedStrings, count: Int): String? = getText(database, strings)

    /**
     * Returns the URL for the associated channel (or article).
     */
    open fun getContentUrl(appId: String?, mode: Int): String? {
        // With no content host there is no URL at all.
        val cdn = domains.firstOrNull() ?: return null
        val builder = Uri.parse("https://${cdn}/").buildUpon()
        // A null appId falls back to a fixed id.
        builder.appendPath(appId ?: "658")
        channelId?.let { builder.appendPath("c").appendPath(it.toString()) }
        articleId?.let { builder.appendPath("a").appendPath(it.toString()) }
        return builder.toString()
    }

    /**
     * Invoked when the user taps the notification cell.
     */
    open fun handleSelect(view: View, context: ServiceContext, listModel: NotificationListModel?) {
        // Every notification is marked as read.
        GlobalScope.launch {
            // Runs in GlobalScope, so the write is not cancelled with the view, and handleSelect
            // returns before it finishes.
            NotificationMarkReadTask(context, this@Notification2).execute()
        }
        // A comment's notification also opens the comment its data names ("commentId") in its article's comments,
        // or the article when it names none.
        if (type == AnimationEnum.COMMENT && articleId != null) {
            GlobalScope.launch(Dispatchers.IO) {
                ArticleCommentNavigator(context.createScope(), articleId, (data?.get("commentId") as? Number)?.toLong(), view)(this)
            }
        }
    }

}
