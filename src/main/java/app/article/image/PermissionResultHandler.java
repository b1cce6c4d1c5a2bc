/*
 * Receives permission results and acts according to kind, with target and extra cast per kind.
 * Kind 0 runs a deferred camera action or shows a settings dialog, kind 1 forwards to a wrapped
 * listener, and the default answers a WebView geolocation prompt. Kind 0 and the default drop
 * results for other request codes.
 */
package app.article.image;

import android.content.Context;
import android.webkit.GeolocationPermissions;
import app.alert.AlertParams;
import app.core2.AppUtils;
import app.core2.DialogHelper;
import app.core2.ScreenDependencies;
import app.dispatch2.FlowCollector;
import app.docs.PermissionResultListener;
import app.request.Z_2;
import localization.LocalizedStrings;
import localization.StringKey;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultHandler implements PermissionResultListener {
    public final Object target;
    public final Object extra;
    public final int kind;

    public PermissionResultHandler(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both arrays must be non-null, or checkNotNullParameter throws.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");

        switch (kind){
            case 0:
                // Camera permission: run the action, or offer to open the app settings
                if (requestCode == 4) {
                    // Granted means a non-empty array whose first entry is 0 (PERMISSION_GRANTED).
                    // An empty array, as from a cancelled request, counts as denied.
                    if (grantResults.length != 0 && grantResults[0] == 0) {
                        ((Function0)this.target).invoke();
                    } else {
                        Context context = (Context)this.extra;
                        ScreenDependencies components = AppUtils.getComponents(context);
                        LocalizedStrings strings = AppUtils.getComponents(context).getStrings();
                        Intrinsics.checkNotNullParameter(strings, "localize");
                        StringKey titleKey = StringKey.DENIED_CAMERA_ACCESS_TITLE;
                        StringKey messageKey = StringKey.DENIED_CAMERA_ACCESS_MESSAGE;
                        StringKey settingsKey = StringKey.OPEN_APP_SETTINGS;
                        StringKey cancelKey = StringKey.CANCEL;
                        // The dialog texts come from the localized strings: the denied-camera
                        // title and message, an open-settings button and a cancel button.
                        AlertParams params = new AlertParams(strings.getText(titleKey), strings.getText(messageKey), strings.getText(settingsKey), strings.getText(cancelKey), 16);
                        // Its button listener (kind 0) posts ActivityRequestAction(3) through the
                        // session owner.
                        DialogDismissListener listener = new DialogDismissListener(context, 0);
                        DialogHelper.showDialog(components.fallbackOwner, params, listener, 2);
                    }
                }
                return;
            // Kind 1 calls m(null) on the collector's permission result channel, then forwards the
            // result unchanged to the listener in extra.
            case 1:
                ((Z_2)((FlowCollector)this.target).permissionResultChannel).m(null);
                ((PermissionResultListener)this.extra).onRequestPermissionsResult(requestCode, permissions, grantResults);
                return;
            default:
                // Geolocation permission for a web origin
                if (requestCode == 6) {
                    // Any single granted entry allows the origin; for example, results {-1, 0}
                    // still allow it. retain is always false, so the choice is not remembered.
                    boolean hasResults = grantResults.length != 0;
                    String origin = (String)this.extra;
                    GeolocationPermissions.Callback geolocationCallback = (GeolocationPermissions.Callback)this.target;

                    if (hasResults) {
                        for (int result : grantResults) {
                            if (result == 0) {
                                if (geolocationCallback != null) {
                                    geolocationCallback.invoke(origin, true, false);
                                }
                                return;
                            }
                        }
                    }

                    // If there are no entries, or none is granted, the origin is denied; a null
                    // callback is skipped.
                    if (geolocationCallback != null) {
                        geolocationCallback.invoke(origin, false, false);

                    }
                }
        }


    }
}
