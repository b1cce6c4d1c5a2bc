/*
 * Zero-argument factory that builds one of ConversationViewModel's dependencies, chosen by kind.
 * ConversationViewModel passes kinds 0 to 3 to ud.l_2.C for its composer, imageLoader,
 * preferenceWatcher and profileLazy fields. Each call reads the view model's host, and kind 0 also
 * reads pagingConfig, so those fields must be set by the time invoke runs.
 */
package app.destination.factory;

import app.coroutines.PreferenceWatcher;

import androidx.lifecycle.LiveData;

import app.core2.ScreenDependencies;

import app.request.k0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.chat.data.StatusViewModel;

import app.notifications3.NotificationsManager;

public final class ChatDependencyProvider extends Lambda implements Function0 {
    public final int kind;
    public final ConversationViewModel viewModel;

    public ChatDependencyProvider(ConversationViewModel conversationViewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ConversationViewModel conversationViewModel = this.viewModel;
                return new StatusViewModel(conversationViewModel.host, k0_2.k(conversationViewModel), conversationViewModel.pagingConfig.a);
            case 1:
                return new NotificationsManager(((ScreenDependencies) this.viewModel.host.getServices().contextHolder.value).context);
            case 2:
                return new PreferenceWatcher(this.viewModel, 1);
            // Every kind other than 0, 1 and 2 lands here, including kind 3 from the view model.
            // It maps the LiveData held in host.nameState through ChatStateMapper kind 5, which
            // turns the member list into an unavailability message.
            default:
                ConversationViewModel membersViewModel = this.viewModel;
                return k0_2.m((LiveData) membersViewModel.host.nameState.getValue(), new ChatStateMapper(membersViewModel, 5));
        }
    }
}
