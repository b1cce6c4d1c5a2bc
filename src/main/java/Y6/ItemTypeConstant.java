package Y6;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The app's video resizer: one per app (getInstance), over the application context. buildOutputPath says where the
 * resized copy of a video is kept in a cache folder: a file named after the video and the size it was resized to,
 * so the same video at the same size always maps to the same file.
 */
public final class ItemTypeConstant {
    private static volatile ItemTypeConstant instance;

    public final Context context;

    private ItemTypeConstant(Context context) {
        this.context = context;
    }

    /** The one resizer, made on first use over the application context. */
    public static ItemTypeConstant getInstance(Context context) {
        ItemTypeConstant current = instance;
        if (current == null) {
            synchronized (ItemTypeConstant.class) {
                current = instance;
                if (current == null) {
                    current = new ItemTypeConstant(context.getApplicationContext());
                    instance = current;
                }
            }
        }
        return current;
    }

    /**
     * The path of the resized copy of the video at uri in folder: its file name (without extension) followed by
     * "_" width "x" height and ".mp4", e.g. "clip_720x1280.mp4".
     */
    public static String buildOutputPath(Uri uri, String folder, int width, int height) {
        String name = uri.getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = Integer.toHexString(uri.toString().hashCode());
        }
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return new File(folder, name + "_" + width + "x" + height + ".mp4").getPath();
    }
}
