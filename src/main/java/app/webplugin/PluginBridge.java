/*
 * Connects a web plugin page to app state. It exposes LiveData for the URL to load, the
 * auth-required flag and the download progress, builds the page's chrome client and PluginState on
 * demand, and offers JavaScript-callable methods for progress and file hand-over. With a plugin,
 * the mediator follows account and analytics sources through PluginUrlHandler and OwnerFlagLambda;
 * without one, the constructor reads inline settings from the map once. Blob downloads form a
 * loop: PluginDownloadListener loads the script from getBase64FromBlobData, the page calls
 * downloadProgressListenerInterface and storeFileFromBase64, and Base64StoreJob saves the file and
 * resets progress.
 */
package app.webplugin;

import Ec.Dispatchers;
import Ec.F_2;
import kotlin.Lazy;
import android.provider.Settings;
import android.webkit.JavascriptInterface;
import app.channel2.ServiceContext;
import app.coroutines.SwitchDelegate;
import app.core2.ScreenDependencies;
import app.json.MapValueReader;
import app.livedata.ContextProviders;
import app.ui.BackgroundColorBinder;
import com.renmetix.androidcore.engine.plugin.Plugin;
import app.request.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import java.io.File;
import java.util.Map;
import nb.Intrinsics;
import playback.OwnerFlagLambda;
import ud.l_2;

public final class PluginBridge {
    public String currentUrl;
    public Map pluginParams;
    public String resolvedUrl;
    public final ServiceContext context;
    public final Plugin plugin;
    public final PluginContainer container;
    public final MediatorLiveData mediator;
    public final MutableLiveData authRequired;
    public final MutableLiveData urlData;
    public final MutableLiveData urlSource;
    public final Map urlParams;
    public final MutableLiveData progressData;
    public final MutableLiveData progressSource;
    public final Lazy state;
    public final Lazy stateSource;

    public PluginBridge(ServiceContext serviceContext, Map map, Plugin plugin, PluginContainer pluginContainer) {
        Intrinsics.g(serviceContext, "context");
        this.context = serviceContext;
        this.plugin = plugin;
        this.container = pluginContainer;
        this.mediator = new MediatorLiveData();
        this.authRequired = new MutableLiveData(Boolean.FALSE);
        this.urlData = new MutableLiveData();
        // urlSource and progressSource refer to the very objects in urlData and progressData.
        this.urlSource = this.urlData;
        // Null when no map is given; otherwise taken from the "pluginUrlParams" entry through
        // MapValueReader as a Map.
        this.urlParams = map != null ? (Map) MapValueReader.read("pluginUrlParams", map, true).asType(Map.class, false) : null;
        this.progressData = new MutableLiveData(Integer.valueOf(0));
        this.progressSource = this.progressData;
        // state yields the PluginChromeClient (StateInitializer kind 0) and stateSource the
        // PluginState (kind 2).
        this.state = l_2.C(new StateInitializer(this, 0));
        this.stateSource = l_2.C(new StateInitializer(this, 2));
        Boolean bool;
        // True only when a map is given and its "refreshOnFocus" entry reads as Boolean true; a
        // missing or null entry gives false.
        boolean refreshOnFocus = map != null && (bool = (Boolean) MapValueReader.read("refreshOnFocus", map, true).asType(Boolean.class, true)) != null && bool;
        // In plugin mode the mediator gets its three sources and the constructor returns, so the
        // inline "url" path below never runs with a plugin.
        if (plugin != null) {
            this.mediator.n((MutableLiveData) ((ScreenDependencies) serviceContext.getRootContext().dependencies.value).analytics.liveState, new SwitchDelegate(15, new OwnerFlagLambda(1, this, refreshOnFocus)));
            this.mediator.n(serviceContext.getAccounts().webViewUrls, new SwitchDelegate(15, new PluginUrlHandler(this, 0)));
            this.mediator.n(serviceContext.getAccounts().pluginUrlParams, new SwitchDelegate(15, new PluginUrlHandler(this, 1)));
            return;
        }
        String url;
        // Without a plugin and without a "url" entry, nothing is set on the mediator.
        if (map != null && (url = (String) MapValueReader.read("url", map, true).asType(String.class, true)) != null) {
            Boolean sendUdidValue = (Boolean) MapValueReader.read("sendUdid", map, true).asType(Boolean.class, true);
            boolean sendUdid = sendUdidValue != null ? sendUdidValue.booleanValue() : false;
            // The Android ID is read only when sendUdid is true; otherwise udid stays null.
            String udid = sendUdid ? Settings.Secure.getString(((ScreenDependencies) serviceContext.getRootContext().dependencies.value).context.getContentResolver(), "android_id") : null;
            // Mask 142 yields a null token, a false user-agent flag and a null container in
            // InlinePluginParams.
            ContextProviders.set(this.mediator, new InlinePluginParams(url, null, false, null, sendUdid, udid, refreshOnFocus, 142));
        }
    }

