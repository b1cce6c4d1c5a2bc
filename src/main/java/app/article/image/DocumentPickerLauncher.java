/*
 * Opens the OPEN_DOCUMENT picker with request code 2, filtered to the allowed media kinds, once
 * the activity is ready. The chosen uri comes back through a result listener that checks for code
 * 2.
 */
package app.article.image;

import android.content.Context;
import android.content.Intent;
import app.docs.CoreActivityCallback;
import com.renmetix.androidcore.CoreActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the system document picker for images and/or videos.
 */
public final class DocumentPickerLauncher implements CoreActivityCallback {
    public final boolean allowImages;
    public final boolean allowVideos;
    public final Context context;

    public DocumentPickerLauncher(boolean allowImages, boolean allowVideos, Context context) {
        this.allowImages = allowImages;
        this.allowVideos = allowVideos;
        this.context = context;
    }

    @Override
    public void onCoreActivityReady(CoreActivity activity) {
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        List mimeTypes = new ArrayList();
        if (this.allowImages) {
            mimeTypes.add("image/*");
        }

        if (this.allowVideos) {
            mimeTypes.add("video/*");
        }

        String type = ab.o_2.J0(mimeTypes, " ", null, null, null, 62);
        intent.setType(type);

        intent.putExtra("android.intent.extra.MIME_TYPES", (String[]) mimeTypes.toArray(new String[0]));
        // Flag 1 grants read access to the returned uri.
        intent.addFlags(1);
        // Nothing starts when no app can handle the intent.
        if (intent.resolveActivity(this.context.getPackageManager()) != null) {
            activity.startActivityForResult(intent, 2);
        }
    }
}
