/*
 * Builds the debug settings table and handles taps on its rows. The constructor fills itemsState
 * with four sections: build details, device details, current user and the action rows.
 * onItemViewed dispatches first on the tapped item's type, then on its owner Request. Option rows
 * start maintenance work, either through a confirmation dialog answered by ConfirmClickListener or
 * by launching coroutines such as ResetWizardsTask, ClearCookiesJob and ClearDatabaseTask. Avatar
 * rows open read-only raw-text screens for the remote config, unsynced events or the user profile.
 * Most work runs on the global scope; only the unsynced-events branch uses the scope passed in.
 */
package app.debug;

import app.alert.AlertParams;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;

import kotlin.Lazy;
import kotlin.Pair;

import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.MapUtils;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.settings.BasicTableParcelable;
import com.renmetix.androidcore.engine.preferences.AppPreferences;

import app.channel2.RootNode;
import app.channel2.ServiceContext;

import app.core2.DialogHelper;
import app.core2.ScreenDependencies;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import coroutines.GlobalScopes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import lazy.LazyFactory;

import localization.StringKey;

import navigation.NavParams;

import app.html.HtmlParser;

import app.profile.rows.AvatarRow;
import app.profile.rows.ButtonQuestion;
import app.profile.rows.HeaderRow;
import app.profile.rows.OptionQuestion;

import kotlin.jvm.internal.Intrinsics;

import settings.TableType;

import state.StateUtils;

import strings.UrlUtils;

import app.settings2.TableBase;
import app.settings2.TableItem;
import app.settings2.TextProvider;
import app.settings2.TableSection;

import app.docs.HtmlTextUtils;

import app.user.UserProfile;

import kotlin.collections.CollectionsKt;

import profile.actions.DimensionUtils;

public final class DebugViewModel extends TableBase {
    /**
     * Scope handed to the constructor; in this class only the unsynced-events branch launches on
     * it.
     */
    public final CoroutineScope scope;
    /**
     * Row kept as a field so onItemViewed can disable it when its reset starts.
     */
    public final OptionQuestion resetWizardItem;
    public final OptionQuestion dismissedFormsItem;
    /**
     * Also disabled by ConfirmClickListener once the cache reset is confirmed.
     */
    public final OptionQuestion imageResetItem;
    /**
     * Lazy rows built by WipeActionFactory; their branches in onItemViewed call getValue to
     * disable them.
     */
    public final Lazy wipePropertiesItem;
    public final Lazy wipeDatabaseItem;
    public final Lazy clearWebViewItem;

