package app.request

import androidx.lifecycle.MediatorLiveData
import app.channel2.RootNode
import app.settings.ProfileSettingsTable
import app.settings2.TableItem
import app.settings2.TableSection
import app.user.UserProfile
import profile.config.ProfileDetailSectionConfiguration
import profile.config.ProfileFieldItemConfiguration

/**
 * The sections of a profile settings table: one section per section of the table's profile style, with a row
 * (ProfileSettingsTable.createRow) for each of its fields, built again whenever the current user changes. A
 * section none of whose fields gives a row is left out; with no user there are no sections.
 */
class TableLiveData(
    context: RootNode,
    private val table: ProfileSettingsTable,
) : MediatorLiveData<List<TableSection>>() {

    init {
        addSource(context.getCurrentUserFlow()) { user -> value = sectionsFor(user) }
    }

    private fun sectionsFor(user: UserProfile?): List<TableSection> {
        if (user == null) return emptyList()
        return table.profileStyle.getSections().mapNotNull { section ->
            section as ProfileDetailSectionConfiguration
            val rows: List<TableItem> = section.fields.mapNotNull {
                table.createRow(it as ProfileFieldItemConfiguration, user)
            }
            // Bit 8 of the mask leaves out the extra.
            if (rows.isEmpty()) null else TableSection(rows, section.title, section.intro, null, table, 8)
        }
    }
}
