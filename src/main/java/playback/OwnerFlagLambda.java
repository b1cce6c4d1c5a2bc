package playback;

import app.core2.ScreenDependencies;
import app.livedata.ContextProviders;
import app.remoteconfig.RemoteConfigClient;
import app.webplugin.InlinePluginParams;
import app.webplugin.PluginBridge;

import com.renmetix.androidcore.engine.plugin.Plugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument lambda of an owner and a flag, told apart by kind. Kind 1 (the one PluginBridge builds) watches the
 * signed-in user's access token for a plugin page: each token it is given (null when nobody is signed in) publishes
 * the page's parameters on the bridge's mediator, the plugin's url (its redirect url with the bridge's url params)
 * with that token, the plugin's user agent choice and the bridge's container; the flag is the page's refreshOnFocus.
 */
public final class OwnerFlagLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;
    public final boolean flag;

    public OwnerFlagLambda(int kind, Object owner, boolean flag) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object token) {
        PluginBridge bridge = (PluginBridge) this.owner;
        Plugin plugin = bridge.plugin;
        RemoteConfigClient remoteConfig = ((ScreenDependencies) bridge.context.getRootContext().dependencies.value).remoteConfig;
        String url = plugin.buildRedirectUrl(remoteConfig, null, bridge.urlParams).toString();
        ContextProviders.set(bridge.mediator, new InlinePluginParams(url, (String) token, plugin.getUseCustomUserAgent(),
                bridge.container, false, null, this.flag, 0));
        return Unit.INSTANCE;
    }
}
