package app.channelsource.sync;

import app.channel.Config;
import app.core2.AppUtilsKt;
import app.core2.ScreenDependencies;
import app.remoteconfig.ConditionEvaluator;

/**
 * What the root of a context tree draws on: the app's dependencies, the remote config it was built
 * for, and the evaluator of that config's conditions. RemoteConfigClient.createClient makes one per
 * config; a RootNode keeps it as its source.
 */
public final class ConfigSource implements environment.AppEnvironment {
    public final ScreenDependencies dependencies;
    public final Config config;
    public final ConditionEvaluator syncClient;
    // The dependencies under the other names that callers read them by.
    public final ScreenDependencies value, o, instance, current, component, holder, app, provider, source;

    public ConfigSource(ScreenDependencies dependencies, Config config, ConditionEvaluator syncClient) {
        this.dependencies = dependencies;
        this.value = this.o = this.instance = this.current = this.component = this.holder = this.app = this.provider =
                this.source = dependencies;
        this.config = config;
        this.syncClient = syncClient;
    }

    /** The app's Android context (the dependencies' context). */
    @Override
    public android.content.Context getContext() {
        return this.dependencies.context;
    }

    /** The fonts downloaded into the font folder of the app's resources, as they are now. */
    @Override
    public androidx.lifecycle.LiveData<fonts.FontRegistry> getFontState() {
        return new androidx.lifecycle.MutableLiveData<>(fonts.FontRegistry.scan(
                new java.io.File(AppUtilsKt.getResourceDir(getContext()), "fonts")));
    }

    /** The project of this build: the magazine of the app id it is registered under. */
    @Override
    public environment.ProjectRepository getProjectRepository() {
        return new environment.ProjectRepository(AppUtilsKt.getAppIds()[0]);
    }
}
