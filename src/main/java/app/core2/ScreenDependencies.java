package app.core2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmetix.androidcore.engine.database.CoreDatabase;

import session.AuthRepository;
import app.platform.AuthSession;
import app.channelsource.sync.ChannelSourceSync;
import app.channelsource.sync.MediaLoader;
import app.common.Converter;
import app.events.EventBus;
import app.util.LazyFactory;
import preferences.PreferencesManager;
import app.jobs.WorkQueue;
import localization.LocalizedStrings;
import app.modules.LinkDao;
import app.remoteconfig.RemoteConfigClient;
import app.remoteconfig.ValueLookup;
import app.schedule.Schedule;
import app.analytics.AppController;
import app.analytics.DatabaseRepository;
import app.user.UserRepository;
import app.dispatch2.FlowCollector;
import app.state.Navigator;
import app.dispatch2.TaggedDispatcher;
import holders.AppHolder;
import app.taxonomy.TaxonomyRepository;
import app.docs.ImageSourceHolder;
import app.video.VideoPlayer;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the dependencies that are handed to a `Screen`.
 */
public final class ScreenDependencies {
    /**
     * All fields are final and set once in the constructor. The objects they refer to are stored
     * as passed and shared.
     */
    public final Context context;
    public final CoreDatabase database;
    public final PackageManager packageManager;

    public final LinkDao downloads;
    public final LinkDao storage;
    public final app.modules.CollectionDao pageStore;
    /** pageStore, under the name the article detail reads the read articles through. */
    public final app.modules.CollectionDao collectionDao;
    public final VideoPlayer videoPlayer;

    public final EventBus eventBus;
    public final PreferencesManager imageLoader;
    public final WorkQueue workQueue;

    public final AuthSession clock;
    public final UserRepository settings;
    /** The signed-in user's repository again (settings), under the name the remote config client hands to its condition evaluator. */
    public final UserRepository userRepository;
    /** The signed-in user's repository again (settings), under the name the article cells read the current user by. */
    public final UserRepository appState;
    /** Whether the app may use the device's network now (the offline settings over the connectivity), as the search reads it. */
    public final network.NetworkPolicy networkPolicy;
    public final RemoteConfigClient imageCache;
    /** The remote config client again (imageCache), under the name the plugin page builds its redirect URLs with. */
    public final RemoteConfigClient remoteConfig;
    public final TaggedDispatcher retryPolicy;
    public final TaggedDispatcher analytics;
    public final Converter converter;
    /** The font resources (the resources' font folder, the font loader and the API client), as the login screen loads its fonts from them. */
    public final MediaLoader fontResources;

    public final Schedule schedule;
    public final ValueLookup network;
    public final AppController preferences;
    public final AppHolder cache;
    public final AuthRepository auth;

    public final app.timeline.ArticleRepository scheduler;
    public final ChannelSourceSync taxonomy;

    public final DatabaseRepository sharedUi;
    public final TaxonomyRepository taxonomyRepository;
    public final app.profile.ProfileRepository locale;

    public final MainViewModel router;
    public final Navigator navigator;
    /**
     * Kept as LiveData though a MutableLiveData is required, so holders read it through the
     * read-only type.
     */
    public final LiveData resolver;
    public final TaggedDispatcher viewModelOwner;

    public final FlowCollector sessionOwner;
    public final DialogHelper fallbackOwner;
    public final DialogHelper outer;

    public final ImageSourceHolder flags;

    // Fallback strings, created on first use.
    public final Lazy stringsLazy;

    // Initialization.

