/*
 * Coroutine body that looks for a video copy at a size-specific cache path and, if it exists,
 * moves it into a fresh temp mp4 and returns a content uri for it. The requested width and height
 * are ordered by the video's rotation metadata before the output path is built from the source
 * uri, the cache directory and those dimensions. After the copy, the cached file is deleted, and
 * when deleteOriginal is set the source is deleted through the content resolver. A null query
 * result, a missing cached file or any exception gives a null result.
 */
package app.docs;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.core.content.FileProvider;

import Y6.ItemTypeConstant;
import S2.StreamUtils;
import a.FileUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Objects;

public final class VideoResizer extends SuspendBlock implements Function2<Object, Object, Object> {
    public final Context context;
    public final boolean deleteOriginal;
    public final int height;
    public final Uri uri;
    public final int width;

    public VideoResizer(Context context, Uri uri, int i, int i2, boolean z, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.width = i;
        this.height = i2;
        this.deleteOriginal = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke passes its arguments to create in swapped order, matching that create's
        // continuation-first signature.
        return ((VideoResizer) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        Context context2 = this.context;
        Uri uri2 = this.uri;
        int i = this.width;
        int i2 = this.height;
        return new VideoResizer(context2, uri2, i, i2, this.deleteOriginal, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context2 = this.context;
        Uri uri2 = this.uri;
        int i = this.width;
        int i2 = this.height;
        long currentTimeMillis = System.currentTimeMillis();
        Uri uri3 = null;
        try {
            Cursor query = context2.getContentResolver().query(uri2, null, null, null, null);
            // A null cursor skips all work, and the result stays null.
            if (query != null) {
                try {
                    int columnIndex = query.getColumnIndex("_size");
                    query.moveToFirst();
                    query.getLong(columnIndex);
                } finally {
                    query.close();
                }
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                // max and min start as the larger and smaller of width and height, and they become
                // the dimensions of the output path.
                int max = Math.max(i, i2);
                int min = Math.min(i, i2);
                // metadata key 24 is the video rotation in degrees
                String extractMetadata;
                try {
                    mediaMetadataRetriever.setDataSource(context2, uri2);
                    extractMetadata = mediaMetadataRetriever.extractMetadata(24);
                } finally {
                    mediaMetadataRetriever.release();
                }
                // With rotation metadata, width and height keep their order only when rotation is
                // 0 and height exceeds width; otherwise the larger value goes first. For example,
                // 720x1280 at rotation 0 stays 720,1280, but at rotation 90 it becomes 1280,720.
                if (extractMetadata != null) {
                    // A non-numeric rotation string throws NumberFormatException, which the outer
                    // catch turns into a null result.
                    int parseInt = Integer.parseInt(extractMetadata);
                    if (parseInt != 0 || i2 <= i) {
                        i = max;
                        i2 = min;
                    }
                    max = i;
                    min = i2;
                }
                ItemTypeConstant instance = ItemTypeConstant.getInstance(context2);
                String absolutePath = MediaHelper.getMediaCacheDir(context2).getAbsolutePath();
                instance.getClass();
                File file = new File(ItemTypeConstant.buildOutputPath(uri2, absolutePath, max, min));
                if (file.exists()) {
                    // The copy goes to a uniquely named temp file in the same cache directory, so
                    // the fixed output path can be deleted afterwards.
                    File createTempFile = File.createTempFile("video", ".mp4", MediaHelper.getMediaCacheDir(context2));
                    Intrinsics.checkNotNullExpressionValue(createTempFile, "createTempFile(...)");
                    FileInputStream fileInputStream = new FileInputStream(file);
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                        try {
                            // On a copy failure, the stream is closed with the error and the error
                            // is rethrown; it reaches the outer catch and yields null.
                            StreamUtils.copyTo(fileInputStream, fileOutputStream);
                        } catch (Throwable th) {
                            FileUtils.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        FileUtils.closeFinally(fileOutputStream, null);
                    } catch (Throwable th2) {
                        FileUtils.closeFinally(fileInputStream, th2);
                        throw th2;
                    }
                    FileUtils.closeFinally(fileInputStream, null);
                    // Failures while deleting the cached file or the source are ignored, and the
                    // copy's uri is still returned.
                    try {
                        file.delete();
                        if (this.deleteOriginal) {
                            context2.getContentResolver().delete(uri2, null, null);
                        }
                    } catch (Throwable th3) {
                    }
                    uri3 = MediaHelper.contentUri(context2, createTempFile);
                }
            }
        } catch (Throwable th4) {
            Objects.toString(uri2);
        }
        long elapsedSeconds = (System.currentTimeMillis() - currentTimeMillis) / 1000;
        return uri3;
    }
}
