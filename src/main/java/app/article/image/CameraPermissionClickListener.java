/*
 * Turns a selected dialog item into either a camera step or the document picker, and kind sets how
 * many items the dialog has. Kind 0 and the default have two items (0 camera, 1 picker); kind 1
 * has three (0 and 1 camera, 2 picker). A camera step is a CameraPermissionAction whose kind picks
 * the MessagingBridge call. It runs at once when the check on the CAMERA permission returns 0;
 * otherwise a PermissionResultHandler is registered to run it when the permission result arrives,
 * and an activity request is handed to the activity channel.
 */
package app.article.image;

import android.content.Context;
import android.content.DialogInterface;
import app.core2.AppUtils;
import app.core2.ScreenDependencies;
import app.messaging.MessagingBridge;
import app.coroutines.ActivityRequestAction;
import app.livedata.ContextProviders;
import app.request.Z_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for a post's capture choice dialog (MessagingBridge.registerCaptureCallbacks). Items
 * that use the camera check CAMERA permission first; the last item opens the document picker
 * (startCameraSession) with the stored image, video and limit settings.
 * Indices not listed, including dialog button values, do nothing.
 */
public final class CameraPermissionClickListener implements DialogInterface.OnClickListener {

    /**
     * Chooses the item layout: 0, 1, or any other value for the two-item default.
     */
    public final int kind;

    public final Context context;
    /**
     * imageEnabled, videoEnabled and limit are only passed through to startCameraSession for the
     * picker item.
     */
    public final boolean imageEnabled;
    public final boolean videoEnabled;
    public final int limit;
    public final Function1 callback;

    public CameraPermissionClickListener(Context context, boolean imageEnabled, boolean videoEnabled, int limit, Function1 callback, int kind) {
        this.kind = kind;
        this.context = context;
        this.imageEnabled = imageEnabled;
        this.videoEnabled = videoEnabled;
        this.limit = limit;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {

            case 0:
                Context context = this.context;
                // checkNotNullParameter throws when context or callback is null, before any item
                // is handled.
                Intrinsics.checkNotNullParameter(context, "$context");
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                // Item 0 takes the camera path with action kind 0 (prepareCameraFeature,
                // FlowCallback tag 3) and item 1 opens the picker. Any other value of which, such
                // as a button constant, is ignored.
                if (which != 0) {
                    if (which == 1) {
                        boolean videoEnabled = this.videoEnabled;
                        int limit = this.limit;
                        MessagingBridge.startCameraSession(context, this.imageEnabled, videoEnabled, limit, callback);
                    }
                } else {
                    CameraPermissionAction action = new CameraPermissionAction(context, callback, 0);
                    // A return of 0 means the action runs now. Otherwise nothing runs here, and
                    // the action waits for PermissionResultHandler, which acts only on request
                    // code 4.
                    if (k1.g_2.a(context, "android.permission.CAMERA") == 0) {
                        action.invoke();
                    } else {
                        ScreenDependencies components = AppUtils.getComponents(context);
                        // The kind 0 handler goes onto the permission channel first, then
                        // ActivityRequestAction(2) goes to the activity channel. On a grant the
                        // handler invokes this same action; on a denial it shows the settings
                        // dialog.
                        PermissionResultHandler permissionHandler = new PermissionResultHandler(action, 0, context);
                        ContextProviders.observe((Z_2) components.sessionOwner.permissionChannel, permissionHandler);
                        ScreenDependencies dependencies = AppUtils.getComponents(context);
                        ActivityRequestAction request = new ActivityRequestAction(2);
                        ContextProviders.observe((Z_2) dependencies.sessionOwner.activityChannel, request);
                    }
                }
                return;
            case 1:
                context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                // Kind 1 maps item 0 to action kind 1 (prepareCameraFeature, tag 4), item 1 to
                // action kind 2 (prepareCameraFeatureAlt, tag 5), and item 2 to the picker.
                if (which != 0) {
                    if (which != 1) {
                        if (which == 2) {
                            boolean videoEnabled = this.videoEnabled;
                            int limit = this.limit;
                            MessagingBridge.startCameraSession(context, this.imageEnabled, videoEnabled, limit, callback);
                        }
                    } else {
                        // This is the same grant-or-wait sequence as item 0 of kind 0; only the
                        // action kind differs.
                        CameraPermissionAction action = new CameraPermissionAction(context, callback, 2);
                        if (k1.g_2.a(context, "android.permission.CAMERA") == 0) {
                            action.invoke();
                        } else {
                            ScreenDependencies components = AppUtils.getComponents(context);
                            PermissionResultHandler permissionHandler = new PermissionResultHandler(action, 0, context);
                            ContextProviders.observe((Z_2) components.sessionOwner.permissionChannel, permissionHandler);
                            ScreenDependencies dependencies = AppUtils.getComponents(context);
                            ActivityRequestAction request = new ActivityRequestAction(2);
                            ContextProviders.observe((Z_2) dependencies.sessionOwner.activityChannel, request);
                        }
                    }
                } else {
                    // Item 0 of kind 1 uses action kind 1, which reaches prepareCameraFeature with
                    // tag 4.
                    CameraPermissionAction action = new CameraPermissionAction(context, callback, 1);
                    if (k1.g_2.a(context, "android.permission.CAMERA") == 0) {
                        action.invoke();
                    } else {
                        ScreenDependencies components = AppUtils.getComponents(context);
                        PermissionResultHandler permissionHandler = new PermissionResultHandler(action, 0, context);
                        ContextProviders.observe((Z_2) components.sessionOwner.permissionChannel, permissionHandler);
                        ScreenDependencies dependencies = AppUtils.getComponents(context);
                        ActivityRequestAction request = new ActivityRequestAction(2);
                        ContextProviders.observe((Z_2) dependencies.sessionOwner.activityChannel, request);
                    }
                }
                return;

            // The default layout matches kind 0, except that item 0 uses action kind 3, which
            // means prepareCameraFeatureAlt with FlowCallback tag 6.
            default:
                context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                if (which != 0) {
                    if (which == 1) {
                        boolean videoEnabled = this.videoEnabled;
                        int limit = this.limit;
                        MessagingBridge.startCameraSession(context, this.imageEnabled, videoEnabled, limit, callback);
                    }
                } else {
                    CameraPermissionAction action = new CameraPermissionAction(context, callback, 3);
                    if (k1.g_2.a(context, "android.permission.CAMERA") == 0) {
                        action.invoke();
                    } else {
                        ScreenDependencies components = AppUtils.getComponents(context);
                        PermissionResultHandler permissionHandler = new PermissionResultHandler(action, 0, context);
                        ContextProviders.observe((Z_2) components.sessionOwner.permissionChannel, permissionHandler);
                        ScreenDependencies dependencies = AppUtils.getComponents(context);
                        ActivityRequestAction request = new ActivityRequestAction(2);
                        ContextProviders.observe((Z_2) dependencies.sessionOwner.activityChannel, request);
                    }
                }
        }
    }
}
