/*
 * Handles the page's chrome requests for file choosers, new windows and geolocation prompts,
 * routing launches and permission results through the screen's sessionOwner. File choosing has two
 * routes: when k1.g_2.a for CAMERA returns 0 the chooser opens at once; otherwise a permission
 * request goes out and PermissionResultHandler later calls openFileChooser. cameraUri is kept
 * across chooser calls and is deleted and cleared at the start of each new chooser.
 */
package app.webplugin;

import Ec.Dispatchers;
import Ec.F_2;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import app.article.image.ChooserResultListener;
import app.core2.AppUtils;
import app.core2.ScreenDependencies;
import app.coroutines.ActivityRequestAction;
import app.docs.ActivityLauncher;
import app.livedata.ContextProviders;
import androidx.lifecycle.MutableLiveData;
import okhttp3.HttpUrl;
import nb.Intrinsics;
import ud.l_2;

public final class PluginChromeClient extends WebChromeClient {
    public final Context context;
    public Uri cameraUri;

    public PluginChromeClient(Context context) {
        Intrinsics.g(context, "context");
        this.context = context;
    }

    public final void openFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Context context = this.context;
        ScreenDependencies components = AppUtils.getComponents(context);
        // The result listener is registered before the launch so the chosen Uris reach
        // filePathCallback.
        ChooserResultListener chooserResultListener = new ChooserResultListener(this, 2, filePathCallback);
        components.sessionOwner.setResultListener(chooserResultListener);
        // The launcher depends on this check: the 0 branch gives ActivityLauncher this client,
        // while the other branch gives it the callback directly.
        if (k1.g_2.a(context, "android.permission.CAMERA") == 0) {
            ScreenDependencies components2 = AppUtils.getComponents(context);
            components2.sessionOwner.launch(new ActivityLauncher(this, 4, fileChooserParams));
        } else {
            ScreenDependencies components3 = AppUtils.getComponents(context);
            components3.sessionOwner.launch(new ActivityLauncher(fileChooserParams, 5, filePathCallback));
        }
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        Handler handler;
        // Null when there is no WebView or no Handler, and then no link is looked up.
        Message hrefMessage = (webView == null || (handler = webView.getHandler()) == null) ? null : handler.obtainMessage();
        if (webView != null) {
            // requestFocusNodeHref fills the message data with details of the focused link,
            // including its "url" entry.
            webView.requestFocusNodeHref(hrefMessage);
        }
        if (hrefMessage != null) {
            BaseBundle data = hrefMessage.getData();
            if (data != null) {
                String url = data.getString("url");
                if (url != null) {
                    // Only a URL that l_2.M turns into an HttpUrl starts CreateWindowJob; anything
                    // else is dropped silently.
                    HttpUrl parsedUrl = l_2.M(url);
                    if (parsedUrl != null) {
                        F_2.w(F_2.a(Dispatchers.c), null, 0, new CreateWindowJob(this, parsedUrl, null), 3);
                    }
                }
            }
        }
        // The superclass result is returned whether or not a job was started.
        return super.onCreateWindow(webView, isDialog, isUserGesture, message);
    }

    @Override // android.webkit.WebChromeClient
    public final void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        Context context = this.context;
        // Either fine or coarse location is enough; the grant is not retained (third argument
        // false), and a null callback is skipped.
        if (k1.g_2.a(AppUtils.getComponents(context).context, "android.permission.ACCESS_FINE_LOCATION") == 0 || k1.g_2.a(AppUtils.getComponents(context).context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            if (callback != null) {
                callback.invoke(origin, true, false);
                return;
            }
            return;
        }
        // The listener is set before the launch so the permission result reaches the callback for
        // this origin.
        AppUtils.getComponents(context).sessionOwner.setPermissionListener(new app.article.image.PermissionResultHandler(callback, 2, origin));
        AppUtils.getComponents(context).sessionOwner.launch(new ActivityRequestAction(8));
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (fileChooserParams == null) {
            // Without params the superclass handles the request, and its return value is passed
            // back.
            return super.onShowFileChooser(webView, filePathCallback, null);
        }
        Uri uri = this.cameraUri;
        final Context context = this.context;
        if (uri != null) {
            try {
                // Any earlier camera Uri is deleted before a new choice; a failure in delete is
                // swallowed, and cameraUri is cleared either way.
                context.getContentResolver().delete(uri, null, null);
                this.cameraUri = null;
            } catch (Throwable unused) {
                this.cameraUri = null;
            }
        }
        if (k1.g_2.a(context, "android.permission.CAMERA") != 0) {
            ScreenDependencies components = AppUtils.getComponents(context);
            PermissionResultHandler permissionResultHandler = new PermissionResultHandler(this, filePathCallback, fileChooserParams);
            // The listener is set first and the request second, so PermissionResultHandler is in
            // place when the result arrives.
            ContextProviders.set((MutableLiveData) components.sessionOwner.permissionListener, permissionResultHandler);
            ScreenDependencies components2 = AppUtils.getComponents(context);
            ContextProviders.set((MutableLiveData) components2.sessionOwner.launches, new ActivityRequestAction(9));
        } else {
            openFileChooser(filePathCallback, fileChooserParams);
        }
        // Returning true keeps filePathCallback with this client, so the chooser flow above must
        // answer it.
        return true;
    }
}
