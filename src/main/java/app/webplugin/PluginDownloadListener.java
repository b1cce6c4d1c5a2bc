/*
 * Starts downloads that the web view asks for. An ordinary URL gets a guessed file name. A file of
 * that name already in the public Downloads folder is opened; otherwise MediaHelper downloads it,
 * directly on API 29 and later and after a storage permission through DownloadCallback below that.
 * For blob URLs a timestamped file name is built and the bridge's script is loaded into the page.
 */
package app.webplugin;

import Cc.l_2;
import Cc.u_2;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import androidx.core.content.FileProvider;
import app.core.DownloadCallback;
import app.docs.MediaHelper;
import com.renmetix.androidcore.engine.plugin.PluginWebView;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import nb.Intrinsics;

public final class PluginDownloadListener implements DownloadListener {
    public final PluginBridge bridge;
    public final PluginWebView webView;

    public PluginDownloadListener(PluginBridge pluginBridge, PluginWebView pluginWebView) {
        this.bridge = pluginBridge;
        this.webView = pluginWebView;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        PluginWebView pluginWebView = this.webView;
        Intrinsics.g(pluginWebView, "this$0");
        Intrinsics.d(url);
        // Any URL for which u_2.h0 with "blob" is false takes this download path; the rest goes to
        // the blob branch below.
        if (!u_2.h0(url, "blob", false)) {
            String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
            Intrinsics.d(fileName);
            Context context = pluginWebView.getContext();
            Intrinsics.f(context, "getContext(...)");
            Uri uri = Uri.parse(url);
            if (uri != null) {
                try {
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
                    // A file already present under this name is opened rather than downloaded
                    // again.
                    if (file.exists()) {
                        Uri fileUri = MediaHelper.contentUri(context, file);
                        Intrinsics.d(fileUri);
                        MediaHelper.openUri(context, fileUri);
                        return;
                    } else if (Build.VERSION.SDK_INT >= 29) {
                        MediaHelper.download(uri, fileName, mimeType, context);
                        return;
                    } else {
                        MediaHelper.withStoragePermission(context, new DownloadCallback(uri, fileName, mimeType, context, 4));
                        return;
                    }
                } catch (Exception e) {
                    Log.e("PluginDownloadListener", "Download could not be started", e);
                    return;
                }
            }
            return;
        }
        // Blob contents are read by the page and handed back through the JavaScript bridge.
        PluginBridge pluginBridge = this.bridge;
        // PluginState's blobUrl is used when set, otherwise l_2.z0 of the page URL. It only feeds
        // the name guess; the script below still fetches url.
        String blobUrl = ((PluginState) pluginBridge.stateSource.getValue()).blobUrl;
        if (blobUrl == null) {
            blobUrl = l_2.z0(url, "blob:");
        }
        String blobFileName = URLUtil.guessFileName(blobUrl, contentDisposition, mimeType);
        // Locale.US keeps the timestamp digits ASCII under any device locale, and the pattern
        // contains no colons or slashes.
        String timestamp = new SimpleDateFormat("yyyy-MM-dd_HHmmss", Locale.US).format(new Date());
        Intrinsics.d(blobFileName);
        int dotIndex = l_2.u0(blobFileName, ".", 6);
        // dotIndex -1 gives an empty extension; otherwise the extension is everything after the
        // dot at dotIndex.
        String extension = dotIndex == -1 ? "" : blobFileName.substring(dotIndex + 1, blobFileName.length());
        Intrinsics.f(extension, "substring(...)");
        if (u_2.a0(extension)) {
            extension = null;
        }
        if (extension != null) {
            // The extension stays last with the timestamp before it. Example: a guessed
            // "invoice.pdf" ends as "<l_2.N0 result>-<timestamp>.pdf".
            blobFileName = l_2.N0(blobFileName, ".".concat(extension), blobFileName) + "-" + timestamp + "." + extension;
        } else {
            // With no extension the name gets "-", the timestamp and ".pdf", matching the
            // application/pdf default the bridge uses for a null type.
            blobFileName = blobFileName + "-" + timestamp + ".pdf";
        }
        pluginWebView.loadUrl(pluginBridge.getBase64FromBlobData(url, blobFileName, mimeType));
    }
}
