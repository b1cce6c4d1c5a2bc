/*
 * Wraps one suspendable call that saves the given ConversationQuery settings through the widget
 * configuration activity.
 */
package app.widget

import app.channel2.ConversationQuery
import com.renmetix.androidcore.content.widgets.configuration.ArticlesListAppWidgetConfigurationActivity

internal class ActivitySettingsSaver(
    private val activity: ArticlesListAppWidgetConfigurationActivity,
    private val settings: ConversationQuery
) {

    suspend operator fun invoke() {
        activity.saveSettings(settings)
    }
}
