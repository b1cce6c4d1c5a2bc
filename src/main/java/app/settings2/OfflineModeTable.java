/*
 * Builds the offline mode settings table from stored app preferences. It has two switches, one for
 * offline mode and one for use over cellular, plus a download progress row and a button. The
 * screen watches the offline switch through a property callback. It also observes the status of
 * the article image download work for as long as the table lives. saveChanges writes changed
 * switch values back to the preferences and schedules a sync when offline mode is on. It then
 * drops the callback and, through OfflineSyncBlock, the download observer, so both registrations
 * made in the constructor are undone only by saveChanges.
 */
package app.settings2;

import kotlin.Unit;
import androidx.databinding.ObservableBoolean;
import app.analytics.AppController;
import app.channel2.RootNode;
import app.core2.ScreenDependencies;
import app.core2.WorkObserver;
import app.channelsource.sync.ConfigSource;
import app.flags.FeatureFlags;
import app.group.ui.DispatchLambda;
import app.profile.rows.ImageQuestion;
import app.profile.rows.OptionQuestion;
import app.profile.rows.ProgressQuestion;
import app.livedata.ContextProviders;
import app.settings.PreferenceOption;
import com.renmetix.androidcore.engine.preferences.AppPreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import localization.StringKey;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class OfflineModeTable extends TableBase {
    @NotNull
    public final F1.q_2 onChange;
    @NotNull
    public final ImageQuestion offlineSwitch;
    @NotNull
    public final ImageQuestion mobileSwitch;
    @NotNull
    public final ProgressQuestion downloadProgress;
    @NotNull
    public final WorkObserver downloadObserver;
    @NotNull
    public final androidx.lifecycle.LiveData<List<androidx.work.WorkInfo>> imagesDownload;

    public OfflineModeTable(@Nullable String str, @NotNull RootNode sessionContext) {
        // With no title given, the localized app preferences text is used.
        super(str == null ? sessionContext.getStrings().getText(StringKey.SETTINGS_APP_PREFERENCES) : str, sessionContext);
        ConfigSource source = sessionContext.source;
        AppPreferences preferences = ((ScreenDependencies) source.value).preferences.getPreferences();
        RowType profileRepository = RowType.OFFLINE_MODE_SWITCH;
        PreferenceOption switchOption = new PreferenceOption("offlineModeSwitch", sessionContext.getStrings().getText(StringKey.SETTINGS_OFFLINE_MODE_WIFI_SWITCH_TEXT), "offlineModeSwitch");
        boolean offlineModeEnabled = preferences.getAirplaneModeEnabled();
        this.offlineSwitch = new ImageQuestion(profileRepository, switchOption, offlineModeEnabled, this, 34);
        ScreenDependencies screenDependencies = (ScreenDependencies) source.value;
        AppPreferences mobilePreferences = screenDependencies.preferences.getPreferences();
        PreferenceOption preferenceOption = new PreferenceOption("offlineModeMobileSwitch", sessionContext.getStrings().getText(StringKey.SETTINGS_OFFLINE_MODE_MOBILE_SWITCH_TEXT), "offlineModeMobileSwitch");
        ImageQuestion[] switches = new ImageQuestion[2];
        switches[0] = this.offlineSwitch;
        ImageQuestion imageQuestion = new ImageQuestion(profileRepository, preferenceOption, mobilePreferences.getAirplaneModeOverCellular(), this, 34);
        // The cellular switch starts enabled only when offline mode was on when the table was
        // built.
        imageQuestion.enabled.set(offlineModeEnabled);
        this.mobileSwitch = imageQuestion;
        switches[1] = this.mobileSwitch;
        ProgressQuestion progressQuestion = new ProgressQuestion(this);
        // The progress row starts disabled; changes holds its value text, here the localized
        // progress caption.
        progressQuestion.enabled.set(false);
        progressQuestion.changes.i(sessionContext.getStrings().getText(StringKey.SETTINGS_OFFLINE_MODE_PROGRESS_TEXT));
        this.downloadProgress = progressQuestion;
        this.downloadObserver = new WorkObserver(this, 2, sessionContext);
        this.onChange = new OfflineSwitchCallback(this, 1);
        this.imagesDownload = S2.t_2.f0(screenDependencies.context).h0("ARTICLE_IMAGES_DOWNLOAD");
        app.request.Z_2 tableState = this.itemsState;
        // Mask 104 has bit 8 set and bits 2 and 4 clear, so this section keeps its title and intro
        // and gets a null extra.
        TableSection switchesSection = new TableSection(ab.p_2.d0(switches), sessionContext.getStrings().getText(StringKey.SETTINGS_OFFLINE_MODE_TITLE), sessionContext.getStrings().getText(StringKey.SETTINGS_OFFLINE_MODE_INTRO), (String) null, this, 104);
        // The button's click is dispatched to this table's method named onButtonClick with the
        // clicked View.
        TableItem doItNowButton = new OptionQuestion(RowType.DO_IT_NOW_BUTTON, this, new DispatchLambda(1, this, OfflineModeTable.class, "onButtonClick", "onButtonClick(Landroid/view/View;)V", 0, 16));
        // errors is the row's label field, so this sets the button's caption.
        doItNowButton.errors.i(sessionContext.getStrings().getText(StringKey.SETTINGS_OFFLINE_MODE_DOWNLOAD_BUTTON_TEXT));
        List buttonItems = ab.p_2.d0(new TableItem[]{this.downloadProgress, doItNowButton});
        // Publishes both sections at once. The second uses mask 110, which sets bits 2, 4 and 8,
        // so it has no title, subtitle or extra.
        ContextProviders.update(tableState, ab.p_2.d0(new TableSection[]{switchesSection, new TableSection(buttonItems, (String) null, (String) null, (String) null, this, 110)}));
        this.offlineSwitch.invalid.addOnPropertyChangedCallback(this.onChange);
        this.imagesDownload.observeForever(this.downloadObserver);
    }

    @Nullable
    @Override
    public final Object saveChanges(@NotNull Continuation continuation) {
        // The switches' on/off state lives in their invalid flags. Nothing is written unless at
        // least one switch is dirty.
        boolean hasChanges = this.offlineSwitch.dirty;
        TableItem imageQuestion = this.mobileSwitch;
        ObservableBoolean observableBoolean = this.offlineSwitch.invalid;
        if (hasChanges || imageQuestion.dirty) {
            boolean z2 = observableBoolean.get();
            ConfigSource source = this.context.source;
            // A preference is rewritten only when the switch differs from the stored value.
            if (z2 != ((ScreenDependencies) source.value).preferences.getPreferences().getAirplaneModeEnabled()) {
                AppController appController = ((ScreenDependencies) source.value).preferences;
                // Each copy takes one field from its switch and keeps the rest.
                AppPreferences current = appController.getPreferences();
                // The airplane-mode-enabled field is the only one replaced.
                appController.setPreferences(current.copy(current.getResourcesChecksum(), current.getNumberOfAppStarts(), current.getHasCompletedLogin(), current.getHasLoggedInWithAlternativeClient(), current.getHasLocalAuthenticationEnabled(), current.getLanguage(), z2, current.getAirplaneModeOverCellular(), current.getMagazineConfiguration(), current.getRequestedNotificationsPermission()));
            }
            boolean z3 = imageQuestion.invalid.get();
            // Preferences are read again after the first write, so the copy below starts from
            // whatever the first write stored.
            if (z3 != ((ScreenDependencies) source.value).preferences.getPreferences().getAirplaneModeOverCellular()) {
                AppController appController2 = ((ScreenDependencies) source.value).preferences;
                AppPreferences current2 = appController2.getPreferences();
                appController2.setPreferences(current2.copy(current2.getResourcesChecksum(), current2.getNumberOfAppStarts(), current2.getHasCompletedLogin(), current2.getHasLoggedInWithAlternativeClient(), current2.getHasLocalAuthenticationEnabled(), current2.getLanguage(), current2.getAirplaneModeEnabled(), z3, current2.getMagazineConfiguration(), current2.getRequestedNotificationsPermission()));
            }
            // A sync is scheduled only when offline mode is on. It passes 2 when cellular use is
            // also on and 3 when it is off.
            if (z2) {
                FeatureFlags.scheduleSync(z3 ? 2 : 3, ((ScreenDependencies) source.value).context, false);
            }
        }
        // The callback is removed whether or not anything was saved, so saveChanges is the end of
        // this table's watching.
        observableBoolean.removeOnPropertyChangedCallback(this.onChange);
        // The observer is removed inside OfflineSyncBlock. If that call suspends, the suspension
        // marker is returned in place of Unit.
        Object result = Ec.F_2.H(continuation, Jc.m_2.a, new OfflineSyncBlock(this, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
