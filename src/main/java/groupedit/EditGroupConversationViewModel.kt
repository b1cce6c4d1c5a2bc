package groupedit

import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.channel2.ConversationItem
import app.conversation.AddParticipantsScreen
import app.conversation.LoadCollectionProfilesSuspend
import app.profiles.ProfilesListConfig
import app.style.CellStyle
import com.renmetix.androidcore.engine.database.entity.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * The view model of the two group conversation edit screens (the properties with the participants, and the name and
 * image): the Compose form of the conversation editor [screen] that DestinationViewModelFactory builds. Its live data
 * is read here as state flows, and its rename and participant jobs do the edits through the conversation sync
 * manager and the conversation DAOs.
 */
class EditGroupConversationViewModel(
    @JvmField val screen: AddParticipantsScreen,
) : ViewModel() {

    /** What the screens draw: the group's title and image. */
    data class ViewState(
        val title: String?,
        val imageUrl: String?,
    )

    /** The name being typed and the newly picked image (null while none is picked), as the screen holds them. */
    inner class GroupDetails {
        val name: StateFlow<String?> = screen.pendingResults.asFlow()
            .stateIn(viewModelScope, SharingStarted.Eagerly, screen.pendingResults.value)
        val imageUri: StateFlow<Uri?> = (screen.viewState.imageUri.asFlow() as kotlinx.coroutines.flow.Flow<Uri?>)
            .stateIn(viewModelScope, SharingStarted.Eagerly, screen.viewState.imageUri.value as Uri?)

        /** Sets the typed name. */
        fun setName(name: String) {
            screen.pendingResults.value = name
        }
    }

    /** The view the screen is drawn in; dropped with the view. */
    private var viewRef: WeakReference<View>? = null

    val conversation: ConversationItem get() = screen.conversation

    val canEdit: Boolean get() = screen.canEdit

    /** The style of the top bar. */
    val theme: CellStyle get() = screen.navBarStyle

    /** The style of the participant rows. */
    val profilesLoadLimit: ProfilesListConfig by lazy { screen.buildStyle() }

    val groupDetails = GroupDetails()

    /** True while the rename job runs. */
    val loadingFlagAlias: StateFlow<Boolean?> = screen.loadingFlagLiveData.asFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, screen.loadingFlagLiveData.value)

    /** The participants of the conversation; null until they are loaded. */
    val participants: StateFlow<List<Profile>?> = (screen.selectedProfiles.asFlow() as kotlinx.coroutines.flow.Flow<List<Profile>?>)
        .stateIn(viewModelScope, SharingStarted.Eagerly, screen.selectedProfiles.value)

    val viewState: StateFlow<ViewState> = combine(groupDetails.name, groupDetails.imageUri) { _, _ ->
        ViewState(conversation.title, conversation.image)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ViewState(conversation.title, conversation.image))

    /** Keeps the view the screen is drawn in. */
    fun bindView(view: View) {
        viewRef = WeakReference(view)
    }

    /** Drops the view kept by [bindView] when it is destroyed. */
    fun clearFindViewByIdCache() {
        viewRef = null
    }

    /** The screen is started: the editor publishes its state and the participants are loaded again. */
    fun onStarted() {
        screen.initialize()
        screen.viewModelScope.launch(Dispatchers.IO) { LoadCollectionProfilesSuspend(screen)(this) }
    }

    /** Picks a new group image, from the dialog of the image model. */
    fun pickImage(view: View) {
        screen.viewState.pickMedia(view)
    }

    /** Removes a participant from the conversation: the diff job sends the removal and updates the collection. */
    fun removeProfile(profile: Profile) {
        screen.removeProfile(profile)
        screen.resetLoading()
    }
}
