package app.messaging;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import app.article.image.CaptureIntentLauncher;
import app.article.image.CaptureResultListener;
import app.article.image.ChooserResultListener;
import app.article.image.DeleteUriCoroutine;
import app.article.image.DocumentPickerLauncher;
import app.article.image.PermissionResultHandler;
import app.core2.AppUtils;
import app.coroutines.ActivityRequestAction;
import app.dispatch2.FlowCollector;
import app.livedata.ContextProviders;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The media capture and pick helpers the article media picker and the camera dialogs call. Each hands its request to
 * CoreActivity through the session owner's channels: the listener for the result first, then the activity action, so
 * the listener is in place when the result comes back.
 */
public final class MessagingBridge {
    private MessagingBridge() {
    }

    /**
     * Runs action at once when the camera permission is held. Otherwise the action waits in a PermissionResultHandler
     * (request code 4, the settings dialog on denial) and the activity asks for the permission.
     */
    public static void requestCameraPermission(Context context, Function0 action) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            action.invoke();
            return;
        }
        FlowCollector owner = AppUtils.getComponents(context).sessionOwner;
        ContextProviders.observe(owner.permissionChannel, new PermissionResultHandler(action, 0, context));
        ContextProviders.observe(owner.activityChannel, new ActivityRequestAction(2));
    }

    /** Takes a photo with the camera app; callback gets the photo's uri, or null when nothing was taken. */
    public static void prepareCameraFeature(Context context, Function1 callback) {
        capture(context, callback, 0);
    }

    /** Records a video with the camera app; callback gets the video's uri, or null when nothing was recorded. */
    public static void prepareCameraFeatureAlt(Context context, Function1 callback) {
        capture(context, callback, 1);
    }

    /** Kind 0 a photo, 1 a video: the output uri is kept in one holder that the launcher fills and the listener reads. */
    private static void capture(Context context, Function1 callback, int kind) {
        nb.v_2 outputHolder = new nb.v_2();
        FlowCollector owner = AppUtils.getComponents(context).sessionOwner;
        ContextProviders.observe(owner.activityResultChannel, new CaptureResultListener(callback, outputHolder, kind));
        ContextProviders.observe(owner.activityChannel, new CaptureIntentLauncher(context, outputHolder, kind));
    }

    /**
     * Opens the system document picker for images and/or videos, as the flags allow; callback gets the picked uri,
     * or null on cancel.
     */
    public static void configureCameraFlags(Context context, boolean allowImages, boolean allowVideos, Function1 callback) {
        FlowCollector owner = AppUtils.getComponents(context).sessionOwner;
        ContextProviders.observe(owner.activityResultChannel, new ChooserResultListener(callback, 0, context));
        ContextProviders.observe(owner.activityChannel, new DocumentPickerLauncher(allowImages, allowVideos, context));
    }

    /** Deletes the content at uri (a capture that is no longer wanted) in the background; failures are ignored. */
    public static void saveImageFromUri(Context context, Uri uri) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteUriCoroutine(context, uri, null));
    }
}
