/*
 * Observes inputs for a PluginWebView by kind. Kind 0 loads each non-null URL and then sets the
 * bridge's urlData to null, so the consumed URL is not loaded again and the null update is ignored
 * here. Other kinds pass InlinePluginParams, null included, to setParams.
 */
package app.webplugin;

import app.livedata.ContextProviders;
import com.renmetix.androidcore.engine.plugin.PluginWebView;
import app.request.Observer;
import nb.Intrinsics;

public final class UrlConsumer implements Observer {
    public final int kind;
    public final PluginWebView this$0;

    public UrlConsumer(PluginWebView pluginWebView, int kind) {
        this.kind = kind;
        this.this$0 = pluginWebView;
    }

    @Override // app.request.Observer
    public final void d(Object value) {
        PluginWebView pluginWebView = this.this$0;
        switch (this.kind) {
            case 0:
                String url = (String) value;
                Intrinsics.g(pluginWebView, "this$0");
                if (url != null) {
                    pluginWebView.loadUrl(url);
                    PluginBridge pluginBridge = pluginWebView.getWebController();
                    if (pluginBridge != null) {
                        // Cleared only after loadUrl; without a bridge the URL is still loaded.
                        ContextProviders.set(pluginBridge.urlData, null);
                    }
                }
                break;
            default:
                InlinePluginParams params = (InlinePluginParams) value;
                Intrinsics.g(pluginWebView, "this$0");
                pluginWebView.setParams(params);
                break;
        }
    }
}
