package app.article

import android.content.res.AssetManager
import java.io.FileNotFoundException

/**
 * Reads the HTML templates of the article pages from the app's assets: the app's own ("templates/core/") and the
 * project's ("templates/project/"), each template in the file of its name.
 */
class TemplateLoader(private val assets: AssetManager) {
    /** The text of the template [name], of the app's own templates when [core], else of the project's; null when there is none. */
    fun r(name: String, core: Boolean): String? {
        val path = "templates/" + (if (core) "core/" else "project/") + name + ".html"
        return try {
            assets.open(path).use { it.readBytes().toString(Charsets.UTF_8) }
        } catch (e: FileNotFoundException) {
            null
        }
    }
}