    public ScreenDependencies(
            Context context, CoreDatabase database, PreferencesManager imageLoader,
            ValueLookup network, FlowCollector sessionOwner, DialogHelper outer, MediaLoader contentPublisher,
            Converter converter, TaggedDispatcher viewModelOwner, EventBus eventBus,
            LinkDao downloads, UserRepository settings, TaggedDispatcher analytics,
            AppController preferences, app.modules.CollectionDao pageStore, WorkQueue workQueue,
            AuthSession clock, RemoteConfigClient imageCache, AuthRepository auth, LinkDao storage,
            ChannelSourceSync taxonomy, AppHolder cache, app.timeline.ArticleRepository scheduler,
            MainViewModel router, Navigator navigator, MutableLiveData resolver,
            ContentResolver contentResolver, PackageManager packageManager, DialogHelper fallbackOwner,
            ImageSourceHolder flags, DatabaseRepository sharedUi, TaxonomyRepository taxonomyRepository,
            VideoPlayer videoPlayer, app.profile.ProfileRepository locale, Schedule schedule,
            TaggedDispatcher retryPolicy) {
        // Only these two are checked. Every other dependency is stored as passed, so a null one
        // fails later where it is used.
        Intrinsics.checkNotNullParameter(taxonomyRepository, "taxonomyRepository");
        Intrinsics.checkNotNullParameter(schedule, "schedule");

        // Parameters come in a different order from the fields. Callers must follow the
        // constructor signature when adding or reordering.
        this.context = context;
        this.database = database;
        this.imageLoader = imageLoader;
        this.network = network;
        this.sessionOwner = sessionOwner;
        this.outer = outer;
        this.converter = converter;
        this.fontResources = contentPublisher;
        this.viewModelOwner = viewModelOwner;
        this.eventBus = eventBus;
        this.downloads = downloads;
        this.settings = settings;
        this.userRepository = settings;
        this.appState = settings;
        this.analytics = analytics;
        this.preferences = preferences;
        this.networkPolicy = new network.NetworkPolicy(context, preferences);
        this.pageStore = pageStore;
        this.collectionDao = pageStore;
        this.workQueue = workQueue;
        this.clock = clock;
        this.imageCache = imageCache;
        this.remoteConfig = imageCache;
        this.auth = auth;
        this.storage = storage;
        this.taxonomy = taxonomy;
        this.cache = cache;
        this.scheduler = scheduler;
        this.router = router;
        this.navigator = navigator;
        this.resolver = resolver;
        this.packageManager = packageManager;
        this.fallbackOwner = fallbackOwner;
        this.flags = flags;
        this.sharedUi = sharedUi;
        this.taxonomyRepository = taxonomyRepository;
        this.videoPlayer = videoPlayer;
        this.locale = locale;
        this.schedule = schedule;
        this.retryPolicy = retryPolicy;
        // The lambda receives this instance, so it is created after every field above is set. It
        // is read only in getStrings, when no config is present.
        this.stringsLazy = LazyFactory.lazy(new app.tables.TableLambda(this, 11));
    }

    // Accessors.

    /** The executor background work of the screens runs on: the IO dispatcher's threads. */
    public final java.util.concurrent.Executor executor() {
        return kotlinx.coroutines.ExecutorsKt.asExecutor(kotlinx.coroutines.Dispatchers.getIO());
    }

    /** The app's dependencies, as a screen reaches them from any context of the app. */
    public static ScreenDependencies from(Context context) {
        return AppUtils.getComponents(context);
    }

    /** The article page templates in the app's assets. */
    public final app.article.TemplateLoader getTemplateLoader() {
        return new app.article.TemplateLoader(this.context.getAssets());
    }

    /** The reporter API client (the users' own posts), as the delete of a post reaches the server through it. */
    public final app.remote.ReporterRepository getApi() {
        return new app.remote.ReporterRepository(this.preferences, this.network);
    }

    /** The app's preferences (preferences), under the name a fresh start counts itself in. */
    public final AppController getPreferenceStore() {
        return this.preferences;
    }

    /** The database, as the content repositories read their articles from it. */
    public final CoreDatabase getStore() {
        return this.database;
    }

    /** {@link #getStrings()}, under the name the composable screens read it by. */
    public final LocalizedStrings strings() {
        return getStrings();
    }

