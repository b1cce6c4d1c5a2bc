/*
 * Drives the screen that adds participants to a conversation, built on a participant picker. The
 * constructor sets up the nav bar with a localized title and a pop-back-stack action. It copies
 * the conversation's account label and image into shared view state when they are present, then
 * starts loading the collection's profiles. resetLoading hands the current selection to a diff job
 * before the base reset, and filtering is turned off.
 */
package app.conversation;

import async.CoroutineBuilders;
import async.Dispatchers;

import app.navigation.NavBarStyle;
import app.navigation.WizardNavBarConfig;

import app.request.Z_2;
import app.request.LifecycleScopes;

import java.util.List;
import java.util.Map;

import app.channel2.ServiceContext;
import app.channel2.ConversationItem;
import app.channel2.ProfileCollectionNode;

import app.group.ui.ParticipantPickerViewModel;

import app.livedata.ContextProviders;

import kotlin.collections.EmptyList;

import localization.StringKey;

import kotlin.jvm.internal.Intrinsics;

public final class AddParticipantsScreen extends ParticipantPickerViewModel {
    public final boolean canEdit;
    public final ConversationItem conversation;
    public List participants;
    public boolean pendingUpdate;
    public final NavBarStyle navBarStyle;
    public final WizardNavBarConfig participantsState;

    public AddParticipantsScreen(ConversationItem conversationItem, ProfileCollectionNode profileCollectionNode, Map map) {
        super(profileCollectionNode, map);
        Intrinsics.checkNotNullParameter(profileCollectionNode, "profilesCollectionContext");
        this.conversation = conversationItem;
        this.participants = EmptyList.INSTANCE;
        // Copied once at construction, so later changes to the conversation's flag are not seen
        // here.
        this.canEdit = conversationItem.canEdit;
        this.navBarStyle = new NavBarStyle(viewContext);
        String string = viewContext.getUserPolicy().getString(StringKey.MESSAGING_ADD_PARTICIPANTS_TITLE);
        Z_2 enabledState = new Z_2(Boolean.FALSE);
        this.participantsState = new WizardNavBarConfig(false, enabledState, null, null, PopBackStackAction.INSTANCE, string, false, null, this.navBarStyle, 141);
        String label = conversationItem.getAccountLabel();
        // The label and the image are each written only when non-null, so a missing one leaves the
        // inherited value untouched.
        if (label != null) {
            ContextProviders.setValue(pendingResults, label);
        }
        String image = conversationItem.getImage();
        if (image != null) {
            ContextProviders.setValue(getViewState().cachedImageUri, image);
        }
        CoroutineBuilders.launch(LifecycleScopes.viewModelScope(this), LifecycleScopes.viewModelScope(this).getCoroutineContext().plus(Dispatchers.c), 0, new LoadCollectionProfilesSuspend(this, null), 2);
    }

    @Override
    public final WizardNavBarConfig getPicker() {
        return this.participantsState;
    }

    @Override
    public final boolean isFilterEnabled() {
        return false;
    }

    @Override
    public final void resetLoading() {
        // The selection is read before super.resetLoading runs, and nothing is launched when it is
        // null. The job runs in the scope obtained for the accounts object rather than in this
        // screen's own scope.
        List list = (List) selectedProfiles.getValue();
        if (list != null) {
            ServiceContext serviceContext = this.viewContext;
            CoroutineBuilders.launch(LifecycleScopes.viewModelScope(serviceContext.getAccounts()), LifecycleScopes.viewModelScope(serviceContext.getAccounts()).getCoroutineContext().plus(Dispatchers.c), 0, new ParticipantsDiffJob(this, list, null), 2);
        }
        super.resetLoading();
    }
}
