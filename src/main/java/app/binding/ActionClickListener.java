/*
 * Handles clicks on conversation-screen controls by calling into a ConversationViewModel. The kind
 * value is fixed at construction and picks one of five actions: re-enabling posting, clearing the
 * selected message and reply state, opening a network destination, sending the typed message, or
 * marking a send as pending. The public viewModel field is assigned separately and must be set
 * before the first click, because every branch dereferences it first. State changes go through
 * ContextProviders.setValue on the view model's observable fields, so observers react to the
 * change and this listener never updates views itself.
 */
package app.binding;

import android.os.Bundle;
import android.view.View;

import async.CoroutineBuilders;
import app.async.CoroutineDispatchers;
import app.channel2.ConversationItem;
import app.destination.factory.ConversationViewModel;
import app.destination.factory.SendMessageBlock;
import profile.actions.DimensionUtils;
import app.params.NavigationHelper;
import app.livedata.ContextProviders;
import app.request.ViewModelScopes;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.NavDestinationVariables;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public ConversationViewModel viewModel;
    public final int kind;

    public ActionClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ConversationViewModel viewModel0 = this.viewModel;
                // getClass() acts as a null check: a missing viewModel throws NullPointerException
                // here, before any state changes.
                viewModel0.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                ContextProviders.setValue(viewModel0.postDisabled, Boolean.FALSE);
                return;
            case 1:
                ConversationViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                // Both values are cleared on the same click, so observers of either one see the
                // reply dismissed.
                ContextProviders.setValue(viewModel.selectedMessage, null);
                ContextProviders.setValue(viewModel.replyState, null);
                return;
            case 2:
                ConversationViewModel viewModel2 = this.viewModel;
                viewModel2.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                // Navigation happens only when the style config is enabled; otherwise the click
                // does nothing.
                if (viewModel2.styleConfig.enabled) {
                    ConversationItem conversationItem = viewModel2.host;
                    Intrinsics.checkNotNullParameter(conversationItem, "context");
                    Bundle bundle = new Bundle();
                    // The destination receives the host item's navigation arguments in the bundle
                    // under the key navDestinationVariables.
                    bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(conversationItem.navigationArgs(), null));
                    NavigationHelper.navigate(DimensionUtils.findNavController(view), R.id.nav_network, bundle, 12);
                    return;
                }
                return;
            case 3:
                ConversationViewModel viewModel3 = this.viewModel;
                viewModel3.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                // Sending needs sendEnabled to hold exactly TRUE; a null or FALSE value makes the
                // click a no-op.
                boolean canSend = Intrinsics.areEqual(viewModel3.sendEnabled.getValue(), Boolean.TRUE);
                Boolean bool = Boolean.TRUE;
                if (canSend) {
                    CharSequence charSequence = viewModel3.messageText;
                    String obj = charSequence != null ? charSequence.toString() : null;
                    // A null messageText becomes an empty string, so the send block always
                    // receives non-null text.
                    if (obj == null) {
                        obj = "";
                    }
                    // The send is launched in the view model's scope, with the IO dispatcher added
                    // to that scope's context, so it runs off the main thread.
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel3), ViewModelScopes.scopeOf(viewModel3).coroutineContext().plus(CoroutineDispatchers.ioDispatcher), 0, new SendMessageBlock(viewModel3, obj, null), 2);
                    // onSendEvents is set right after the launch, without waiting for the
                    // coroutine to finish sending.
                    ContextProviders.setValue(viewModel3.onSendEvents, bool);
                    return;
                }
                return;
            default:
                ConversationViewModel viewModel4 = this.viewModel;
                viewModel4.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                // Any kind other than 0 to 3, for example 4, lands here and marks a send as
                // pending.
                ContextProviders.setValue(viewModel4.pendingSend, Boolean.TRUE);
                return;
        }
    }
}
