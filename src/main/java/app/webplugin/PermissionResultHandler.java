/*
 * Waits for the camera permission result that PluginChromeClient.onShowFileChooser requests,
 * keeping the page's file callback and chooser parameters so the chooser can be opened afterwards.
 */
package app.webplugin;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import app.docs.PermissionResultListener;
import nb.Intrinsics;

public final class PermissionResultHandler implements PermissionResultListener {
    public final ValueCallback filePathCallback;
    public final WebChromeClient.FileChooserParams fileChooserParams;
    public final PluginChromeClient owner;

    public PermissionResultHandler(PluginChromeClient pluginChromeClient, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        this.owner = pluginChromeClient;
        this.filePathCallback = valueCallback;
        this.fileChooserParams = fileChooserParams;
    }

    @Override // app.docs.PermissionResultListener
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.g(permissions, "permissions");
        Intrinsics.g(grantResults, "grantResults");
        // Request code 4 is the camera request made before showing the file chooser.
        if (requestCode == 4) {
            // Grant results are not read: openFileChooser repeats the CAMERA check itself and
            // picks its launcher from that check. Other request codes are ignored.
            this.owner.openFileChooser(this.filePathCallback, this.fileChooserParams);
        }
    }
}
