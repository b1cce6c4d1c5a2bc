package app.group.ui

import androidx.lifecycle.MutableLiveData
import app.channel2.ProfileNode
import app.obvavex.cell.ProfileCell
import app.profiles.ProfilesListConfig
import com.renmetix.androidcore.engine.database.entity.Profile

/**
 * The selectable cell of a picker for this profile in [style]: a click toggles its checkmark, runs [clickHandler]
 * when the profile becomes selected and tells [focusHandler] the new checked state.
 */
fun ProfileNode.createStyledView(
    style: ProfilesListConfig,
    clickHandler: () -> Unit,
    focusHandler: (Profile, Boolean) -> Unit,
): ProfileCell {
    val checked = MutableLiveData(false)
    return ProfileCell(this, null, style, { checked }) { _, _ ->
        val selected = checked.value != true
        checked.value = selected
        if (selected) clickHandler()
        focusHandler(profile, selected)
    }
}