    /**
     * Item type picks the group: OptionQuestion rows run actions, AvatarRow rows open views, and
     * any other item does nothing. Inside each group the owner is compared by identity against the
     * Request constants, and an owner with no branch does nothing. Example: tapping the row built
     * with Request.RESET_WIZARD disables it and launches ResetWizardsTask on the IO dispatcher.
     */
    @Override // app.settings2.TableBase
    public final void onItemViewed(final TableItem item, final View onView, boolean isLast) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onView, "onView");
        final RootNode context = this.context;
        TextProvider owner = item.owner;
        // A non-option item gets null here and skips ahead to the AvatarRow check.
        OptionQuestion optionQuestion = item instanceof OptionQuestion ? (OptionQuestion) item : null;
        if (optionQuestion != null) {
            if (owner == Request.IMAGE_RESET) {
                // The cache reset runs only after the user confirms; ConfirmClickListener with
                // action 0 then performs it.
                DialogHelper.showDialog(context.getDialogs(), new AlertParams(context.getStrings().getText(StringKey.DEBUG_RESET_CACHE_DIALOG_TITLE), context.getStrings().getText(StringKey.DEBUG_RESET_CACHE_DIALOG_MESSAGE), context.getStrings().getText(StringKey.DEBUG_REBUILD_INDEX_DIALOG_BUTTON), context.getStrings().getText(StringKey.CANCEL), 16), new ConfirmClickListener(this, 0), 2);
                return;
            }
            if (owner == Request.REBUILD_INDEX) {
                // Action 1 makes the confirm button navigate to another screen instead of
                // launching work here.
                DialogHelper.showDialog(context.getDialogs(), new AlertParams(context.getStrings().getText(StringKey.DEBUG_REBUILD_INDEX_DIALOG_TITLE), context.getStrings().getText(StringKey.DEBUG_REBUILD_INDEX_DIALOG_MESSAGE), context.getStrings().getText(StringKey.DEBUG_REBUILD_INDEX_DIALOG_BUTTON), context.getStrings().getText(StringKey.CANCEL), 16), new ConfirmClickListener(this, 1), 2);
                return;
            }
            if (owner == Request.RESET_WIZARD) {
                this.resetWizardItem.enabled.set(false);
                CoroutineBuilders.launch(GlobalScopes.global, Dispatchers.getIO(), 0, new ResetWizardsTask(this, null), 2);
                return;
            }
            if (owner == Request.RESET_DISMISSED_FORMS) {
                CoroutineBuilders.launch(GlobalScopes.global, null, 0, new ResetFormsTask(this, null), 3);
                this.dismissedFormsItem.enabled.set(false);
                return;
            }
            if (owner == Request.REFRESH) {
                // launch returns at once, so navigateUp pops the debug screen without waiting for
                // ApplySettingsTask to finish.
                CoroutineBuilders.launch(GlobalScopes.global, null, 0, new ApplySettingsTask(this, null), 3);
                DimensionUtils.findNavController(onView).navigateUp();
                return;
            }
            if (owner == Request.CLEAR_WEBVIEW) {
                ((OptionQuestion) this.clearWebViewItem.getValue()).enabled.set(false);
                // A throwaway WebView on the app context: clearCache(true) also removes disk
                // files, clearHistory empties its back-forward list, and destroy releases it.
                // Cookies live in the shared CookieManager, so ClearCookiesJob clears them
                // separately on the IO dispatcher.
                WebView webView = new WebView(((ScreenDependencies) context.source.dependencies).context);
                webView.clearCache(true);
                webView.clearHistory();
                webView.destroy();
                CoroutineBuilders.launch(GlobalScopes.global, Dispatchers.getIO(), 0, new ClearCookiesJob(2, null), 2);
                return;
            }
            if (owner == Request.WIPE_DATABASE) {
                ((OptionQuestion) this.wipeDatabaseItem.getValue()).enabled.set(false);
                CoroutineBuilders.launch(GlobalScopes.global, Dispatchers.getIO(), 0, new ClearDatabaseTask(this, null), 2);
                return;
            } else {
                // No coroutine here: the properties wipe runs synchronously on the calling thread.
                if (owner == Request.WIPE_PROPERTIES) {
                    ((OptionQuestion) this.wipePropertiesItem.getValue()).enabled.set(false);
                    ((ScreenDependencies) context.getRootContext().source.dependencies).analytics.setUserId("");
                    ((ScreenDependencies) context.source.dependencies).workQueue.enqueue(null);
                    ((ScreenDependencies) context.source.dependencies).preferences.reset();
                    return;
                }
                // Unmatched owners on option rows end here and never reach the avatar checks.
                return;
            }
        }
        // Each branch of this group opens the same raw-text destination with a "fields" list of
        // JSON strings.
        if ((item instanceof AvatarRow ? (AvatarRow) item : null) != null) {
            if (owner == Request.REMOTE_CONFIG) {
                Intrinsics.checkNotNullParameter(context, "context");
                TableType tableType = TableType.VIEW_RAW_TEXT;
                String str = (String) item.title.get();
                // The build info is serialized and pretty-printed into a single-entry "fields"
                // list; checkNotNull throws if toJson returned null.
                String json = HtmlParser.toJson(context.getBuildInfo().value);
                Intrinsics.checkNotNull(json);
                Map mapOf = MapUtils.mapOf(new Pair("fields", CollectionsKt.listOf(HtmlTextUtils.toPrettyJson(json))));
                Bundle bundle = new Bundle();
                // These two bundle keys and the destination id are also used by the PROFILE branch
                // and ShowUnsyncedEventsJob.
                bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(context.toParcelable(), null));
                bundle.putParcelable("BASIC_TABLE_PARCELABLE", new BasicTableParcelable(tableType, str, HtmlParser.toJson(mapOf), false));
                NavParams.navigate(DimensionUtils.findNavController(onView), 2131231709, bundle, 12);
                return;
            }
            if (owner == Request.UNSYNCED_EVENTS) {
                CoroutineScope coroutineScope = this.scope;
                // Adding Dispatchers.IO to the view model scope's context keeps the database read
                // off the main thread while the scope's Job still governs the task, so cancelling
                // the scope cancels it.
                CoroutineBuilders.launch(coroutineScope, coroutineScope.getCoroutineContext().plus(Dispatchers.getIO()), 0, new ShowUnsyncedEventsJob(this, item, onView, null), 2);
            } else if (owner == Request.PROFILE) {
                UserProfile currentUser = context.getCurrentUser();
                // With no signed-in user mapOf2 stays null, and String.valueOf below turns it into
                // the text "null", so the screen still opens.
                Map mapOf2 = currentUser != null ? MapUtils.mapOf(new Pair("fields", CollectionsKt.listOf(HtmlTextUtils.toPrettyJson(currentUser.toJson())))) : null;
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("navDestinationVariables", new NavDestinationVariables(context.toParcelable(), null));
                TableType tableType2 = TableType.VIEW_RAW_TEXT;
                String str2 = (String) item.title.get();
                String json2 = String.valueOf(mapOf2 != null ? HtmlParser.toJson(mapOf2) : null);
                bundle2.putParcelable("BASIC_TABLE_PARCELABLE", new BasicTableParcelable(tableType2, str2, json2, false));
                NavParams.navigate(DimensionUtils.findNavController(onView), 2131231709, bundle2, 12);
            }
        }
    }

    /**
     * Every row is built up front and published in one call at the end.
     */
    public DebugViewModel(ServiceContext _context, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(_context, "_context");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        // From here on everything is read from the root context, not from the ServiceContext
        // passed in.
        RootNode context = _context.getRootContext();
        super("Debug", context);
        this.scope = coroutineScope;
        OptionQuestion optionQuestion = new OptionQuestion(Request.RESET_WIZARD, this, null, 4);
        optionQuestion.title.set(context.getStrings().getText(StringKey.SETTINGS_WIZARD_RESET_BUTTON));
        this.resetWizardItem = optionQuestion;
        OptionQuestion optionQuestion2 = new OptionQuestion(Request.RESET_DISMISSED_FORMS, this, null, 4);
        optionQuestion2.title.set(context.getStrings().getText(StringKey.SETTINGS_RESET_DISMISSED_FORMS));
        this.dismissedFormsItem = optionQuestion2;
        OptionQuestion optionQuestion3 = new OptionQuestion(Request.IMAGE_RESET, this, null, 4);
        optionQuestion3.title.set(context.getStrings().getText(StringKey.DEBUG_RESET_CACHE_BUTTON));
        this.imageResetItem = optionQuestion3;
        // Factory codes 2, 1 and 0 select the properties, database and WebView rows.
        this.wipePropertiesItem = LazyFactory.create(new WipeActionFactory(this, 2));
        this.wipeDatabaseItem = LazyFactory.create(new WipeActionFactory(this, 1));
        this.clearWebViewItem = LazyFactory.create(new WipeActionFactory(this, 0));
        ArrayList arrayList = new ArrayList();
        HeaderRow headerRow = new HeaderRow(null, "App Version", "1.3.0 (240904095)", this, null, null, 49);
        HeaderRow headerRow2 = new HeaderRow(null, "Core Version", "3.6.0", this, null, null, 49);
        HeaderRow headerRow3 = new HeaderRow(null, "App id", "com.example.reader", this, null, null, 49);
        // The build timestamp string is parsed as epoch milliseconds and shown in UTC as
        // yyyy-MM-dd HH:mm:ss, using the device locale for formatting.
        Date date = new Date(Long.parseLong("1725443634411"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String strFormat = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        // The magazine title uses getPreferences, while the app-starts row below goes through
        // getPreferencesOrNull and tolerates missing preferences.
        List list = CollectionUtils2.asList(new HeaderRow[]{headerRow, headerRow2, headerRow3, new HeaderRow(null, "Build date", strFormat, this, null, null, 49), new HeaderRow(null, "Magazine", ((ScreenDependencies) context.getRootContext().source.dependencies).preferences.getPreferences().getMagazineConfiguration().title, this, null, null, 49), new HeaderRow(null, "Deploy type", "release", this, null, null, 49), new HeaderRow(null, "Configuration", context.getBuildInfo().configuration, this, null, null, 49)});
        arrayList.add(new TableSection(list, null, null, null, this, 110));
        // android_id can be null; the row then shows "-".
        String str = Settings.Secure.getString(((ScreenDependencies) context.source.dependencies).context.getContentResolver(), "android_id");
        if (str == null) {
            str = "-";
        }
        HeaderRow headerRow4 = new HeaderRow(null, "Device id", str, this, null, null, 49);
        AppPreferences preferencesOrNull = ((ScreenDependencies) context.source.dependencies).preferences.getPreferencesOrNull();
        // If preferences are missing, String.valueOf(null) shows the text "null" instead of a
        // count.
        HeaderRow headerRow5 = new HeaderRow(null, "App starts", String.valueOf(preferencesOrNull != null ? Integer.valueOf(preferencesOrNull.getNumberOfAppStarts()) : null), this, null, null, 49);
        String str2 = Build.MANUFACTURER + " " + Build.MODEL + " - Android " + Build.VERSION.RELEASE;
        ButtonQuestion buttonQuestion = new ButtonQuestion("Device", str2, this);
        // These are the system display metrics. For a 1080 by 2400 display at 420 dpi, the prefix
        // "1080x2400 - " is passed to appendDensity together with densityDpi and the "dpi" suffix.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        StringBuilder sb = new StringBuilder();
        sb.append(displayMetrics.widthPixels);
        sb.append('x');
        sb.append(displayMetrics.heightPixels);
        sb.append(" - ");
        HeaderRow headerRow6 = new HeaderRow(null, "Screen", UrlUtils.appendDensity(sb, displayMetrics.densityDpi, "dpi"), this, null, null, 49);
        String displayName = Locale.getDefault().getDisplayName();
        List list2 = CollectionUtils2.asList(new HeaderRow[]{headerRow4, headerRow5, buttonQuestion, headerRow6, new HeaderRow(null, "Locale", displayName, this, null, null, 49)});
        arrayList.add(new TableSection(list2, null, null, null, this, 110));
        UserProfile currentUser = context.getCurrentUser();
        // User id and name are null when no user is signed in; the rows are built anyway.
        HeaderRow headerRow7 = new HeaderRow(null, "User id", currentUser != null ? currentUser.getUid() : null, this, null, null, 49);
        UserProfile currentUser2 = context.getCurrentUser();
        List list3 = CollectionUtils2.asList(new HeaderRow[]{headerRow7, new HeaderRow(null, "User name", currentUser2 != null ? currentUser2.getFullName() : null, this, null, null, 49)});
        arrayList.add(new TableSection(list3, null, null, null, this, 110));
        // onItemViewed never disables the rebuild-index and refresh rows, so they are kept only as
        // locals.
        OptionQuestion optionQuestion4 = new OptionQuestion(Request.REBUILD_INDEX, this, null, 4);
        optionQuestion4.title.set(context.getStrings().getText(StringKey.DEBUG_REBUILD_INDEX_BUTTON));
        OptionQuestion optionQuestion5 = new OptionQuestion(Request.REFRESH, this, null, 4);
        optionQuestion5.title.set(context.getStrings().getText(StringKey.SETTINGS_WIZARD_REFRESH_BUTTON));
        List list4 = CollectionUtils2.asList(new OptionQuestion[]{this.imageResetItem, optionQuestion4, this.resetWizardItem, this.dismissedFormsItem, optionQuestion5});
        arrayList.add(new TableSection(list4, null, null, null, this, 110));
        // The four sections go into itemsState together, in the order they were added.
        StateUtils.setItems(this.itemsState, CollectionUtils.toList(arrayList));
    }
}
