/*
 * Media and file helpers: they compress bitmaps to Base64 under a size cap, read image bounds,
 * EXIF-corrected bitmaps and video frames from content URIs, and save or download files. Actions
 * that need an activity, such as launching a viewer or requesting storage permission, are not run
 * here. Instead they are posted as events on the session's streams, and for a permission request
 * the result handler is posted before the request. Saving branches on API level: from 29 it writes
 * through MediaStore Downloads; below that it goes through the permission request with a retry
 * callback. Several readers turn any failure into a null result.
 */
package app.docs;

import app.alert.AlertParams;
import app.birthdays.MultiLambda;
import app.channel.Config;
import app.core.SaveFileRetry;
import app.core2.AppUtils;
import app.core2.DialogHelper;
import app.core2.ScreenDependencies;
import app.coroutines.ActivityRequestAction;
import app.download.DownloadStarter;
import app.livedata.LiveDataUtils;
import localization.LocalizedStrings;
import localization.StringKey;
import app.util.LazyFactory;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;

import app.request.Z_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public abstract class MediaHelper {
    /**
     * One cache instance, held statically and shared by every caller in the process.
     */
    public static final BitmapCache CACHE_LIMIT = new BitmapCache(62914560);

    /**
     * createTempFile adds a unique part between "img" and ".jpg", so each call creates a new file.
     * It throws IOException when the media directory cannot be written to.
     */
    public static final File createTempImageFile(Context context) throws IOException {
        File fileCreateTempFile = File.createTempFile("img", ".jpg", getMediaCacheDir(context));
        return fileCreateTempFile;
    }

    public static final void downloadFile(Uri uri, String fileName, String mimeType, Context context) {
        // Online, the download is enqueued right away; offline, the user is asked through a dialog
        // built from localized strings.
        if (LazyFactory.isOnline(context)) {
            DownloadStarter.enqueue(uri, fileName, mimeType, context);
            return;
        }
        ScreenDependencies componentsModule = AppUtils.getComponents(context);
        LocalizedStrings localizedStrings = ((Config) AppUtils.getComponents(context).cache.config).getLocalizedStrings();
        AlertParams alertParams = new AlertParams(localizedStrings.getText(StringKey.DOWNLOADS_DOWNLOAD_LATER_TITLE), localizedStrings.getText(StringKey.DOWNLOADS_DOWNLOAD_LATER_MESSAGE), localizedStrings.getText(StringKey.OK), localizedStrings.getText(StringKey.CANCEL), 16);
        // The listener holds the same uri, name, type and context, so the dialog's buttons can act
        // on this same download.
        DownloadClickListener downloadClickListener = new DownloadClickListener(uri, fileName, mimeType, context);
        DialogHelper.showDialog(componentsModule.fallbackOwner, alertParams, downloadClickListener, 2);
    }

    public static final File getMediaCacheDir(Context context) {
        // A "media" folder under the app cache directory, created on first use. The path is
        // returned whatever mkdir reports.
        File mediaDir = new File(context.getCacheDir(), "media");
        if (!mediaDir.exists()) {
            mediaDir.mkdir();
        }
        return mediaDir;
    }

    public static final String compressToBase64(Bitmap bitmap, String mimeType, int maxSizeMb, boolean allowDownscale) throws IOException {
        // The cap in bytes: maxSizeMb 2 gives 2097152.
        int maxBytes = maxSizeMb * 1048576;
        if (maxBytes > Integer.MAX_VALUE) {
            maxBytes = Integer.MAX_VALUE;
        }
        // Only the exact string "image/png" selects PNG; any other type, null included, is encoded
        // as JPEG.
        Bitmap.CompressFormat compressFormat = "image/png".equals(mimeType) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int quality = 85;
        bitmap.compress(compressFormat, 85, byteArrayOutputStream);
        int size = byteArrayOutputStream.size();
        // Lower the quality in steps of 15 until the output fits or the quality has dropped below 25
        while (true) {
            if (size <= maxBytes) {
                break;
            }
            // The qualities tried are 85, 70, 55, 40, 25 and 10. The check runs before each drop,
            // so 25 still falls to 10 and only then stops. Bitmap.compress ignores quality for
            // PNG, so an oversize PNG keeps the same size through every pass.
            if (quality < 25) {
                break;
            }
            quality -= 15;
            byteArrayOutputStream.reset();
            bitmap.compress(compressFormat, quality, byteArrayOutputStream);
            size = byteArrayOutputStream.size();
        }
        // Still too big after the lowest quality: without downscaling allowed, the caller gets
        // null.
        if (size > maxBytes) {
            byteArrayOutputStream.close();
            if (!allowDownscale) {
                return null;
            }
            // Scales to width 1024 and keeps the aspect ratio, so 2048×1536 becomes 1024×768;
            // images narrower than 1024 are enlarged to that width. The recursive call passes
            // false, so at most one downscale happens.
            double d = (double) 1024 / bitmap.getWidth();
            Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmap, 1024, (int) (bitmap.getHeight() * d), false);
            return compressToBase64(bitmapCreateScaledBitmap, mimeType, maxSizeMb, false);
        }
        // Flag 0 is Base64.DEFAULT, whose output contains line breaks.
        String strEncodeToString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
        byteArrayOutputStream.close();
        return strEncodeToString;
    }

    public static final Za.h_2 decodeImageSize(Context context, Uri uri) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the header is decoded, so no pixel memory is allocated. For an unreadable image
            // BitmapFactory sets the width and height to -1.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            // Built with the width first, then the height.
            Za.h_2 imageSize = new Za.h_2(Integer.valueOf(options.outWidth), Integer.valueOf(options.outHeight));
            inputStream.close();
            return imageSize;
        } catch (Throwable th) {
            // Any failure, such as a missing file or denied access, returns null.
            uri.toString();
            return null;
        }
    }

    public static final Bitmap extractVideoFrame(Context context, Uri uri) {
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(context, uri);
                // Takes the frame at 0 microseconds, the start of the video. The finally block
                // releases the retriever on both success and failure, and any error returns null.
                return mediaMetadataRetriever.getFrameAtTime(0L);
            } finally {
                mediaMetadataRetriever.release();
            }
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Passes both the parsed link and the URI in its "url" query parameter to DocumentOpener.
     */
    public static final void openLink(Context context, String url) {
        Uri uri = Uri.parse(url);
        // getQueryParameter throws on opaque URIs such as "mailto:a", so those count as having no
        // target and nothing is opened.
        String target = uri.isHierarchical() ? uri.getQueryParameter("url") : null;
        if (target != null) {
            // DocumentOpener receives the whole link and the parsed target.
            Ec.F_2.w(Ec.b0_2.o, null, 0, new DocumentOpener(uri, Uri.parse(target), context, null), 3);
        }
    }

    public static final void openFileWithViewer(Context context, Uri fileUri) {
        Za.w_2 unit = null;
        Intent intent = new Intent("android.intent.action.VIEW");
        ContentResolver contentResolver = context.getContentResolver();
        // The MIME type comes from the content resolver and can be null for a URI it does not
        // know.
        intent.setDataAndType(fileUri, contentResolver.getType(fileUri));
        // 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the viewer read this content URI.
        intent.addFlags(1);
        // The launch is posted only when some activity handles the intent. Otherwise unit stays
        // null, and that selects the error dialog below.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            ScreenDependencies componentsModule = AppUtils.getComponents(context);
            ActivityLauncher activityLauncher = new ActivityLauncher(intent, 0, context);
            // The intent goes out as an ActivityLauncher event on the session's activityActions
            // stream instead of being started from this context.
            LiveDataUtils.postEvent((Z_2) componentsModule.sessionOwner.activityActions, activityLauncher);
            unit = Za.w_2.a;
        }
        if (unit == null) {
            ScreenDependencies componentsModule2 = AppUtils.getComponents(context);
            AppUtils.getComponents(context).getStrings();
            DialogHelper.showDialog(componentsModule2.fallbackOwner, new AlertParams("Error", "No app to open this file found in device", "OK", null, 24), null, 6);
        }
    }

    public static final Bitmap loadOrientedBitmap(Context context, Uri fileUri) {
        int orientation;
        try {
            Matrix matrix = new Matrix();
            InputStream inputStream = context.getContentResolver().openInputStream(fileUri);
            if (inputStream != null) {
                P1.g_2 exif = new P1.g_2(inputStream);
                // Orientation follows the EXIF values 1 to 8. A missing or unparseable tag counts
                // as 1, which leaves the matrix as identity.
                P1.c_2 orientationAttribute = exif.c("Orientation");
                if (orientationAttribute != null) {
                    try {
                        orientation = orientationAttribute.e(exif.f);
                    } catch (NumberFormatException unused) {
                        orientation = 1;
                    }
                } else {
                    orientation = 1;
                }
                inputStream.close();
                // 2 mirrors horizontally, 3 rotates 180°, 4 mirrors vertically, 5 transposes, 6
                // rotates 90° clockwise, 7 transverses and 8 rotates 90° counterclockwise. Any
                // other value keeps the identity matrix.
                switch (orientation) {
                    case 2:
                        matrix.setScale(-1.0f, 1.0f);
                        break;
                    case 3:
                        matrix.setRotate(180.0f);
                        break;
                    case 4:
                        matrix.setRotate(180.0f);
                        matrix.postScale(-1.0f, 1.0f);
                        break;
                    case 5:
                        matrix.setRotate(90.0f);
                        matrix.postScale(-1.0f, 1.0f);
                        break;
                    case 6:
                        matrix.setRotate(90.0f);
                        break;
                    case 7:
                        matrix.setRotate(-90.0f);
                        matrix.postScale(-1.0f, 1.0f);
                        break;
                    case 8:
                        matrix.setRotate(-90.0f);
                        break;
                }
            }
            // The EXIF read consumed the first stream, so the pixels are read from a fresh stream.
            InputStream inputStream2 = context.getContentResolver().openInputStream(fileUri);
            if (inputStream2 == null) {
                return null;
            }
            Bitmap bitmapDecodeStream = BitmapFactory.decodeStream(inputStream2);
            inputStream2.close();
            // With orientation 6, a 4000×3000 decode comes out as 3000×4000, and true turns on
            // filtering. A null decode fails at getWidth, and the catch then returns null.
            return Bitmap.createBitmap(bitmapDecodeStream, 0, 0, bitmapDecodeStream.getWidth(), bitmapDecodeStream.getHeight(), matrix, true);
        } catch (Throwable th) {
            return null;
        }
    }

    public static final void requestStoragePermission(Context context, mb.k callback) {
        // When the check on WRITE_EXTERNAL_STORAGE gives 0, the callback gets true at once and
        // nothing is posted.
        if (k1.g_2.a(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            callback.n(Boolean.TRUE);
            return;
        }
        // The handler goes to permissionResultHandlers before the ActivityRequestAction is posted,
        // so it is queued ahead of the request.
        PermissionResultHandler permissionResultHandler = new PermissionResultHandler(callback);
        LiveDataUtils.postEvent((Z_2) AppUtils.getComponents(context).sessionOwner.permissionResultHandlers, permissionResultHandler);
        ScreenDependencies componentsModule = AppUtils.getComponents(context);
        LiveDataUtils.postEvent((Z_2) componentsModule.sessionOwner.activityActions, new ActivityRequestAction(7));
    }

    public static final Uri saveToDownloads(byte[] bytes, String fileName, String mimeType, Context context) throws FileNotFoundException {
        try {
            ContentValues contentValues = new ContentValues();
            // The row goes into the shared Downloads folder and is marked pending, which keeps it
            // hidden from other apps while the bytes are written.
            contentValues.put("_display_name", fileName);
            contentValues.put("mime_type", mimeType);
            contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
            contentValues.put("is_pending", (Integer) 1);
            ContentResolver contentResolver = context.getContentResolver();
            Uri uriInsert = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            // A failed insert returns null to the caller instead of throwing.
            if (uriInsert != null) {
                ParcelFileDescriptor fileDescriptor = contentResolver.openFileDescriptor(uriInsert, "w");
                try {
                    // On a write error, the descriptor is passed to a.a_2.k together with the
                    // error before the error is rethrown.
                    new ParcelFileDescriptor.AutoCloseOutputStream(fileDescriptor).write(bytes);
                } catch (Throwable e) {
                    a.a_2.k(fileDescriptor, e);
                    throw e;
                }
                a.a_2.k(fileDescriptor, null);
                contentValues.clear();
                // Clearing is_pending publishes the finished file.
                contentValues.put("is_pending", (Integer) 0);
                contentResolver.update(uriInsert, contentValues, null, null);
            } else {
                uriInsert = null;
            }
            return uriInsert;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown as it is.
            throw sneakyThrow(thrown);
        }
    }

    public static final void saveFile(byte[] bytes, String fileName, String mimeType, Context context, MultiLambda onComplete) throws FileNotFoundException {
        // From API 29, MediaStore writes need no storage permission. The type defaults to
        // application/pdf when null, and onComplete receives the new URI, or null if the insert
        // failed.
        if (Build.VERSION.SDK_INT >= 29) {
            String resolvedMimeType = mimeType == null ? "application/pdf" : mimeType;
            onComplete.invoke(saveToDownloads(bytes, fileName, resolvedMimeType, context));
        } else {
            // Older versions go through the permission request, which hands SaveFileRetry the
            // name, bytes, context and onComplete.
            requestStoragePermission(context, new SaveFileRetry(fileName, bytes, context, onComplete, 5));
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and the original throwable
        // leaves unchanged. The return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /** {@link #saveFile}, under the name the plugin page's Base64 download calls it by. */
    public static final void saveBytes(byte[] bytes, String fileName, String mimeType, Context context, MultiLambda onComplete) throws FileNotFoundException {
        saveFile(bytes, fileName, mimeType, context, onComplete);
    }

    /** {@link #downloadFile}, under the name the plugin web view's download listener calls it by. */
    public static final void download(Uri uri, String fileName, String mimeType, Context context) {
        downloadFile(uri, fileName, mimeType, context);
    }

    /** {@link #requestStoragePermission}, under the name the plugin web view's download listener calls it by. */
    public static final void withStoragePermission(Context context, mb.k callback) {
        requestStoragePermission(context, callback);
    }

    /** {@link #openFileWithViewer}, under the name the plugin web view's download listener calls it by. */
    public static final void openUri(Context context, Uri fileUri) {
        openFileWithViewer(context, fileUri);
    }

    /** {@link #getMediaCacheDir}, under the name the post editor's video branch calls it by. */
    public static final File getUploadDir(Context context) {
        return getMediaCacheDir(context);
    }

    /** {@link #extractVideoFrame}: the cover frame of a picked video, under the name the post editor's video branch calls it by. */
    public static final Bitmap loadBitmap(Context context, Uri uri) {
        return extractVideoFrame(context, uri);
    }

    /** {@link #createTempImageFile}, under the name the post editor's video branch calls it by. */
    public static final File createImageFile(Context context) throws IOException {
        return createTempImageFile(context);
    }

    /**
     * The content uri other apps can read the file by, from the app's file provider (authority: the package name
     * followed by ".fileprovider", declared in the manifest with res/xml/file_paths.xml).
     */
    public static final Uri contentUri(Context context, File file) {
        // getUriForFile throws IllegalArgumentException for a file outside the paths the provider
        // is configured with.
        return androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
