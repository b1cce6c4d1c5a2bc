/*
 * Converts TokenRequestBody to and from JSON objects with the keys grant_type, code, redirectUrl,
 * magazine and refreshToken. fromJson matches each key by its index in options and collects the
 * values into locals. It then builds the object with the primary constructor, or with Kotlin's
 * synthetic defaults constructor when a defaulted field was absent; the reflective lookup of that
 * constructor is cached in constructorRef. toJson writes all five keys in a fixed order under the
 * same names, so its output reads back through fromJson.
 */
package com.renmetix.androidcore.authentication.internal.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TokenRequestBody>() {
    /**
     * The index of each name here is the branch number selectName returns in fromJson, so
     * reordering this list means renumbering those branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "grant_type",
        "code",
        "redirectUrl",
        "magazine",
        "refreshToken",
    )

    /**
     * Used for the two required fields; when it yields null, the caller throws unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "grantType",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "authorizationCode",
    )

    @Volatile
    private var constructorRef: Constructor<TokenRequestBody>? = null

    override fun fromJson(reader: JsonReader): TokenRequestBody {
        var grantType: String? = null
        var authorizationCode: String? = null
        var redirectUrl: String? = null
        var magazine: String? = null
        var refreshToken: String? = null
        // Bits 1 and 4 are cleared once authorizationCode and refreshToken have been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A grant_type that is present but null fails here, while an absent one fails
                // after the loop with missingProperty.
                0 -> grantType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "grantType",
                    "grant_type",
                    reader,
                )
                1 -> {
                    authorizationCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> redirectUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "redirectUrl",
                    "redirectUrl",
                    reader,
                )
                // magazine has no default, so an absent key just leaves it null and needs no mask
                // bit.
                3 -> magazine = nullableStringAdapter.fromJson(reader)
                4 -> {
                    refreshToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 (all bits set), clearing bit 1 (2) and bit 4 (16) leaves -1 - 2 - 16 =
        // -19, so this branch runs only when both code and refreshToken were present, even if
        // their values were null.
        if (mask0 == -19) {
            return TokenRequestBody(
                grantType = grantType ?: throw Util.missingProperty("grantType", "grant_type", reader),
                authorizationCode = authorizationCode,
                redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirectUrl", reader),
                magazine = magazine,
                refreshToken = refreshToken
            )
        }
        // Some optional values were absent, so the defaults constructor fills them in.
        val localConstructor: Constructor<TokenRequestBody> = this.constructorRef
            ?: TokenRequestBody::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 goes in as the defaults bitmask: for input with code but no refreshToken it is
        // -17, so bit 4 stays set and refreshToken takes its default null while authorizationCode
        // keeps the read value; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            grantType ?: throw Util.missingProperty("grantType", "grant_type", reader),
            authorizationCode,
            redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirectUrl", reader),
            magazine,
            refreshToken,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: TokenRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("grant_type")
        stringAdapter.toJson(writer, value.grantType)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.authorizationCode)
        writer.name("redirectUrl")
        stringAdapter.toJson(writer, value.redirectUrl)
        writer.name("magazine")
        nullableStringAdapter.toJson(writer, value.magazine)
        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenRequestBody)"
}
