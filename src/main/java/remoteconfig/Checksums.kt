package remoteconfig

import app.remoteconfig.DateFormats
import java.security.MessageDigest

/** Checksums of texts, as the app computes them for profiles: the MD5 of the UTF-8 bytes, in lower-case hex. */
object Checksums {
    fun compute(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        val hex = CharArray(digest.size * 2)
        for (i in digest.indices) {
            hex[i * 2] = DateFormats.hexDigits[(digest[i].toInt() shr 4) and 0xf]
            hex[i * 2 + 1] = DateFormats.hexDigits[digest[i].toInt() and 0xf]
        }
        return String(hex)
    }

    /** The same checksum as [compute]. */
    fun of(text: String): String = compute(text)
}
