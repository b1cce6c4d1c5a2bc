package app.mentions

import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import android.view.View
import app.channel2.BasicProfileNode
import app.channel2.ServiceContext
import com.renmetix.androidcore.content.mentions.mentionable.ProfileMentionable
import com.renmetix.androidcore.content.mentions.mentionable.RuidProfileMentionable
import com.renmetix.androidcore.content.mentions.mentionable.UrlMentionable
import com.renmetix.androidcore.engine.database.models.BasicProfile
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.Mentionable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.mentions.MentionViewHideAction
import app.mentions.ProfileViewAttachAction
import app.mentions.ProfileViewDetachAction
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull as splitUrl

class MentionsModel(val appContext: ServiceContext) {

    /**
     * Clickable mention span that picks a profile or URL action from the mention's runtime type.
     */
    class MetaEntitySpan constructor(
        private val mentionHandler: MentionsModel,
        mentionable: Mentionable,
        config: MentionSpanConfig
    ) : MentionSpan(mentionable, config) {
        override fun onClick(widget: View) {
            // Branches are tested in order and the first matching type wins. Mentions of any other
            // type do nothing on click.
            when (mention) {
                is RuidProfileMentionable -> {
                    // GlobalScope actions are not tied to the widget's lifecycle and keep running
                    // after the view goes away.
                    GlobalScope.launch(
                        block = ProfileViewDetachAction(
                            mentionHandler,
                            BasicProfileNode(BasicProfile(ruid = (mention as RuidProfileMentionable).ruid), mentionHandler.appContext),
                            widget
                        )
                    )
                }
                is ProfileMentionable -> {
                    // This profile is built from the mention's id, whereas the branch above uses
                    // its ruid.
                    GlobalScope.launch(
                        block = ProfileViewAttachAction(
                            mentionHandler,
                            BasicProfileNode(BasicProfile((mention as ProfileMentionable).id), mentionHandler.appContext),
                            widget
                        )
                    )
                }
                is UrlMentionable -> {
                    (mention as UrlMentionable).url
                        .splitUrl()?.let { url ->
                            GlobalScope.launch(
                                block = MentionViewHideAction(mentionHandler, url, widget)
                            )
                        }
                }
            }
        }
    }
}
