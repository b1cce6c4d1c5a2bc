package app.messaging;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import app.alert.AlertMenuParams;
import app.article.image.CameraPermissionClickListener;
import app.article.image.CaptureIntentLauncher;
import app.article.image.CaptureResultListener;
import app.article.image.ChooserResultListener;
import app.article.image.DeleteUriCoroutine;
import app.article.image.DocumentPickerLauncher;
import app.article.image.PermissionResultHandler;
import app.core2.AppUtils;
import app.core2.ScreenDependencies;
import app.coroutines.ActivityRequestAction;
import app.dispatch2.FlowCollector;
import app.livedata.ContextProviders;
import app.params.ParamsBuilder;

import localization.LocalizedStrings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The media capture and pick helpers the article media picker and the camera dialogs call. Each hands its request to
 * CoreActivity through the session owner's channels: the listener for the result first, then the activity action, so
 * the listener is in place when the result comes back. An instance is also the plain video effect (effects.Filter)
 * that the login video is drawn with.
 */
public final class MessagingBridge implements effects.Filter {
    /** The effect, as a VideoSurfaceView's filter: 0 (the only one) draws the video as it is. */
    public final int kind;

    private MessagingBridge() {
        this.kind = 0;
    }

    /** The video effect of that kind, as the login video and VideoSurfaceView set it (0: no effect). */
    public MessagingBridge(int kind) {
        this.kind = kind;
    }

    /** The fragment shader of the effect: the frame as it is. */
    @Override
    public String getFragmentShader() {
        return "#extension GL_OES_EGL_image_external : require\n"
                + "precision mediump float;\n"
                + "varying vec2 vTextureCoord;\n"
                + "uniform samplerExternalOES sTexture;\n"
                + "void main() {\n"
                + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                + "}\n";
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

    /**
     * Lets the user add up to maxCount images and/or videos (as the flags allow) to a post: the choice of the article
     * media picker's menu (ParamsBuilder), whose tapped item CameraPermissionClickListener runs, of kind 0 for photos,
     * 1 for photos and videos, 2 for videos: the camera, or the document picker (startCameraSession). callback gets the
     * media's uris as a list, or null when nothing was taken.
     */
    public static void registerCaptureCallbacks(Context context, boolean allowImages, boolean allowVideos, int maxCount,
            Function1 callback) {
        ScreenDependencies components = AppUtils.getComponents(context);
        LocalizedStrings strings = components.getStrings();
        int kind = allowImages ? (allowVideos ? 1 : 0) : 2;
        AlertMenuParams params = kind == 0 ? ParamsBuilder.buildPrimary(strings, false)
                : kind == 1 ? ParamsBuilder.buildSecondary(strings, false) : ParamsBuilder.buildTertiary(strings, false);
        components.outer.showChoice(params, new CameraPermissionClickListener(context, allowImages, allowVideos, maxCount, callback, kind));
    }

    /**
     * The capture choice's last item: up to maxCount images and/or videos (as the flags allow) through the system
     * document picker (configureCameraFlags), one pick at a time: callback gets the picked uris as a list, or null on
     * cancel. With no room left (maxCount 0 or less) the picker is not opened.
     */
    public static void startCameraSession(Context context, boolean allowImages, boolean allowVideos, int maxCount,
            Function1 callback) {
        if (maxCount <= 0) {
            return;
        }
        configureCameraFlags(context, allowImages, allowVideos, (Function1<Object, kotlin.Unit>) uri -> {
            callback.invoke(uri != null ? java.util.Collections.singletonList((Uri) uri) : null);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Deletes the content at uri (a capture that is no longer wanted) in the background; failures are ignored. */
    public static void saveImageFromUri(Context context, Uri uri) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteUriCoroutine(context, uri, null));
    }

    /**
     * Queues a message for the conversation as MessengerWorker's companion does (R8 merged that companion in here):
     * the body, the conversation id, the sender's id and a context.
     */
    public Object sendMessage(Object newMessage, Object chatId, Object userId, Object context, kotlin.coroutines.Continuation continuation) {
        return com.renmetix.androidcore.engine.workers.MessengerWorker.Companion.sendMessage(
                (com.renmetix.androidcore.engine.messenger.json.NewMessageBody) newMessage, (String) chatId, (String) userId, (Context) context, continuation);
    }
}
