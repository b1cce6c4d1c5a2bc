/*
 * Opens the Uri through the handler context's navigator with the view and a BrowserType parsed
 * from the module item's browserType parameter; when that parameter is absent, openUrl receives
 * null instead.
 */
package app.settings

import android.net.Uri
import android.view.View
import app.webplugin.BrowserType
import app.json.MapValueReader as ConfigValue
import app.module.ModuleItem
import kotlinx.coroutines.CoroutineScope

internal class BrowserOpener(
    private val label: ItemActionHandler,
    private val owner: Uri,
    private val uri: ModuleItem,
    private val item: View
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        label.context.navigator().openUrl(
            owner, (ConfigValue.of("browserType", uri.parameters, true)
                .read(String::class.java, true) as String?)
                ?.let { BrowserType.fromValue(it) }, item
        )
    }
}
