package app.group.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import components.AppBarConfig

/**
 * The form of a new group conversation that [picker] fills: whether it can be created (participants chosen and a
 * name typed) and the app bar of its properties screen; the creation itself is ConversationCreator.
 */
class GroupFormModel(private val picker: ParticipantPickerViewModel) {

    /** True once participants are chosen and a name is typed. */
    val createEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = { _: Any? ->
            value = !picker.selectedProfiles.value.isNullOrEmpty() && !picker.pendingResults.value.isNullOrBlank()
        }
        addSource(picker.selectedProfiles, update)
        addSource(picker.pendingResults, update)
    }

    /** The app bar of the properties screen; empty until the screen sets it. */
    val appBar = MutableLiveData<AppBarConfig>()

    /** The app bar with the back button only: no title and no action. */
    fun defaultAppBarConfig(): AppBarConfig = AppBarConfig(
        title = null,
        subtitle = null,
        actionEnabled = MutableLiveData(false),
        actionVisible = MutableLiveData(false),
        onAction = {},
        onNavigationClick = { navigateBack() },
    )

    /** Leaves the screen the way the system back button does, through the activity hub. */
    fun navigateBack() {
        picker.viewContext.coreLiveData().post { it.onBackPressedDispatcher.onBackPressed() }
    }
}
