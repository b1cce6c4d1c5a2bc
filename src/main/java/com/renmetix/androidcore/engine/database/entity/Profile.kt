package com.renmetix.androidcore.engine.database.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.json.MapValueReader
import app.profile.AvailabilityStatus
import app.profile.PreferenceKey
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
) : Parcelable {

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
