package app.channel2;

import app.alert.AlertStrings;
import app.channelsource.sync.ConfigSource;
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;

/**
 * Top of the context tree. It has no parent, and it keeps the sync source.
 */
public final class RootNode extends ServiceContext implements AlertStrings {
    public final ConfigSource source;
    // The source under the other names that callers read it by.
    public final ConfigSource holder, dependencyHolder, dependencies, ref, components, services, resourcesHolder,
            network, graph, environment, core, resources, screen, container, appContainer, screenState;
    /** The source again, as the magazine page reaches the app's dependencies through it. */
    public final ConfigSource component;
    /** The source again, as the conversation screen reaches the app's dependencies (its Android context) through it. */
    public final ConfigSource contextHolder;
    /** The source again, as the offline settings' download button reaches the app's Android context through it. */
    public final ConfigSource itemsLazy;

    public RootNode(ConfigSource syncSource) {
        super(null);
        this.source = syncSource;
        current = this;
        this.holder = this.dependencyHolder = this.dependencies = this.ref = this.components = this.services =
                this.resourcesHolder = this.network = this.graph = this.environment = this.core = this.resources =
                this.screen = this.container = this.appContainer = this.screenState = syncSource;
        this.component = syncSource;
        this.contextHolder = syncSource;
        this.itemsLazy = syncSource;
    }

    /** The root of the content built last from the signed-in user's config; null until content was built. */
    private static volatile RootNode current;

    /** The root node of the app's current content, or null before any was built (no one signed in yet). */
    public static RootNode current() {
        return current;
    }

    /** The Android context of the app (the source's), as the cells read their resources through it. */
    public android.content.Context getContext() {
        return this.source.getContext();
    }

    /** What the debug screen shows of the build's remote configuration (the root config's document). */
    public final app.debug.BuildInfo getBuildInfo() {
        return new app.debug.BuildInfo(getTimeWindow());
    }

    /** Reloads the signed-in user (the account model's refresh), as the group screens do when they start. */
    public final void refresh() {
        getAccounts().refresh();
    }

    @Override
    public final boolean isSameContext(ServiceContext serviceContext) {
        // Any two root nodes count as the same context, whatever their sources.
        return serviceContext instanceof RootNode;
    }

    @Override
    public final ContextParcelable toParcelable() {
        // No payload and no parent, so the parcel chain ends here.
        return new ContextParcelable(ContextType.ROOT, null, null, this.ready);
    }
}
