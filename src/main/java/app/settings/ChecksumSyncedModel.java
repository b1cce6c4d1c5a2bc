package app.settings;

import Ec.b0_2;

import app.analytics.ProfileMode;
import app.channel2.ServiceContext;
import app.chat.view.TopBarBuilder;
import app.docs.PageViewTracker;
import app.factory.ItemActionFactory;
import app.json.MapValueReader;
import app.user.UserProfile;

import java.util.Map;

public final class ChecksumSyncedModel extends PageViewTracker {
    public final ServiceContext accounts;
    public final Map params;
    public final TopBarBuilder dataProvider;
    public final boolean writable;
    public final ItemActionHandler factory;
    public String checksum;
    public final ProfileMode page;
    /** The settings table (factory), under the name the screen's load step reads it by. */
    public final ItemActionHandler settings;
    /** The context (accounts), under the name the screen's load step refreshes the accounts through. */
    public final ServiceContext profile;
    /** The toolbar state (state), under the name the screen's load step publishes the toolbar to. */
    public final app.request.Z_2 navigationConfig;

    /**
     * A null map, or a map without a "name" string, skips the named lookup and goes straight to
     * "main".
     */
    public ChecksumSyncedModel(ServiceContext serviceContext, Map map) {
        super(serviceContext);
        this.accounts = serviceContext;
        this.params = map;
        this.dataProvider = new TopBarBuilder(serviceContext, map, 4);
        this.writable = !serviceContext.ready;
        String name;
        Map config;
        if (map != null && (name = (String) MapValueReader.find("name", map, true).get(String.class, true)) != null) {
            config = serviceContext.getConfigs().find(name);
        } else {
            config = null;
        }
        // Fall back to the "main" configuration when no named one is found.
        if (config == null) {
            config = serviceContext.getConfigs().find("main");
            nb.j.d(config);
        }
        this.factory = ItemActionFactory.create(config, serviceContext.getRootContext());
        UserProfile currentUser = serviceContext.getCurrentUser();
        // The checksum starts as null when no user is signed in.
        this.checksum = currentUser != null ? currentUser.calculateChecksum() : null;
        this.page = ProfileMode.SETTINGS;
        this.settings = this.factory;
        this.profile = serviceContext;
        this.navigationConfig = this.state;
    }

    @Override
    public final ProfileMode getPage() {
        return this.page;
    }

    /**
     * This clears isTracking and reloads accounts on every call. A sync is considered only when a
     * current user exists and factory.consumed is false.
     */
    public final void refresh() {
        isTracking = false;
        accounts.getAccounts().reload();
        UserProfile currentUser = accounts.getCurrentUser();
        if (currentUser != null) {
            String strCalculateChecksum = currentUser.calculateChecksum();
            if (!nb.j.b(strCalculateChecksum, this.checksum) && !this.factory.consumed) {
                // The new checksum is stored before SettingsSyncCoroutine is created, so the
                // coroutine and later refreshes see the updated value.
                this.checksum = strCalculateChecksum;
                Ec.F_2.w(b0_2.o, Ec.N.c, 0, new SettingsSyncCoroutine(this, null), 2);
            }
        }
    }

    /**
     * The one flag of the model (writable: the context was not opened from settings), as the settings screen reads
     * it: such a model refreshes on every pause, the others once, when the screen is destroyed.
     */
    public final boolean getReadOnly() {
        return this.writable;
    }

    /** The model itself, as the config refresher reads the checksum that holds now ({@link #current()}) from it. */
    public final ChecksumSyncedModel getChecksums() {
        return this;
    }

    /** The checksum of the signed-in user's preferences now, or null when no user is signed in. */
    public final String current() {
        UserProfile currentUser = accounts.getCurrentUser();
        return currentUser != null ? currentUser.calculateChecksum() : null;
    }

    /**
     * Syncs the preferences (SettingsSyncCoroutine) when checksum is a user's and differs from the one last synced,
     * unless a settings tap was acted on; the new checksum is stored first, as in {@link #refresh()}.
     */
    public final void sync(String checksum) {
        if (checksum != null && !nb.j.b(checksum, this.checksum) && !this.factory.consumed) {
            this.checksum = checksum;
            Ec.F_2.w(b0_2.o, Ec.N.c, 0, new SettingsSyncCoroutine(this, null), 2);
        }
    }
}
