package app.webplugin;

import android.graphics.Bitmap;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core2.ScreenDependencies;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The plugin page's web view client (PluginBridge's stateSource): each page the web view starts to load goes to
 * onNavigated (PluginUrlHandler kind 2), an HTTP sign-in challenge to onAuthRequired (StateInitializer kind 1) and
 * each HTTP error response to onHttpError (PluginUrlHandler kind 3, which refreshes the token on 498). It also keeps
 * the key of the app's pending web view URL the page waits for (urlKey) and the blob URL of a download the page
 * started (blobUrl); both stay null until set.
 */
public final class PluginState extends WebViewClient {
    public final ScreenDependencies components;
    public final Function1 onNavigated;
    public final Function0 onAuthRequired;
    public final Function1 onHttpError;
    public String urlKey;
    public String blobUrl;

    public PluginState(ScreenDependencies components, Function1 onNavigated, Function0 onAuthRequired, Function1 onHttpError) {
        this.components = components;
        this.onNavigated = onNavigated;
        this.onAuthRequired = onAuthRequired;
        this.onHttpError = onHttpError;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        onNavigated.invoke(url);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        onAuthRequired.invoke();
        handler.cancel();
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        onHttpError.invoke(errorResponse);
    }
}
