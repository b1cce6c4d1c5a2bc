package app.settings;

import app.channel2.RootNode;
import app.config.ChannelConfig;
import app.settings2.TableBase;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.internal.Intrinsics;
import app.user.UserProfile;

public final class PreferenceViewModel extends TableBase {
    public final boolean autoSave;
    public final ChannelConfig settingsStore;

    /**
     * Builds the sections on the main thread inside viewModelScope, so the build is cancelled
     * together with that scope.
     */
    public PreferenceViewModel(String section, RootNode context, boolean autoSave, CoroutineScope viewModelScope) {
        super(section, context);
        Intrinsics.checkNotNullParameter(viewModelScope, "viewModelScope");

        this.autoSave = autoSave;

        this.settingsStore = context.getConfig().getNotificationSettings();

        /*
         * Having CoroutineContext as the first context makes it the lowest precedence, the second context
         * defines the thread it is started in.
         */
        CoroutineBuilders.launch(viewModelScope, viewModelScope.getCoroutineContext().plus(Dispatchers.getMain()), 0, new ChannelSectionBuilder(this, context, null), 2);
    }

    /** The channel settings of the config (settingsStore), as the section builder reads them. */
    public final ChannelConfig getConfig() {
        return this.settingsStore;
    }

    @Override
    public final Object saveChanges(Continuation continuation) {
        // Does nothing when no user is signed in.
        UserProfile userProfile = (UserProfile) this.context.getCurrentUserFlow().getValue();
        if (userProfile != null) {
            // Returns without waiting. The save runs in GlobalScope, so it can finish after this
            // model is gone.
            CoroutineBuilders.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), 0, new SaveChangesCoroutine(userProfile, this, null), 2);
        }
        return Unit.INSTANCE;
    }
}
