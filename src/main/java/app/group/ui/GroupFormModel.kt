package app.group.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.alert.AlertParams
import app.alert.createWithOk
import app.channel2.ConversationItem
import app.livedata.ContextProviders
import app.profile.detail.ProfileNavigationCoroutine
import com.renmetix.androidcore.android.NavDestinationVariables
import components.AppBarConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import localization.StringKey

/**
 * The form of a new group conversation that [picker] fills: whether it can be created (participants chosen and a
 * name typed), the app bar of its properties screen, and the creation itself through the conversation sync manager
 * (the picked image is uploaded first and becomes the group image).
 */
class GroupFormModel(private val picker: ParticipantPickerViewModel) {

    /** True once participants are chosen and a name is typed. */
    val createEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = { _: Any? ->
            value = !picker.selectedProfiles.value.isNullOrEmpty() && !picker.pendingResults.value.isNullOrEmpty()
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

    /**
     * Creates the group with the participants, the typed name and the uploaded image, then opens it from [view]. A
     * failure shows the unknown-error alert; the loading flag is set for the whole run.
     */
    suspend fun createAndOpen(view: View) {
        ContextProviders.setValue(picker.loadingFlagLiveData, true)
        try {
            val info = LinkedHashMap<String, String>()
            picker.pendingResults.value?.let { info["name"] = it }
            picker.uploadSelectedImage()?.let { info["image"] = it }
            val uids = ArrayList(picker.participants.map { it.uid })
            val conversation = checkNotNull(
                picker.viewContext.getAccounts().conversationSyncManager.createGroupConversation(uids, info)
            )
            val item = ConversationItem(conversation, picker.viewContext)
            withContext(Dispatchers.Main) {
                ProfileNavigationCoroutine(item, view, null).invokeSuspend(Unit)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                picker.viewContext.getSession().showDialog(
                    AlertParams.factory.createWithOk(
                        picker.viewContext.getUserPolicy(), StringKey.UNKNOWN_ERROR_TITLE, StringKey.UNKNOWN_ERROR_MESSAGE
                    )
                )
            }
        } finally {
            ContextProviders.setValue(picker.loadingFlagLiveData, false)
        }
    }
}
