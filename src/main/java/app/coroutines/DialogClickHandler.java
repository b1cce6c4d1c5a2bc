package app.coroutines;

import app.destination.factory.ConversationViewModel;

import async.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.core2.AppUtils;
import app.core2.PermissionResultHandler;
import app.core2.MainViewModel;
import app.core2.ScreenDependencies;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.analytics.AppController;

import com.renmetix.androidcore.engine.preferences.AppPreferences;

import app.request.Z_2;
import app.request.LifecycleExtensions;

import app.channel2.ArticleItem;
import app.channel2.ContactIntentAction;
import app.channel2.ProfileNode;
import app.channel2.StartSyncJob;

import app.livedata.ContextProviders;

import profile.actions.DimensionUtils;

import channelorder.ChannelOrderViewModel;
import channelorder.ChannelSaveCoroutine;

import agenda.AddBookmarksCoroutine;
import agenda.AgendaViewModel;
import agenda.RemoveBookmarksCoroutine;

import app.forms.DismissFormCell;
import app.forms.DismissFormCoroutine;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single click listener shared by several dialogs. kind picks the branch, and owner must be the
 * type that branch casts to, otherwise onClick throws ClassCastException. A null owner fails the
 * this$0 check.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogClickHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kinds 0, 1, 2, 5, 6 and 7 act on any click. Only kinds 3 and 4 look at which.
        switch (this.kind) {
            case 0:
                ConversationListPage conversationListPage = (ConversationListPage) this.owner;
                Intrinsics.checkNotNullParameter(conversationListPage, "this$0");
                conversationListPage.appContext.getScheduler().schedule(new ActivityRequestAction(0));
                return;
            case 1:
                ConversationViewModel conversationViewModel = (ConversationViewModel) this.owner;
                Intrinsics.checkNotNullParameter(conversationViewModel, "this$0");
                conversationViewModel.host.getScheduler().schedule(new ActivityRequestAction(1));
                return;
            case 2:
                DismissFormCell dismissFormCell = (DismissFormCell) this.owner;
                Intrinsics.checkNotNullParameter(dismissFormCell, "this$0");
                // Launched in GlobalScope, so the dismiss work keeps running after the form cell
                // is gone.
                CoroutineBuilders.launch(GlobalScope.INSTANCE, null, 0, new DismissFormCoroutine(dismissFormCell, null), 3);
                return;
            case 3:
                MainViewModel mainViewModel = (MainViewModel) this.owner;
                Intrinsics.checkNotNullParameter(mainViewModel, "this$0");
                // -1 is DialogInterface.BUTTON_POSITIVE. Every other button falls through to
                // persisting an updated copy of the stored or default preferences.
                if (which == -1) {
                    Context appContext = mainViewModel.getAppContext();
                    Intrinsics.checkNotNullExpressionValue(appContext, "<get-applicationContext>(...)");
                    ScreenDependencies components = AppUtils.getComponents(appContext);
                    final PermissionResultHandler mainPermissionCallback = new PermissionResultHandler(mainViewModel);
                    ContextProviders.bind((Z_2) components.sessionOwner.permissionChannel, mainPermissionCallback);
                    Context appContext2 = mainViewModel.getAppContext();
                    Intrinsics.checkNotNullExpressionValue(appContext2, "<get-applicationContext>(...)");
                    ScreenDependencies components2 = AppUtils.getComponents(appContext2);
                    final ActivityRequestAction activityRequestAction = new ActivityRequestAction(5);
                    ContextProviders.bind((Z_2) components2.sessionOwner.actionChannel, activityRequestAction);
                    return;
                }
                AppController appController = mainViewModel.analyticsDao;
                appController.savePreferences(appController.getPreferencesOrDefault().withNotificationsPermissionRequested());
                return;
            case 4:
                AgendaViewModel agendaViewModel = (AgendaViewModel) this.owner;
                Intrinsics.checkNotNullParameter(agendaViewModel, "this$0");
                // Here which is the chosen list index: 0 removes the past events, 1 all of them, and
                // any other index does nothing.
                if (which != 0) {
                    if (which == 1) {
                        // Runs on the IO dispatcher within the view model scope, so the work is
                        // cancelled when the view model is cleared.
                        CoroutineBuilders.launch(LifecycleExtensions.getViewModelScope(agendaViewModel), LifecycleExtensions.getViewModelScope(agendaViewModel).getCoroutineContext().plus(Dispatchers.getIO()), 0, new RemoveBookmarksCoroutine(agendaViewModel, null), 2);
                        return;
                    }
                    return;
                }
                CoroutineBuilders.launch(LifecycleExtensions.getViewModelScope(agendaViewModel), LifecycleExtensions.getViewModelScope(agendaViewModel).getCoroutineContext().plus(Dispatchers.getIO()), 0, new AddBookmarksCoroutine(agendaViewModel, null), 2);
                return;
            case 5:
                ArticleItem articleItem = (ArticleItem) this.owner;
                Intrinsics.checkNotNullParameter(articleItem, "this$0");
                // Set before the sync is launched, so the new follow state is visible before the
                // job runs. The job runs in GlobalScope and outlives the item.
                articleItem.followState.setValue(Boolean.TRUE);
                CoroutineBuilders.launch(GlobalScope.INSTANCE, null, 0, new StartSyncJob(articleItem, null), 3);
                return;
            case 6:
                ProfileNode profileNode = (ProfileNode) this.owner;
                Intrinsics.checkNotNullParameter(profileNode, "this$0");
                profileNode.getScheduler().schedule(new ContactIntentAction(profileNode, 0));
                return;
            case 7:
                // owner must be a View here, and this branch has no null check of its own.
                DimensionUtils.of((View) this.owner).popBackStack();
                return;
            default:
                final ChannelOrderViewModel channelOrderViewModel = (ChannelOrderViewModel) this.owner;
                Intrinsics.checkNotNullParameter(channelOrderViewModel, "this$0");
                // Saving is switched off before the save coroutine starts, so it is already off
                // while the save runs.
                ContextProviders.bind(channelOrderViewModel.saveEnabledState, Boolean.FALSE);
                CoroutineBuilders.launch(LifecycleExtensions.getViewModelScope(channelOrderViewModel), LifecycleExtensions.getViewModelScope(channelOrderViewModel).getCoroutineContext().plus(Dispatchers.getIO()), 0, new ChannelSaveCoroutine(channelOrderViewModel, null), 2);
                return;
        }
    }
}
