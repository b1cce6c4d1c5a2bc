package server

import app.channel2.ServiceContext
import java.net.URI
import java.security.MessageDigest

/**
 * The host of the app's server address (the config's server.url), which web links to people and
 * tags are built on; null when the config names no server.
 */
fun ServiceContext.serverDomain(): String? =
    getConfig().server.url?.let { URI(it).host }

/** The MD5 of this text's UTF-8 bytes, as 32 lower-case hex digits. */
fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it.toInt() and 0xff) }