    /** The page's web view client (the stateSource lazy), as PluginWebView installs it. */
    @SuppressWarnings("unchecked")
    public final Lazy<android.webkit.WebViewClient> getStateLiveData() {
        return (Lazy<android.webkit.WebViewClient>) this.stateSource;
    }

    /** The page's chrome client (the state lazy), as PluginWebView installs it. */
    @SuppressWarnings("unchecked")
    public final Lazy<android.webkit.WebChromeClient> getChromeLiveData() {
        return (Lazy<android.webkit.WebChromeClient>) this.state;
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private static String escapeJs(String value) {
        // Backslashes are doubled first, because doing it later would double the backslashes the
        // other replacements add. Example: it's followed by a newline becomes it\'s\n, with a
        // literal backslash and n.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @JavascriptInterface
    public final void downloadProgressListenerInterface(int i) {
        // The script from getBase64FromBlobData calls this on XHR progress with the computed
        // percentage, and the value is stored as given.
        ContextProviders.set(this.progressData, Integer.valueOf(i));
    }

    @JavascriptInterface
    public final String getBase64FromBlobData(String blobUrl, String fileName, String mimeType) {
        Intrinsics.g(blobUrl, "blobUrl");
        Intrinsics.g(fileName, "fileName");
        // Returns a javascript: URL and runs nothing itself; PluginDownloadListener loads it. The
        // script GETs the blob and reports progress. On status 200 it reads the blob as a data URL
        // and passes it, with the escaped name and type, to storeFileFromBase64. A null mimeType
        // becomes application/pdf in both the header and that call, so Base64StoreJob gets a
        // non-null type.
        StringBuilder sb = new StringBuilder("javascript: var xhr = new XMLHttpRequest();xhr.open('GET', '");
        sb.append(escapeJs(blobUrl));
        sb.append("', true);xhr.setRequestHeader('Content-type', '");
        sb.append(escapeJs(mimeType == null ? "application/pdf" : mimeType));
        sb.append("');xhr.responseType = 'blob';xhr.onprogress = function(e) { if (e.lengthComputable) {  var percentComplete = (e.loaded / e.total) * 100;   pluginBridge.downloadProgressListenerInterface(percentComplete) }};xhr.onload = function(e) {    if (this.status == 200) {        var blob = this.response;        var reader = new FileReader();        reader.readAsDataURL(blob);        reader.onloadend = function() {            base64data = reader.result;            pluginBridge.storeFileFromBase64(base64data, '");
        sb.append(escapeJs(fileName));
        sb.append("', '");
        return BackgroundColorBinder.appendAndBuild(sb, escapeJs(mimeType == null ? "application/pdf" : mimeType), "');        }    }};xhr.send();");
    }

    @JavascriptInterface
    public final void storeFileFromBase64(String data, String fileName, String mimeType) {
        Intrinsics.g(data, "data");
        Intrinsics.g(fileName, "fileName");
        // Only the last path element is kept, so "a/b/report.pdf" is stored as "report.pdf".
        String baseName = new File(fileName).getName();
        // The decoding and saving happen in Base64StoreJob, so this JavaScript call returns
        // without waiting for them.
        F_2.w(F_2.a(Dispatchers.c), null, 0, new Base64StoreJob(data, mimeType, baseName, this, null), 3);
    }
}