    /** {@link #getStrings()}, under the name the group screens read their texts by. */
    public final LocalizedStrings localizer() {
        return getStrings();
    }

    /** {@link #getStrings()}, under the name the participants screen reads its texts by. */
    public final LocalizedStrings resourceText() {
        return getStrings();
    }

    public final LocalizedStrings getStrings() {
        // Config is read on every call, so once it is set its strings replace the fallback.
        app.channel.Config config = (app.channel.Config) this.cache.config;
        return config != null ? config.getStrings() : (LocalizedStrings) this.stringsLazy.getValue();
    }

    /** The holder of the app-wide services and the current config, under the name the tool bar reads it by. */
    public final AppHolder getServices() {
        return this.cache;
    }

    /** The Android context under the name the agenda item reads it by. */
    public final Context getAndroidContext() {
        return this.context;
    }

    /** The signed-in user's repository under the name the chat notifications read it by. */
    public final UserRepository getUserProfile() {
        return this.settings;
    }

    /** The profiles repository (locale), under the name the mention search reads it by. */
    public final app.profile.ProfileRepository getProfileRepository() {
        return this.locale;
    }

    /** The sign-in state under the name the tabs loader reads it by: its isLoggedIn decides the tabs' conditions. */
    public final AuthRepository getSession() {
        return this.auth;
    }

    /** The signed-in user's repository under the name the tabs loader hands to its condition evaluator. */
    public final UserRepository getEnvironment() {
        return this.settings;
    }

    /** The navigation helper under the name the tabs loader sends the reload action to. */
    public final DialogHelper getEvents() {
        return this.outer;
    }

    /** The fallback dialog helper (fallbackOwner), under the name the table and profile loaders await the root context from. */
    public final DialogHelper getFallbackSource() {
        return this.fallbackOwner;
    }

    /** The fallback dialog helper (fallbackOwner), under the name the group edit screens await the root context from. */
    public final DialogHelper getMessagingSourceProvider() {
        return this.fallbackOwner;
    }

    /** The fallback dialog helper (fallbackOwner), under the name the profile, birthday and channel list screens await the root node from. */
    public final DialogHelper getRootNodeProvider() {
        return this.fallbackOwner;
    }

    /** The conf client (taxonomy), under the name the content screen's pull-to-refresh reloads the config through. */
    public final ChannelSourceSync getSync() {
        return this.taxonomy;
    }

    /** The fallback dialog helper (fallbackOwner), under the name the magazine screens await the root context from. */
    public final DialogHelper getRouterApiProvider() {
        return this.fallbackOwner;
    }

    /** The fallback dialog helper (fallbackOwner), under the name the quiz screen awaits the root context from. */
    public final DialogHelper getSessionProvider() {
        return this.fallbackOwner;
    }

    /** The fallback dialog helper (fallbackOwner), under the name the search screen awaits the root context from. */
    public final DialogHelper getRootContextHelper() {
        return this.fallbackOwner;
    }

    /** The fallback dialog helper (fallbackOwner), under the name the messenger screen awaits the root node from. */
    public final DialogHelper getController() {
        return this.fallbackOwner;
    }

    /** The fallback dialog helper (fallbackOwner), under the name the bookmarks, likes and filter screens await the root context from. */
    public final DialogHelper getDialogHelper() {
        return this.fallbackOwner;
    }

    /** The fallback dialog helper (fallbackOwner), under the name the profile detail screen awaits the root context from. */
    public final DialogHelper getSessionHelper() {
        return this.fallbackOwner;
    }

    /** The fallback dialog helper (fallbackOwner), under the name the profile card screen awaits the root context from. */
    public final DialogHelper getHost() {
        return this.fallbackOwner;
    }

    /** The app's main view model (router), under the name the content screen reads it by. */
    public final MainViewModel getMainViewModel() {
        return this.router;
    }
}
