/*
 * Reads and writes AppPreferences as a JSON object with one key per constructor property. fromJson
 * matches keys through the options table, reads each value with a per-type adapter, and clears a
 * bit in mask for each property that has a default value. If all of those were present, it calls
 * the primary constructor directly. Otherwise it calls the Kotlin default-argument constructor,
 * found by reflection and cached, so declared defaults fill the missing values. toJson writes all
 * ten properties under the same keys.
 */
package com.renmetix.androidcore.engine.preferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppPreferencesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppPreferences>() {

    /**
     * Each name's position is the index selectName returns and the when branch in fromJson uses,
     * and it also matches the constructor parameter order behind the mask bits. Reordering one
     * means reordering all three.
     */
    private val options = JsonReader.Options.of(
        "resourcesChecksum",
        "numberOfAppStarts",
        "hasCompletedLogin",
        "hasLoggedInWithAlternativeClient",
        "hasLocalAuthenticationEnabled",
        "language",
        "airplaneModeEnabled",
        "airplaneModeOverCellular",
        "magazineConfiguration",
        "requestedNotificationsPermission"
    )

    /**
     * Each per-type adapter comes from the supplied Moshi instance; the third argument only names
     * the property in error messages.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "resourcesChecksum"
    )

    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "numberOfAppStarts"
    )

    /**
     * One Boolean adapter serves all six Boolean properties, even though it is labelled with
     * hasCompletedLogin.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "hasCompletedLogin"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "language"
    )

    private val magazineConfigurationAdapter = moshi.adapter<MagazineConfiguration>(
        MagazineConfiguration::class.java,
        emptySet(),
        "magazineConfiguration")

    /**
     * The capacity 36 equals the length of the fixed text GeneratedJsonAdapter(AppPreferences).
     */
    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("AppPreferences")
            append(')')
        }
    }

    @Volatile
    private var constructorRef: Constructor<AppPreferences>? = null

    /**
     * Defaulted Boolean locals start at false, matching their declared defaults. Required values,
     * language and magazineConfiguration start at null until they are read.
     */
    override fun fromJson(reader: JsonReader): AppPreferences? {
        var resourcesChecksum: String? = null
        var numberOfAppStarts: Int? = null
        var hasCompletedLogin: Boolean? = null
        var hasLoggedInWithAlternativeClient: Boolean? = false
        var hasLocalAuthenticationEnabled: Boolean? = null
        var language: String? = null
        var airplaneModeEnabled: Boolean? = false
        var airplaneModeOverCellular: Boolean? = false
        var magazineConfiguration: MagazineConfiguration? = null
        var requestedNotificationsPermission: Boolean? = false

        reader.beginObject()
        // -1 sets every bit. Reading the property at constructor index i clears bit 1 shl i, but
        // only for properties with defaults (indices 0, 3, 5, 6, 7, 8 and 9).
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> reader.skipName().also { reader.skipValue()}
                0 -> {
                    // A JSON null is accepted here and still counts as present in the mask.
                    resourcesChecksum = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    // A JSON null for a required property fails at once with unexpectedNull; a
                    // missing key fails later with missingProperty.
                    numberOfAppStarts = intAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "numberOfAppStarts",
                        "numberOfAppStarts",
                        reader
                    )
                }

                2 -> {
                    hasCompletedLogin = booleanAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "hasCompletedLogin",
                        "hasCompletedLogin",
                        reader
                    )
                }

                3 -> {
                    hasLoggedInWithAlternativeClient = booleanAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "hasLoggedInWithAlternativeClient",
                        "hasLoggedInWithAlternativeClient",
                        reader
                    )
                    // 8 is 1 shl 3, the bit for constructor index 3.
                    mask =  mask and 8.inv()
                }

                4 -> {
                    hasLocalAuthenticationEnabled = booleanAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "hasLocalAuthenticationEnabled",
                        "hasLocalAuthenticationEnabled",
                        reader
                    )
                }
                5 -> {
                    language = stringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "language",
                        "language",
                        reader
                    )
                    // The language bit is cleared only after a non-null read, so the cast on the
                    // fast path cannot fail.
                    mask = mask and 32.inv()
                }
                6 -> {
                    airplaneModeEnabled = booleanAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "airplaneModeEnabled",
                        "airplaneModeEnabled",
                        reader
                    )
                    mask = mask and 64.inv()
                }
                7 -> {
                    airplaneModeOverCellular = booleanAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "airplaneModeOverCellular",
                        "airplaneModeOverCellular",
                        reader
                    )
                    mask = mask and 128.inv()
                }

                8 -> {
                    magazineConfiguration = magazineConfigurationAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "magazineConfiguration",
                        "magazineConfiguration",
                        reader
                    )
                    mask = mask and 256.inv()
                }
                9 -> {
                    requestedNotificationsPermission = booleanAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "requestedNotificationsPermission",
                        "requestedNotificationsPermission",
                        reader
                    )
                    mask = mask and 512.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1, 8, 32, 64, 128, 256 and 512 cleared (1001 in total) is -1002, which is
        // 0xfffffc16. This branch is therefore taken only when all seven defaulted properties were
        // present, so no default is needed and the casts and !! cannot fail.
        return if (mask == 0xfffffc16.toInt()) {
            AppPreferences(
                resourcesChecksum = resourcesChecksum,
                numberOfAppStarts = numberOfAppStarts ?: throw Util.missingProperty(
                    "numberOfAppStarts",
                    "numberOfAppStarts",
                    reader
                ),
                hasCompletedLogin = hasCompletedLogin ?: throw Util.missingProperty(
                    "hasCompletedLogin",
                    "hasCompletedLogin",
                    reader
                ),
                hasLoggedInWithAlternativeClient = hasLoggedInWithAlternativeClient!!,
                hasLocalAuthenticationEnabled = hasLocalAuthenticationEnabled
                    ?: throw Util.missingProperty(
                        "hasLocalAuthenticationEnabled",
                        "hasLocalAuthenticationEnabled",
                        reader
                    ),
                language = language as String,
                airplaneModeEnabled = airplaneModeEnabled!!,
                airplaneModeOverCellular = airplaneModeOverCellular!!,
                magazineConfiguration = magazineConfiguration as MagazineConfiguration,
                requestedNotificationsPermission = requestedNotificationsPermission!!
            )
        } else {
            // Looks up, once, the synthetic constructor that takes the ten properties, an Int mask
            // and Moshi's DEFAULT_CONSTRUCTOR_MARKER class, and caches it in constructorRef.
            val localConstructorRef =
                this.constructorRef ?: AppPreferences::class.java.getDeclaredConstructor(
                    String::class.java,
                    Integer.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    String::class.java,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    MagazineConfiguration::class.java,
                    java.lang.Boolean.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Absent defaulted properties are passed as their current locals (null or false). The
            // constructor replaces each one whose bit is still set with its declared default; for
            // example, a missing language becomes Locale.getDefault().language at that moment.
            // Required properties are still checked here, and the trailing null fills the marker
            // parameter.
            localConstructorRef.newInstance(
                resourcesChecksum,
                numberOfAppStarts
                    ?: throw Util.missingProperty(
                        "numberOfAppStarts",
                        "numberOfAppStarts",
                        reader
                    ),
                hasCompletedLogin
                    ?: throw Util.missingProperty(
                        "hasCompletedLogin",
                        "hasCompletedLogin",
                        reader
                    ),
                hasLoggedInWithAlternativeClient,
                hasLocalAuthenticationEnabled
                    ?: throw Util.missingProperty(
                        "hasLocalAuthenticationEnabled",
                        "hasLocalAuthenticationEnabled",
                        reader
                    ),
                language,
                airplaneModeEnabled,
                airplaneModeOverCellular,
                magazineConfiguration,
                requestedNotificationsPermission,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AppPreferences?) {
        // A null AppPreferences is rejected rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is written under the same key fromJson reads, in constructor order, so the
        // output reads back through fromJson.
        writer.beginObject()
        writer.name("resourcesChecksum")
        nullableStringAdapter.toJson(
            writer,
            value.resourcesChecksum
        )
        writer.name("numberOfAppStarts")
        intAdapter.toJson(
            writer,
            value.numberOfAppStarts
        )
        writer.name("hasCompletedLogin")
        booleanAdapter.toJson(
            writer,
            value.hasCompletedLogin
        )
        writer.name("hasLoggedInWithAlternativeClient")
        booleanAdapter.toJson(
            writer,
            value.hasLoggedInWithAlternativeClient
        )
        writer.name("hasLocalAuthenticationEnabled")
        booleanAdapter.toJson(
            writer,
            value.hasLocalAuthenticationEnabled
        )
        writer.name("language")
        stringAdapter.toJson(
            writer,
            value.language
        )
        writer.name("airplaneModeEnabled")
        booleanAdapter.toJson(
            writer,
            value.airplaneModeEnabled
        )
        writer.name("airplaneModeOverCellular")
        booleanAdapter.toJson(
            writer,
            value.airplaneModeOverCellular
        )
        writer.name("magazineConfiguration")
        magazineConfigurationAdapter.toJson(
            writer,
            value.magazineConfiguration
        )
        writer.name("requestedNotificationsPermission")
        booleanAdapter.toJson(
            writer,
            value.requestedNotificationsPermission
        )
        writer.endObject()
    }
}
