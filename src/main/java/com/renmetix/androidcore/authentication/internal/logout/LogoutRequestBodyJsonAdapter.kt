/*
 * Converts LogoutRequestBody to and from a JSON object with the single key redirectUrl, skipping
 * any other keys on read.
 */
package com.renmetix.androidcore.authentication.internal.logout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoutRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<LogoutRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "redirectUrl",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "redirectUrl",
    )

    override fun fromJson(reader: JsonReader): LogoutRequestBody {
        var redirectUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for redirectUrl throws unexpectedNull here; if the key never
                // appears, the check after endObject throws missingProperty instead, so neither
                // case yields an object.
                0 -> redirectUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "redirectUrl",
                    "redirectUrl",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LogoutRequestBody(
            redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirectUrl", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: LogoutRequestBody?) {
        // Writing stops before any output for a null value; otherwise the object has exactly the
        // redirectUrl key.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redirectUrl")
        stringAdapter.toJson(writer, value.redirectUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LogoutRequestBody)"
}
