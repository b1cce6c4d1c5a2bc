/*
 * Reads and writes Plugin as JSON through Moshi's streaming API. Keys are matched by index against
 * options, and each value is read by an adapter obtained from the given Moshi. fromJson collects
 * values into nullable locals, then throws for any missing required field once the object ends.
 * toJson writes all nine fields in a fixed order.
 */
package com.renmetix.androidcore.engine.plugin

import app.webplugin.BrowserType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import okhttp3.HttpUrl

class PluginJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Plugin>() {
    /**
     * The position of each name is the index that selectName returns in fromJson, so reordering
     * this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uniqueIdentifier",
        "url", "columnSpan", "preferAsPopup", "heightRatio", "maxHeightRatio", "browserType",
        "useCustomUserAgent", "allowTokenRefresh")

    /**
     * The third argument only labels the field in Moshi's lookup errors; this adapter also serves
     * any other String field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "uniqueIdentifier")

    private val httpUrlAdapter: JsonAdapter<HttpUrl> = moshi.adapter(HttpUrl::class.java,
        emptySet(), "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "columnSpan")

    /**
     * One adapter serves preferAsPopup, useCustomUserAgent and allowTokenRefresh.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "preferAsPopup")

    /**
     * The boxed Float type gives a null-safe adapter, so a JSON null is read as null. It serves
     * both heightRatio and maxHeightRatio.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "heightRatio")

    private val browserTypeAdapter: JsonAdapter<BrowserType> = moshi.adapter(BrowserType::class.java,
        emptySet(), "browserType")

    override fun fromJson(reader: JsonReader): Plugin {
        var uniqueIdentifier: String? = null
        var url: HttpUrl? = null
        var columnSpan: Int? = null
        var preferAsPopup: Boolean? = null
        var heightRatio: Float? = null
        var maxHeightRatio: Float? = null
        var browserType: BrowserType? = null
        // These two start at the Plugin constructor defaults, so an absent key keeps them. For
        // example, JSON with only the five required keys yields useCustomUserAgent true and
        // allowTokenRefresh false.
        var useCustomUserAgent: Boolean? = true
        var allowTokenRefresh: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for an unknown key.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws unexpectedNull here. An absent key is caught
                    // later by missingProperty, so the two cases give different errors.
                    uniqueIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uniqueIdentifier", "uniqueIdentifier", reader)
                }

                1 -> {
                    url = httpUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }

                2 -> {
                    columnSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("columnSpan", "columnSpan", reader)
                }

                3 -> {
                    preferAsPopup = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferAsPopup", "preferAsPopup", reader)
                }

                4 -> {
                    // A null here is stored as is; both ratio fields are optional.
                    heightRatio = nullableFloatAdapter.fromJson(reader)
                }

                5 -> {
                    maxHeightRatio = nullableFloatAdapter.fromJson(reader)
                }

                6 -> {
                    browserType = browserTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("browserType", "browserType", reader)
                }

                7 -> {
                    useCustomUserAgent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useCustomUserAgent", "useCustomUserAgent", reader)
                }

                8 -> {
                    allowTokenRefresh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowTokenRefresh", "allowTokenRefresh", reader)
                }

                -1 -> {
                    // selectName does not consume an unknown name, so the name and then its value
                    // are skipped before the loop moves on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Throw if uniqueIdentifier is missing
        if (uniqueIdentifier == null) {
            throw Util.missingProperty("uniqueIdentifier", "uniqueIdentifier", reader)
        }

        // Throw if url is missing
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }

        // Throw if columnSpan is missing
        if (columnSpan == null) {
            throw Util.missingProperty("columnSpan", "columnSpan", reader)
        }

        // Throw if preferAsPopup is missing
        if (preferAsPopup == null) {
            throw Util.missingProperty("preferAsPopup", "preferAsPopup", reader)
        }

        // Throw if browserType is missing
        if (browserType == null) {
            throw Util.missingProperty("browserType", "browserType", reader)
        }

        // By now both defaulted locals are non-null, since they start non-null and are only
        // assigned non-null values. The elvis operators only satisfy the nullable types.
        return Plugin(
            uniqueIdentifier = uniqueIdentifier,
            url = url,
            columnSpan = columnSpan,
            preferAsPopup = preferAsPopup,
            heightRatio = heightRatio,
            maxHeightRatio = maxHeightRatio,
            browserType = browserType,
            useCustomUserAgent = useCustomUserAgent ?: true,
            allowTokenRefresh = allowTokenRefresh ?: false
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Plugin?
    ) {
        // Plugin values cannot be written as null; nullSafe must wrap the adapter for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uniqueIdentifier")
        stringAdapter.toJson(writer, value.uniqueIdentifier)
        writer.name("url")
        httpUrlAdapter.toJson(writer, value.url)
        writer.name("columnSpan")
        intAdapter.toJson(writer, value.columnSpan)
        writer.name("preferAsPopup")
        booleanAdapter.toJson(writer, value.preferAsPopup)
        writer.name("heightRatio")
        // A null ratio goes through the null-safe adapter. Unless the writer serialises nulls,
        // Moshi then drops the pending name, so the key is left out.
        nullableFloatAdapter.toJson(writer, value.heightRatio)
        writer.name("maxHeightRatio")
        nullableFloatAdapter.toJson(writer, value.maxHeightRatio)
        writer.name("browserType")
        browserTypeAdapter.toJson(writer, value.browserType)
        writer.name("useCustomUserAgent")
        booleanAdapter.toJson(writer, value.useCustomUserAgent)
        writer.name("allowTokenRefresh")
        booleanAdapter.toJson(writer, value.allowTokenRefresh)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 28 is the exact length of "GeneratedJsonAdapter" (20) plus "(Plugin)"
        // (8).
        return buildString(28) {
            append("GeneratedJsonAdapter")
            append("(Plugin)")
        }
    }
}
