package json

import app.json.JsonFactory
import com.squareup.moshi.Moshi

/** Hands out the app's one Moshi (app.json.JsonFactory). */
object MoshiProvider {
    fun get(): Moshi = JsonFactory.instance()
}
