/*
 * Reacts to URL updates for a PluginBridge, with the behaviour chosen by kind. Kinds 0 and 1 are
 * registered on the bridge's mediator in plugin mode and each consumes one entry from the
 * accounts' webViewUrls or pluginUrlParams map. The entry becomes a redirect URL on urlData, and
 * the map without that key is written back, so an entry is acted on once. Kinds 2 and 3 are given
 * to PluginState by StateInitializer and follow the page's URL and HTTP responses.
 */
package app.webplugin;

import Ec.Dispatchers;
import Ec.F_2;
import kotlin.Unit;
import ab.C_2;
import android.webkit.WebResourceResponse;
import app.channel2.ServiceContext;
import app.core2.MainViewModel;
import app.core2.ScreenDependencies;
import app.core2.StartupCheckJob;
import app.livedata.ContextProviders;
import app.remoteconfig.RemoteConfigClient;
import com.renmetix.androidcore.engine.plugin.Plugin;
import app.request.k0_2;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import okhttp3.HttpUrl;
import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ud.l_2;

public final class PluginUrlHandler extends Lambda implements Function1 {
    public final int kind;
    public final PluginBridge this$0;

    public PluginUrlHandler(PluginBridge pluginBridge, int kind) {
        super(1);
        this.kind = kind;
        this.this$0 = pluginBridge;
    }

    @Override // mb.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                Map map = (Map) arg;
                PluginBridge pluginBridge = this.this$0;
                // Acts only while PluginState holds a urlKey; entries under other keys stay in the
                // map.
                String urlKey = ((PluginState) pluginBridge.stateSource.getValue()).urlKey;
                if (urlKey != null) {
                    String url = (String) map.get(urlKey);
                    if (url != null) {
                        HttpUrl parsedUrl = l_2.M(url);
                        if (parsedUrl != null) {
                            ServiceContext serviceContext = pluginBridge.context;
                            RemoteConfigClient remoteConfigClient = ((ScreenDependencies) serviceContext.getRootContext().dependencies.value).remoteConfig;
                            // buildRedirectUrl gets the parsed URL and no params here, unlike kind
                            // 1.
                            HttpUrl redirectUrl = pluginBridge.plugin.buildRedirectUrl(remoteConfigClient, parsedUrl, null);
                            ContextProviders.set(pluginBridge.urlData, redirectUrl.toString());
                            Map remaining = C_2.T(map);
                            remaining.remove(urlKey);
                            ((PluginState) pluginBridge.stateSource.getValue()).urlKey = null;
                            // urlKey is cleared before webViewUrls is written back, so any later
                            // delivery of a map stops at the null check until a new key is set.
                            ContextProviders.set(serviceContext.getAccounts().webViewUrls, remaining);
                        }
                    }
                }
                break;
            case 1:
                Map map2 = (Map) arg;
                PluginBridge pluginBridge2 = this.this$0;
                // Entries are keyed by the plugin's uniqueIdentifier; plugin is non-null here
                // because PluginBridge registers this kind only in plugin mode.
                Map params = (Map) map2.get(pluginBridge2.plugin.uniqueIdentifier);
                if (params != null) {
                    ServiceContext serviceContext2 = pluginBridge2.context;
                    RemoteConfigClient remoteConfigClient2 = ((ScreenDependencies) serviceContext2.getRootContext().dependencies.value).remoteConfig;
                    Plugin plugin2 = pluginBridge2.plugin;
                    // resolvedUrl and pluginParams record what produced the page until kind 2 sees
                    // the page move elsewhere.
                    pluginBridge2.resolvedUrl = plugin2.buildRedirectUrl(remoteConfigClient2, null, params).toString();
                    pluginBridge2.pluginParams = params;
                    ContextProviders.set(pluginBridge2.urlData, pluginBridge2.resolvedUrl);
                    Map remaining2 = C_2.T(map2);
                    remaining2.remove(plugin2.uniqueIdentifier);
                    ContextProviders.set(serviceContext2.getAccounts().pluginUrlParams, remaining2);
                }
                break;
            case 2:
                String newUrl = (String) arg;
                // A null URL, or one that l_2.M rejects, leaves all state unchanged.
                if (newUrl != null && l_2.M(newUrl) != null) {
                    PluginBridge pluginBridge3 = this.this$0;
                    ContextProviders.set(pluginBridge3.authRequired, Boolean.FALSE);
                    pluginBridge3.currentUrl = newUrl;
                    String resolved = pluginBridge3.resolvedUrl;
                    // Example: with resolvedUrl A, a new URL A keeps both values, while a new URL
                    // B clears both, and they stay cleared afterwards.
                    if (resolved != null && !Intrinsics.b(newUrl, resolved)) {
                        pluginBridge3.resolvedUrl = null;
                        pluginBridge3.pluginParams = null;
                    }
                }
                break;
            default:
                WebResourceResponse webResourceResponse = (WebResourceResponse) arg;
                Intrinsics.g(webResourceResponse, "it");
                // 498 marks an invalid token.
                if (webResourceResponse.getStatusCode() == 498) {
                    PluginBridge pluginBridge4 = this.this$0;
                    Plugin plugin3 = pluginBridge4.plugin;
                    // A token refresh through StartupCheckJob runs only with a plugin that allows
                    // it; in inline mode plugin is null.
                    if (plugin3 != null && plugin3.allowTokenRefresh) {
                        MainViewModel accounts = pluginBridge4.context.getAccounts();
                        F_2.w(k0_2.k(accounts), k0_2.k(accounts).r().n(Dispatchers.c), 0, new StartupCheckJob(accounts, null), 2);
                    }
                    // authRequired is raised for every 498, whether or not a refresh started.
                    ContextProviders.set(pluginBridge4.authRequired, Boolean.TRUE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
