package app.reporting

import android.content.Context
import java.io.File

/**
 * The outbox kept offline in outbox.json: the last value AppInfoReporter got back from `outbox.mpl`, which
 * InAppAlertManager reads its alerts from.
 */
class InfoStore(context: Context, private val file: File) {

    /** The stored outbox, or null when none was saved or the file can't be read. */
    fun load(): String? = runCatching { if (file.exists()) file.readText() else null }.getOrNull()

    fun save(value: String) {
        file.parentFile?.mkdirs()
        file.writeText(value)
    }

    val outbox: String?
        get() = load()
}
