/*
 * Wires the messenger fragment to its view model and runs its one-time setup. It first observes
 * conversation and navigation events, and also nested navigation events when the app bar is
 * expanded. It then runs setup guarded by the model's initialized flag. That setup picks a toolbar
 * title, adds archive, new-conversation and new-group actions outside the archived list, and
 * expands or collapses navigation. It reads stored detected activities to set the in-vehicle state
 * and may show a physical-activity permission dialog. Finally it starts the activity monitor and
 * an IO conversation loader. Any throwable is logged rather than propagated.
 */
package app.coroutines

import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.core.MergedLambda as BindingSessionAction
import app.core.MultiCaseLambda as FragmentBindingAction
import app.actions.IndexedAction
import app.channel2.RootNode as Session
import databinding.FragmentMessengerBinding as MessengerLayoutBinding
import app.alert.AlertParams as DialogContent
import app.style.ActionType as ToolbarIcon
import app.html.HtmlParser as JsonUtils
import app.livedata.ContextProviders.publish
import localization.StringKey as LocalizationKey
import app.core2.Permissions as AppPermissions
import app.toolbar.ToolbarAction
import app.navigation.actions
import app.navigation.copy
import app.coroutines.SwitchDelegate as FunctionObserver
import app.coroutines.DialogClickHandler as ViewModelCallback
import app.coroutines.LoadingStateCoroutine as ConversationsLoader
import app.json.MapValueReader as MapValues
import com.renmetix.androidcore.content.messenger.MessengerFragment
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MessengerSetupContinuation(
    private val fragment: MessengerFragment,
    private val binding: MessengerLayoutBinding,
    private val session: Session,
) {
    suspend operator fun invoke(): Any =
        try {
            // The view model must already be assigned, as NavHostSetupContinuation does before
            // launching this; otherwise the !! throws and the catch below only logs it.
            val model = fragment.viewModel!!
            val b = fragment.viewLifecycleOwner
            // Observing with the view lifecycle owner detaches these observers when the fragment's
            // view is destroyed, so a recreated view receives events only if this method runs
            // again.
            model.conversationEvents.observe(
                b,
                FunctionObserver(0, BindingSessionAction(binding, session, fragment, 7)),
            )
            val b1 = fragment.viewLifecycleOwner
            model.navigationEvents.observe(
                b1,
                FunctionObserver(0, FragmentBindingAction(fragment, 9, binding)),
            )
            val appBarExpanded = model.appBarExpanded
            if (appBarExpanded) {
                // The nav host is looked up by id in the child fragment manager; if it is absent
                // or of another type, the cast throws and the error is only logged. It is held
                // through a WeakReference so the fragment field does not keep it alive.
                val navHostFragment =
                    fragment.childFragmentManager.findFragmentById(2131231106) as NavHostFragment
                fragment.navHostFragment = WeakReference(navHostFragment)
                val b2 = fragment.viewLifecycleOwner
                model.nestedNavigationEvents.observe(
                    b2,
                    FunctionObserver(0, IndexedAction(fragment, 17)),
                )
            }

            val model2 = fragment.viewModel!!

            // One-time setup of the toolbar, tracking and loading.
            if (!model2.initialized) {
                // The flag is set before any step runs, so a later invoke on the same view model
                // skips this block, and a failure part-way through is not retried.
                model2.initialized = true
                val dependencies = model2.dependencies
                val showArchived = model2.showArchived
                // Archived mode always uses the archived title. Otherwise the "title" entry of the
                // parameters is used. The generic conversations title is used when there are no
                // parameters or the lookup yields null.
                val text = if (showArchived) {
                    val b = dependencies.localization()
                    b.getString(LocalizationKey.MESSAGING_ARCHIVED_CONVERSATIONS_TITLE)
                } else {
                    val parameters = model2.parameters
                    if (parameters != null) {
                        MapValues.lookup("title", parameters, true).get(String::class.java, true) as String?
                            ?: dependencies.localization().getString(LocalizationKey.CONVERSATIONS)
                    } else {
                        dependencies.localization().getString(LocalizationKey.CONVERSATIONS)
                    }
                }
                val toolbar = model2.toolbarFactory.build(text, !showArchived)
                val toolbarLiveData = model2.toolbarState
                // Only the main list gets extra actions. They are appended after whatever the
                // factory put on the toolbar, in the order archive, new conversation, new group.
                if (!showArchived) {
                    val archiveAction = ToolbarAction(
                        ToolbarIcon.ARCHIVE,
                        title = dependencies.localization()
                            .getString(LocalizationKey.MESSAGING_ARCHIVED_CONVERSATIONS_TITLE),
                        style = model2.archiveActionStyle,
                        isEnabled = true,
                        onClick = IndexedAction(model2, 18),
                    )
                    val newConversationAction = ToolbarAction(
                        ToolbarIcon.NEW_CONVERSATION,
                        title = dependencies.localization().getString(LocalizationKey.MESSAGING_NEW_CONVERSATION),
                        style = null,
                        isEnabled = true,
                        onClick = IndexedAction(model2, 19),
                    )
                    val newGroupAction = ToolbarAction(
                        ToolbarIcon.GROUP_CHAT,
                        title = dependencies.localization().getString(LocalizationKey.MESSAGING_NEW_GROUP_CONVERSATION),
                        style = null,
                        isEnabled = true,
                        onClick = IndexedAction(model2, 20),
                    )
                    publish(toolbarLiveData, toolbar.copy(actions = toolbar.actions + archiveAction + newConversationAction + newGroupAction))
                } else {
                    publish(toolbarLiveData, toolbar)
                }
                // The dependencies' expanded flag alone decides whether navigation is expanded or
                // collapsed.
                if (dependencies.expanded) {
                    dependencies.navigation().expand()
                } else {
                    dependencies.navigation().collapse()
                }
                // The detectedActivities preference is parsed as a JSON map and its IN_VEHICLE
                // entry is read as a boolean. With no stored string, or a null result, the model
                // gets false; a stored {"IN_VEHICLE": true} gives true.
                val preferences = dependencies.services().environment.value.preferences
                val string = preferences.delegate.getString("detectedActivities", null)
                val map = if (string != null) JsonUtils.toMap(string) else null
                val inVehicle = if (map != null) {
                    MapValues.lookup("IN_VEHICLE", map, true).asBoolean()
                } else {
                    null
                }
                model2.setInVehicle(inVehicle ?: false)
                // -1 is PackageManager.PERMISSION_DENIED. The dialog appears only when activity
                // tracking is enabled and the permission has not been granted. Its buttons are
                // handled by ViewModelCallback on the model.
                if (dependencies.configuration().activityTracking().isEnabled() &&
                    ContextCompat.checkSelfPermission(
                        dependencies.services().environment.value.context,
                        AppPermissions.PHYSICAL_ACTIVITY,
                    ) == -1
                ) {
                    val controller = dependencies.controller()
                    val localization = dependencies.localization()
                    val dialogTitle = localization.getString(LocalizationKey.PHYSICAL_ACTIVITY_TITLE)
                    val message = localization.getString(LocalizationKey.DENIED_PHYSICAL_ACTIVITY_MESSAGE)
                    val positive = localization.getString(LocalizationKey.OPEN_APP_SETTINGS)
                    val negative = localization.getString(LocalizationKey.CANCEL)
                    controller.showDialog(
                        DialogContent(dialogTitle, message, positive, negative),
                        onClick = ViewModelCallback(model2, 0),
                    )
                }
                // The listener is registered whenever tracking is enabled, whether or not the
                // permission was granted. Since this sits inside the initialized block, it is
                // registered once per view model.
                if (dependencies.configuration().activityTracking().isEnabled()) {
                    dependencies.services().environment.value.preferences
                        .registerOnSharedPreferenceChangeListener(model2.preferenceListener)
                }
                model2.activityMonitor.start()
                // Launching in viewModelScope on the IO dispatcher keeps the load off the main
                // thread and cancels it when the view model is cleared.
                model2.viewModelScope.launch(model2.viewModelScope.coroutineContext + Dispatchers.IO) {
                    ConversationsLoader(model2).invoke()
                }
            }
            // The try is an expression. Success yields Unit and the catch yields Log.e's return
            // value, which is why invoke is typed Any.
            Unit
        } catch (error: Throwable) {
            Log.e("MessengerFragment", "Error", error)
        }
}
