/*
 * Backs the profile edit screen. It owns a toolbar builder and a ChannelPrefsSyncer built from the
 * same params, title and read-only flag. applyChanges publishes to state a toolbar whose title
 * comes from the syncer and whose buttons are the defaults plus any extras given. saveEnabled
 * starts false.
 */
package app.settings;

import androidx.databinding.ObservableBoolean;

import app.channel2.ServiceContext;
import app.chat.view.TopBarBuilder;
import app.style.ActionType;
import app.docs.PageViewTracker;
import app.group.ui.DispatchLambda;
import app.livedata.ContextProviders;
import app.navigation.ContactItem;
import app.navigation.ConversationQuery;
import app.navigation.NavigationBarConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class ProfileEditViewModel extends PageViewTracker {
    public final ServiceContext serviceContext;
    public final ObservableBoolean saveEnabled = new ObservableBoolean(false);
    public final TopBarBuilder toolbarBuilder;
    public final ChannelPrefsSyncer factory;
    public final ContactItem saveButton;

    public ProfileEditViewModel(ServiceContext serviceContext, Map map, String str, boolean z) {
        super(serviceContext);
        this.serviceContext = serviceContext;
        this.toolbarBuilder = new TopBarBuilder(serviceContext, map, 4);
        this.factory = new ChannelPrefsSyncer(map, str, serviceContext.getRootContext(), z);
        // The save button dispatches taps to saveButtonHandler on this model;
        // EditProfileContinuation passes it to applyChanges.
        this.saveButton = new ContactItem(ActionType.SAVE, null, "save", null, false, null, false, new DispatchLambda(1, this, ProfileEditViewModel.class, "saveButtonHandler", "saveButtonHandler(Landroid/view/View;)V", 0, 8), 122);
    }

    /**
     * With no arguments, only the default buttons are shown.
     */
    public final void applyChanges(ConversationQuery... conversationQueryArr) {
        NavigationBarConfig navigationBarConfigBuildToolbar$default = TopBarBuilder.buildToolbar(this.toolbarBuilder, null, false, null, false, 30);
        String strB = this.factory.getTitleText();
        Collection buttons = navigationBarConfigBuildToolbar$default.buttons;
        nb.j.g(buttons, "<this>");
        // Default toolbar buttons followed by the given extra ones.
        ArrayList list = new ArrayList<>(buttons.size() + conversationQueryArr.length);
        list.addAll(buttons);
        ab.u_2.l0(list, conversationQueryArr);
        // Each call builds the toolbar afresh from defaults, so buttons from an earlier call do
        // not pile up.
        ContextProviders.update(this.state, NavigationBarConfig.copy$default(navigationBarConfigBuildToolbar$default, strB, null, list, false, 2030));
    }
}
