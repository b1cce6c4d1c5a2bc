package com.renmetix.androidcore.engine.database.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.json.MapValueReader
import app.profile.AvailabilityStatus
import app.profile.PreferenceKey
import app.profile.ProfileState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.parcelize.Parcelize

/**
 * A stored user profile (table Profile, indexed for full-text search by ProfileFts). The named
 * fields are read out of [content], the profile's JSON object as the server sent it; [sort] and
 * [sortInitial] order the people lists, and [lastUpdated] is the time of the profiles reply the
 * profile was last stored or confirmed from.
 */
@Parcelize
@Entity(tableName = "Profile")
data class Profile(
    @PrimaryKey val uid: String,
    val ruid: String,
    val fullName: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val prefix: String? = null,
    val jobTitle: String? = null,
    val company: String? = null,
    val department: String? = null,
    val picture: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val sort: Int? = null,
    val sortInitial: Int? = null,
    val content: String? = null,
    val lastUpdated: Long? = null,
) : Parcelable, ProfileState {

    /** The text under [key] in the profile's JSON ([content]); null when it has none or it is empty. */
    fun getProfileString(key: String): String? {
        val text = content ?: return null
        val values = try {
            contentAdapter.fromJson(text)
        } catch (e: Exception) {
            null
        } ?: return null
        return (MapValueReader.read(key, values, false).value as? String)?.takeIf { it.isNotEmpty() }
    }

    /** The text under a profile field's key ([PreferenceKey.key]). */
    fun getProfileString(key: PreferenceKey): String? = getProfileString(key.key)

    /** The number under [key] in the profile's JSON ([content]); null when it has none. */
    fun getProfileNumber(key: String): Number? {
        val text = content ?: return null
        val values = try {
            contentAdapter.fromJson(text)
        } catch (e: Exception) {
            null
        } ?: return null
        return MapValueReader.read(key, values, false).value as? Number
    }

    /** The date of birth in the device's long date format, or null when there is none. */
    val formattedBirthday: String?
        get() = getBirthday()?.let { java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(it) }

    /** Whether today is the profile's birthday: its date of birth ("yyyy-MM-dd") falls on today's month and day. */
    fun hasBirthdayToday(): Boolean {
        val text = getProfileString(PreferenceKey.DATE_OF_BIRTH) ?: return false
        val birthday = try {
            java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(text)
        } catch (e: java.text.ParseException) {
            null
        } ?: return false
        return app.remoteconfig.DateFormats.matchesBirthday(java.util.Date(), birthday)
    }

    /** The profile's date of birth ("yyyy-MM-dd" in its [content]) as a date at midnight UTC; null without one. */
    override fun getBirthday(): java.util.Date? {
        val text = getProfileString(PreferenceKey.DATE_OF_BIRTH) ?: return null
        return try {
            java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
                .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
                .parse(text)
        } catch (e: java.text.ParseException) {
            null
        }
    }

    /** A stored profile holds no preferences of its own: an empty reader. */
    override fun getPreference(key: String): MapValueReader = MapValueReader.read(key, emptyMap<String, Any?>(), true)

    /** The value under [key] in the profile's JSON ([content]), as the server gives it. */
    override fun getAttribute(key: String): MapValueReader {
        val values = content?.let {
            try {
                contentAdapter.fromJson(it)
            } catch (e: Exception) {
                null
            }
        } ?: emptyMap<String, Any?>()
        return MapValueReader.read(key, values, true)
    }

    /** A stored profile holds no preferences of its own. */
    override fun preferenceExists(key: String): Boolean = false

    /** The value under [key] in the profile's JSON ([content]); null when it has none. */
    override fun getProfileValue(key: String): Any? = getAttribute(key).value

    /**
     * The name [format] gives for the profile, as the profile settings' "profileDisplayNameFormat" names it: each
     * "{key}" in the format is replaced by the profile's text under that key ("{firstName} {lastName}"). Null when
     * the profile has no text for one of the keys.
     */
    fun getDiplayName(format: String): String? {
        var missing = false
        val name = Regex("\\{([^}]+)\\}").replace(format) { match ->
            getProfileString(match.groupValues[1]) ?: run {
                missing = true
                ""
            }
        }
        return if (missing) null else name
    }

    /** The profile's phone numbers by label ("mobile", "work"), in that order; a label without a number is left out. */
    val phoneNumbers: Map<String, String>
        get() = listOfNotNull(
            getProfileString(PreferenceKey.PHONE_MOBILE)?.let { "mobile" to it },
            (getProfileString(PreferenceKey.PHONE_WORK) ?: phone?.takeIf { it.isNotEmpty() })?.let { "work" to it },
        ).toMap()

    /** Whether the profile gives a phone number ([phoneNumbers]). */
    val hasPhoneNumbers: Boolean
        get() = phoneNumbers.isNotEmpty()

    /** Whether the profile gives an e-mail address ([emailAddresses]). */
    val hasEmailAddresses: Boolean
        get() = emailAddresses.isNotEmpty()

    /** The profile's e-mail addresses by label: its work address ("work"); empty without one. */
    val emailAddresses: Map<String, String>
        get() = listOfNotNull(
            (email?.takeIf { it.isNotEmpty() } ?: getProfileString(PreferenceKey.EMAIL))?.let { "work" to it },
        ).toMap()

    /**
     * A key of the profile's basic details (name, job title, company, department, picture): it
     * changes whenever one of them does, so that what shows them knows to update.
     */
    val basicInfoChecksum: String
        get() = listOf(fullName, jobTitle, company, department, picture).joinToString("\u0000").hashCode().toString(16)

    /** Whether [other] shows the same basic details as this profile. */
    fun areBasicDetailsEqual(other: Profile): Boolean = basicInfoChecksum == other.basicInfoChecksum

    /** The availability the profile gives; available unless it names another status. */
    val availabilityStatus: AvailabilityStatus
        get() {
            val status = getProfileString(PreferenceKey.AVAILABILITY_STATUS) ?: return AvailabilityStatus.AVAILABLE
            return AvailabilityStatus.values().firstOrNull { it.name.equals(status, ignoreCase = true) }
                ?: AvailabilityStatus.AVAILABLE
        }

    companion object {
        private val contentAdapter: JsonAdapter<Map<*, *>> by lazy {
            Moshi.Builder().build().adapter<Map<*, *>>(MapValueReader.MAP_TYPE)
        }
    }
}
