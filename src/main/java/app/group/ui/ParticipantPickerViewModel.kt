package app.group.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.article.image.MediaAttachmentModel
import app.docs.OneShotLiveData
import util.setValueOrPost as setOrPost
import app.navigation.NavBarStyle
import app.navigation.WizardNavBarConfig
import app.navigation.resetNavBar
import app.obvavex.ObvaVexViewModel
import app.request.Z_2
import app.obvavex.cell.ProfileCell
import app.profiles.ProfilesListConfig
import app.media.MediaUploader
import app.coroutines.BackgroundTaskCoroutine
import app.json.MapValueReader
import app.channel2.ProfileCollectionNode
import app.channel2.ProfileNode
import com.renmetix.androidcore.engine.database.entity.Profile
import localization.StringKey
import json.toJsonString

/**
 * Picker that keeps a running list of chosen profiles in selectedProfilesLiveData; the wizard's
 * forward button depends on that list.
 */
open class ParticipantPickerViewModel(context: ProfileCollectionNode, options: Map<String, Any?>?) :
    ObvaVexViewModel(context, options) {

    override val searchable: Boolean = true
    final override val selectable: Boolean = true

    @JvmField
    val loadingFlagLiveData = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingFlagLiveData
    val selectedProfilesLiveData = MutableLiveData<List<Profile>>()
    @JvmField
    val selectedProfiles: LiveData<List<Profile>> = selectedProfilesLiveData
    /** Whether the user changed the chosen profiles (a toggle of a profile in the list sets it). */
    @JvmField
    val hasChanges = MutableLiveData(false)
    @JvmField
    var currentProfiles: List<Profile> = listOf()
    val profilePickerCompletion = MutableLiveData<Profile>()

    /** The group name being typed, for a new group or a rename. */
    @JvmField
    val pendingResults = Z_2<String>()

    val viewState: MediaAttachmentModel by lazy { MediaAttachmentModel(context, buildStyle(), 31) }
    val groupFormModel: GroupFormModel by lazy { GroupFormModel(this) }

    /**
     * The forward arrow shows only while the selection is non-empty, because showForwardNavigation
     * is mapped from selectedProfiles.
     */
    open val picker: WizardNavBarConfig = WizardNavBarConfig(
        false, selectedProfiles.map { it.isNotEmpty() }, null,
        { openGroupProperties(context, options, it as android.view.View) },
        { CollectionCallback.dismissView(it) },
        context.localizedStrings().localize(StringKey.MESSAGING_ADD_PARTICIPANTS_TITLE),
        false, null, NavBarStyle(context), 133
    )

    private val resultsLiveData = MutableLiveData<WizardNavBarConfig>()
    val results: LiveData<WizardNavBarConfig> = resultsLiveData
    @JvmField
    val eventSource = OneShotLiveData()

    // Configured filters come first, followed by the inherited ones.
    final override val searchFilters: List<Profile>? =
        context.configuration().obvaVex().defaultFilters?.let { it + (super.searchFilters ?: emptyList()) }
            ?: super.searchFilters

    /**
     * Only deselection is handled here. Profiles are added by the cell's clickHandler in
     * createProfileFlow.
     */
    final override val focusHandler: (Profile, Boolean) -> Unit = { profile, selected ->
        if (!selected) removeProfile(profile)
    }

    final override fun createProfileFlow(profile: Profile): ProfileCell {
        // A click appends the profile with no duplicate check, so the same uid can appear more
        // than once. removeProfile drops only the first match.
        return ProfileNode(profile, viewContext).createStyledView(
            buildStyle(),
            clickHandler = { selectedProfilesLiveData.setOrPost(selectedProfilesLiveData.value.orEmpty() + profile) },
            focusHandler = focusHandler
        )
    }

    /**
     * When asBoolean() yields null, initial loading is disabled.
     */
    final override val isInitialLoadEnabled: Boolean
        get() = MapValueReader.lookup("enableProfilesInitialLoad", viewContext.configuration().obvaVex().settings, true).asBoolean() ?: false

    /**
     * When the setting can't be read as an Int, 100 profiles are loaded.
     */
    final override val profilesLoadLimit: Int
        get() = MapValueReader.lookup("profilesLoadLimit", viewContext.configuration().obvaVex().settings, true).asInt() ?: 100

    final override fun buildStyle(): ProfilesListConfig {
        // The style is null when options is null or has no "style" map. ProfilesListConfig then
        // gets null.
        val style = options?.let { MapValueReader.lookup("style", it, true).cast(Map::class.java, true) as Map<String, Any?>? }
        return ProfilesListConfig(viewContext, style)
    }

    final override fun initialize() {
        // The picker nav config is published before the screen refresh.
        resultsLiveData.setOrPost(picker)
        viewContext.screen().refresh()
    }

    final override fun teardown() {
        resetNavBar(viewContext.coreLiveData())
        super.teardown()
    }

    /**
     * The forward button of the picker: the chosen profiles become the current ones, and the group properties screen
     * opens on the picker's collection with its options.
     */
    private fun openGroupProperties(context: ProfileCollectionNode, options: Map<String, Any?>?, view: android.view.View) {
        selectedProfiles.value?.let { currentProfiles = it }
        val bundle = android.os.Bundle()
        bundle.putParcelable(
            "navDestinationVariables",
            com.renmetix.androidcore.android.NavDestinationVariables(context.toParcelable(), options?.toJsonString())
        )
        androidx.navigation.Navigation.findNavController(view).navigate(
            com.renmetix.androidcore.R.id.action_groupConversationParticipantsFragment_to_newGroupConversationPropertiesFragment, bundle
        )
    }

    /** The participants of the group being created: the profiles chosen when the picker went forward. */
    val participants: List<Profile> get() = currentProfiles

    /** The chosen profiles ([selectedProfiles]), as the group properties screen counts them. */
    val participantsData: LiveData<List<Profile>> get() = selectedProfiles

    /** The context the picker runs in ([viewContext]), as the group screens reach the app through it. */
    val core: app.channel2.ServiceContext get() = viewContext

    /** True while the group is being created ([loading]). */
    val isLoading: LiveData<Boolean> get() = loading

    /** Whether the group can be created: participants are chosen and a name is typed. */
    val isCreateEnabled: LiveData<Boolean> get() = groupFormModel.createEnabled

    /** The app bar of the group properties screen, as the screen sets it. */
    val mutableAppBarConfig: MutableLiveData<components.AppBarConfig> get() = groupFormModel.appBar

    /** The app bar of the group properties screen, as the screen draws it. */
    val appBarConfig: LiveData<components.AppBarConfig> get() = groupFormModel.appBar

    /** The app bar before the screen sets its title and action: the back button only. */
    fun defaultAppBarConfig(): components.AppBarConfig = groupFormModel.defaultAppBarConfig()

    /** The create action (DispatchLambda case 0): with participants chosen, sets the loading flag and runs ConversationCreator on IO. */
    fun createAndOpenConversation(view: android.view.View) {
        DispatchLambda(1, this, ParticipantPickerViewModel::class.java, "createAndOpenConversation", "createAndOpenConversation(Landroid/view/View;)V", 0, 0).invoke(view)
    }

    /** Leaves the screen, as the system back button does. */
    fun navigateBack() = groupFormModel.navigateBack()

    /** A tap on a chosen participant's chip: the participant is taken out of the selection. */
    fun selectParticipant(profile: Profile) = removeProfile(profile)

    /** Ends the picker when its screen's view goes ([teardown]). */
    fun release() = teardown()

    fun removeProfile(profile: Profile) {
        val liveData = selectedProfilesLiveData
        // A null or empty selection is a no-op.
        liveData.value?.takeIf { it.isNotEmpty() }?.let { profiles ->
            val remaining = profiles.toMutableList()
            // Profiles match by uid, not by instance. When nothing matches, no value is posted and
            // observers see no change.
            remaining.firstOrNull { it.uid == profile.uid }?.let {
                remaining.remove(it)
                liveData.setOrPost(remaining)
            }
        }
    }

    // Uploads the picked image and returns its URL, or null when no image is selected.
    suspend fun uploadSelectedImage(): String? {
        val uri = viewState.imageUri.value as android.net.Uri? ?: return null
        val uploader = MediaUploader(
            viewContext.rootContext.dependencies.value.preferences,
            viewContext.rootContext.dependencies.value.network
        )
        // Any exception from the upload reaches the caller.
        val response: Map<String, Any?>? = BackgroundTaskCoroutine(uploader, uri, this)
        // Returns null when the response is null or its "url" can't be cast to String.
        return response?.let { MapValueReader.lookup("url", it, true).cast(String::class.java, true) }
    }
}
