/*
 * Handles activity results in three ways picked by kind, with target and extra cast to different
 * types per kind. It serves a document pick for a Function1 callback, a pass-through for a wrapped
 * listener, and the answer to a WebView file chooser.
 */
package app.article.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import app.dispatch2.FlowCollector;
import app.docs.ActivityResultListener;
import app.webplugin.PluginChromeClient;
import app.request.Z_2;
import kotlin.jvm.functions.Function1;

public final class ChooserResultListener implements ActivityResultListener {
    public final Object target;
    public final Object extra;
    public final int kind;

    public ChooserResultListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Handles a document pick, forwards a wrapped result, or answers a web file chooser.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (this.kind) {
            case 0:
                Function1 callback = (Function1)this.target;
                Uri uri = null;
                // In kind 0, target is the callback and extra is the Context. On request 2 with
                // RESULT_OK, the picked uri gets a persistable read grant (flag 1) before the
                // callback sees it; any other result sends null.
                if (requestCode == 2 && resultCode == -1) {
                    if (data != null) {
                        uri = data.getData();
                    }

                    if (uri != null) {
                        ((Context)this.extra).getContentResolver().takePersistableUriPermission(uri, 1);
                        callback.invoke(uri);
                    }
                } else {
                    callback.invoke((Object)null);
                }
                return;

            // Kind 1 calls m(null) on the collector's activity result channel, then forwards the
            // unchanged result to the listener held in extra.
            case 1:
                ((Z_2)((FlowCollector)this.target).activityResultChannel).m(null);
                ((ActivityResultListener)this.extra).onActivityResult(requestCode, resultCode, data);
                return;
            default:
                // Web file chooser result; without picked data the camera output uri is used
                Uri pickedUri = null;
                // extra is the WebView's ValueCallback and may be null, so each delivery checks it
                // first.
                ValueCallback valueCallback = (ValueCallback)this.extra;
                if (requestCode == 1 && resultCode == -1) {
                    if (data != null) {
                        pickedUri = data.getData();
                    }

                    // With no data uri but a cameraUri on the PluginChromeClient, that single uri
                    // is delivered; for example, a photo just taken arrives as a one-element
                    // array.
                    if (pickedUri == null) {
                        Uri cameraUri = ((PluginChromeClient)this.target).cameraUri;
                        if (cameraUri != null) {
                            if (valueCallback != null) {
                                Uri[] uris = new Uri[]{cameraUri};
                                valueCallback.onReceiveValue(uris);
                            }
                            return;
                        }
                    }

                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                    }
                } else {
                    // A cancel or another request code delivers null, which ends the chooser
                    // request.
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue((Object)null);
                    }
                }

        }
    }
}
