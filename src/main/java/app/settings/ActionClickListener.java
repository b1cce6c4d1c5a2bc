/*
 * Handles a dialog button press in one of five ways chosen by kind, casting the three untyped
 * slots to whatever each case needs. Kind 0 marks a chosen language row, saves the language and,
 * if a user is signed in, launches ChannelPrefSetter. Kind 1 opens a file, kind 2 opens a profile,
 * and kind 3 clears a download notification and posts an intent to view the file. Any other kind
 * shows an error on a survey item and sends an index to eventBus. Callers must pass objects that
 * match the kind, or the casts throw ClassCastException.
 */
package app.settings;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import app.analytics.AppController;
import app.channel2.ChannelContent;
import app.channel2.RootNode;
import app.core2.ScreenDependencies;
import app.docs.ActivityLauncher;
import app.notifications3.NotificationsManager;
import app.navigation2.ActionHandler;
import app.navigation2.ContentViewModel;
import app.request.Z_2;
import app.search.filter.SearchFilterItems;
import app.settings2.TableItem;
import app.settings2.TableItemError;
import app.settings2.TableSection;
import collections.CollectionUtils;
import com.renmetix.androidcore.engine.preferences.AppPreferences;
import kotlin.Lazy;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import files.FileOpener;
import kotlin.jvm.internal.Intrinsics;
import F1.i_2;
import app.livedata.ContextProviders;
import survey.form.SurveyItem;
import survey.form.SurveyViewModel;
import app.user.UserProfile;
import androidx.work.WorkInfo;

import java.util.List;
import java.util.UUID;

/** Dialog click handler shared by several screens; {@code kind} selects the action. */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Kinds 0 to 3 have their own cases; every other value, negative ones included, takes the
     * survey branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * When the second argument is a String, Java picks the other constructor, which stores that
     * String in third and the third argument in second.
     */
    public ActionClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                SearchFilterItems searchFilterItems = (SearchFilterItems) this.first;
                // These checks throw if a slot is null, before any state has been changed.
                Intrinsics.checkNotNullParameter(searchFilterItems, "this$0");
                TableItem selectedItem = (TableItem) this.second;
                Intrinsics.checkNotNullParameter(selectedItem, "$item");
                String selectedLanguage = (String) this.third;
                Intrinsics.checkNotNullParameter(selectedLanguage, "$selectedLanguage");
                // If no section is found, no row is updated, but the language is still saved
                // below.
                TableSection section = searchFilterItems.findSection(selectedItem);
                if (section != null) {
                    Iterable<TableItem> list = section.items;
                    if (list != null) {
                        for (TableItem tableItem : list) {
                            // Leaves the selected row's invalid flag true and every other row's
                            // flag in the section false.
                            tableItem.invalid.set(Intrinsics.areEqual(tableItem, selectedItem));
                        }
                    }
                }
                ContextProviders.set(searchFilterItems.loadingFlag, Boolean.TRUE);
                RootNode rootNode = searchFilterItems.context;
                AppController appController = ((ScreenDependencies) rootNode.source.dependencies).preferences;
                AppPreferences preferencesOrDefault = appController.getPreferencesOrDefault();
                // The language is saved locally whether or not a user is signed in; only the
                // launch below needs a user.
                appController.savePreferences(preferencesOrDefault.withLanguage(selectedLanguage));
                UserProfile userProfile = rootNode.getCurrentUser();
                if (userProfile != null) {
                    // GlobalScope is not tied to the dialog or the screen, so the update keeps
                    // running after they close.
                    CoroutineBuilders.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), 0, new ChannelPrefSetter(userProfile, searchFilterItems, selectedItem, selectedLanguage, null), 2);
                    return;
                }
                return;
            case 1:
                Uri uri = (Uri) this.first;
                Intrinsics.checkNotNull(uri);
                // The slots go to openFile in the order uri, then third as the String, then second
                // as the Context.
                FileOpener.openFile(uri, (String) this.third, (Context) this.second);
                return;
            case 2:
                ActionHandler actionHandler = (ActionHandler) this.first;
                Intrinsics.checkNotNullParameter(actionHandler, "this$0");
                View view = (View) this.second;
                Intrinsics.checkNotNullParameter(view, "$onView");
                ChannelContent channelContent = (ChannelContent) this.third;
                Intrinsics.checkNotNullParameter(channelContent, "$context");
                actionHandler.openProfileStrict(view, null, channelContent);
                return;
            case 3:
                ContentViewModel contentViewModel = (ContentViewModel) this.first;
                Intrinsics.checkNotNullParameter(contentViewModel, "this$0");
                UUID uuid = (UUID) this.second;
                Intrinsics.checkNotNullParameter(uuid, "$uuid");
                WorkInfo workInfo = (WorkInfo) this.third;
                Intrinsics.checkNotNullParameter(workInfo, "$workInfo");
                // The notification id is uuid.hashCode(), so cancel removes only a notification
                // posted under that same id.
                ScreenDependencies screenDependencies = contentViewModel.appComponents;
                ((NotificationManager) new NotificationsManager(
                        screenDependencies.context).getNotificationManager())
                        .cancel(uuid.hashCode());
                String fileUriString = workInfo.getOutputData().getString("FILE_URI");
                Uri fileUri = Uri.parse(fileUriString);
                if (fileUri != null) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The MIME type comes from the content resolver for this uri, so the app that
                    // views it is picked by type.
                    intent.setDataAndType(fileUri, screenDependencies.context.getContentResolver().getType(fileUri));
                    intent.addFlags(1);
                    ActivityLauncher activityLauncher = new ActivityLauncher(intent, 8, contentViewModel);
                    Z_2 eventChannel = (Z_2) screenDependencies.sessionOwner.channel;
                    // The activity is not started here; the ActivityLauncher is set on the
                    // session's channel for that channel's consumer to run.
                    ContextProviders.set(eventChannel, activityLauncher);
                    return;
                }
                return;
            default:
                SurveyItem surveyItem = (SurveyItem) this.first;
                TableSection renderedItem = surveyItem.getRenderedItem();
                List items;
                TableItem firstItem;
                // firstItem stays null when the survey item has no rendered section or that
                // section has no item list, and then nothing is done.
                if (renderedItem != null && (items = renderedItem.items) != null) {
                    firstItem = (TableItem) CollectionUtils.first(items);
                } else {
                    firstItem = null;
                }
                if (firstItem != null) {
                    i_2 repository = firstItem.rendered;
                    if (repository != null) {
                        repository.setValue(new TableItemError((String) this.third));
                    }
                    SurveyViewModel surveyViewModel = (SurveyViewModel) this.second;
                    List<TableItem> allItems = surveyViewModel.getAllItems();
                    // Targets the row before the failed one, clamped at 0. Position 5 gives 4 and
                    // position 0 gives 0. A missing row (indexOf returns -1) or a null list also
                    // gives 0.
                    int index = (allItems != null ? allItems.indexOf(firstItem) : 0) - 1;
                    if (index < 0) {
                        index = 0;
                    }
                    surveyViewModel.eventBus.m(Integer.valueOf(index));
                }
                return;
        }
    }

    public ActionClickListener(Object first, String third, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
