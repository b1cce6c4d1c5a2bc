/*
 * Starts the camera app for a photo (kind 0) or a video (any other kind) with request code 1,
 * which CaptureResultListener and ChooserResultListener's web chooser branch match. Before
 * launching, it makes a temporary file and turns it into a content uri with
 * MediaHelper.contentUri. It stores that uri in the shared holder's o field and sets it as the
 * output extra, so the result listener can later hand that uri on.
 */
package app.article.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.core.content.FileProvider;
import app.docs.CoreActivityCallback;
import app.docs.MediaHelper;
import com.renmetix.androidcore.CoreActivity;
import java.io.File;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import nb.v_2;

public final class CaptureIntentLauncher implements CoreActivityCallback {
    public final int kind;

    public final Context context;
    public final v_2 outputHolder;

    public CaptureIntentLauncher(Context context, v_2 holder, int kind) {
        this.kind = kind;
        this.context = context;
        this.outputHolder = holder;
    }

    @Override
    public void onCoreActivityReady(CoreActivity activity) {
        File file = null;
        v_2 holder = this.outputHolder;
        Context context = this.context;

        switch (kind) {
            case 0:
                // Photo capture
                Intent photoIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // When no installed app handles the intent, nothing is created or started, and no
                // result arrives from this call.
                if (photoIntent.resolveActivity(context.getPackageManager()) != null) {
                    try {
                        file = MediaHelper.createTempImageFile(context);
                    } catch (IOException e) {

                    }

                    // If file creation threw, file is still null. The intent then starts without
                    // an output extra, and holder.o keeps its earlier value.
                    if (file != null) {
                        Uri uri = MediaHelper.contentUri(activity, file);
                        holder.o = uri;
                        photoIntent.putExtra("output", uri);
                    }

                    activity.startActivityForResult(photoIntent, 1);
                }
                return;

            default:
                // Video capture
                Intent videoIntent = new Intent("android.media.action.VIDEO_CAPTURE");
                // A video quality of 0 asks the camera app for low quality.
                videoIntent.putExtra("android.intent.extra.videoQuality", 0);
                if (videoIntent.resolveActivity(context.getPackageManager()) != null) {
                    try {
                        // Video files are named video*.mp4 in the media cache directory; photos
                        // come from MediaHelper.createTempImageFile instead.
                        File videoFile = File.createTempFile("video", ".mp4", MediaHelper.getMediaCacheDir(context));
                        Intrinsics.checkNotNullExpressionValue(videoFile, "createTempFile(...)");
                        file = videoFile;
                    } catch (IOException e) {

                    }

                    if (file != null) {
                        Uri uri = MediaHelper.contentUri(activity, file);
                        holder.o = uri;
                        videoIntent.putExtra("output", uri);
                    }


                    activity.startActivityForResult(videoIntent, 1);
                }
        }
    }
}
