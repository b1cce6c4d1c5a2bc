package app.remoteconfig

/** This text's checksum (see DateFormats.hash), as the cache refreshers compare a new payload with the cached one. */
fun String.hash(): String = DateFormats.hash(this)
