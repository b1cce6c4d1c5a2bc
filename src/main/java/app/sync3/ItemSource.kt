package app.sync3

/** A source whose items are fetched when asked, as LoadCoroutine does. */
fun interface ItemSource {
    suspend fun fetch(): Any?
}
