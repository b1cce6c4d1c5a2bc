package app.settings

import androidx.lifecycle.MediatorLiveData
import app.profile.PreferenceKey
import app.profile.rows.DateQuestion
import app.profile.rows.ExtendedTextQuestion
import app.profile.rows.ImagePickerQuestion
import app.profile.rows.ImageQuestion
import app.profile.rows.TitleQuestion
import app.settings2.TableItem
import app.settings2.TableSection
import app.settings2.TextProvider
import app.user.UserProfile
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import profile.config.ProfileDetailSectionConfiguration
import profile.config.ProfileFieldItemConfiguration
import profile.config.TableItemType

/**
 * The rows of the edit-profile table ([table]): one section per section of the table's profile style
 * (channelSettings), with an editable row for each of its fields holding the current user's value, built again
 * whenever the current user changes. Each row keeps its field (the PreferenceKey, or the field's profile path) as its
 * owner, which is what ChannelPrefsSyncer.syncPreferences stores the row's value under. A section without rows is
 * left out; with no user there are no sections.
 */
class ProfileModelFactory(
    private val table: ChannelPrefsSyncer,
) : MediatorLiveData<List<TableSection>>() {

    init {
        addSource(table.services.getCurrentUserFlow()) { user -> value = sectionsFor(user) }
    }

    private fun sectionsFor(user: UserProfile?): List<TableSection> {
        if (user == null) return emptyList()
        return table.channelSettings.getSections().mapNotNull { section ->
            section as ProfileDetailSectionConfiguration
            val rows: List<TableItem> = section.fields.mapNotNull { createRow(it as ProfileFieldItemConfiguration, user) }
            // Bit 8 of the mask leaves out the extra.
            if (rows.isEmpty()) null else TableSection(rows, section.title, section.intro, null, table, 8)
        }
    }

    /**
     * The editable row of a field, by its kind: the picture picker, a date, a number, a switch, or a text (text
     * fields and areas, selections). Null for a kind that has no row.
     */
    private fun createRow(itemConfig: ProfileFieldItemConfiguration, user: UserProfile): TableItem? {
        val path = itemConfig.profilePath
        val field = itemConfig.field
        val strings = table.services.getLocalization()
        val owner: TextProvider = field ?: TextProvider { path }
        // The label of the profile field if there is one, otherwise the localized profile path.
        val label = if (field != null) field.getLabel(strings) else strings.getString(path)
        return when (itemConfig.tableItemType) {
            TableItemType.PROFILE_PICTURE -> ImagePickerQuestion(owner, table)
            TableItemType.DATE -> DateQuestion(owner, dateOf(field, path, user), label, table)
            // A text row takes its label (shown) and hint; the value goes into its input (changes), as the
            // wizard's profile step fills its rows. The row counts as changed (dirty) only once the user edits it.
            TableItemType.NUMBER -> TitleQuestion(owner, label, label, table).apply {
                changes.set(user.getProfileNumber(path)?.toString())
                dirty = false
            }
            TableItemType.BOOLEAN -> {
                val checked = (user.getPreference(path).get(Boolean::class.javaObjectType, true) as Boolean?)
                    ?: itemConfig.defaultValue?.getBoolean()
                    ?: false
                ImageQuestion(owner, PreferenceOption(path, label ?: path, path), checked, table, null)
            }
            TableItemType.TEXT_FIELD, TableItemType.TEXT_AREA, TableItemType.SINGLE_SELECT -> {
                val value = if (field != null) user.getProfileString(field) else user.getProfileString(path)
                ExtendedTextQuestion(owner, label, label, table, null).apply {
                    changes.set(value)
                    dirty = false
                }
            }
            null -> null
        }
    }

    /** The stored date of a date field ("yyyy-MM-dd"); null when there is none or it does not parse. */
    private fun dateOf(field: PreferenceKey?, path: String, user: UserProfile): Date? {
        if (field == PreferenceKey.DATE_OF_BIRTH) return user.getBirthday()
        val text = user.getProfileString(path) ?: return null
        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text)
        } catch (e: ParseException) {
            null
        }
    }
}
