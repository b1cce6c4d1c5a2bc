/*
 * Finishes document picks for request code 2, ignoring other request codes. Kind 0 (first
 * constructor) takes one uri and kind 1 (second constructor) takes any number. Each uri receives a
 * persistable read grant (flag 1) before the callback gets the result.
 */
package app.article.image;

import R1.E_2;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.docs.ActivityResultListener;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class UriResultListener implements ActivityResultListener {
    public final int kind;

    public final androidx.activity.result.contract.ActivityResultContract source;
    public final Context context;
    public final Function1 callback;


    public UriResultListener(E_2 source, Context context, Function1 callback) {
        this.kind = 0;
        this.source = source;
        this.context = context;
        this.callback = callback;
    }

    public UriResultListener(g.a_2 source, Function1 callback, Context context) {
      kind = 1;
        this.source = source;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (kind){
            case 0:
                if (requestCode == 2) {
                    // A null uri from E_2.S skips the callback entirely.
                    Uri uri = E_2.S(resultCode, data);
                    if (uri != null) {
                        this.context.getContentResolver().takePersistableUriPermission(uri, 1);
                        // The callback receives a List here, the one a.a_2.J returns for the uri.
                        List uris = a.a_2.J(uri);
                        this.callback.invoke(uris);
                    }
                }
                return;

            default:
                if (requestCode == 2) {
                    Iterable uris = g.a_2.S(resultCode, data);

                    for (Uri uri : (Iterable<Uri>) uris) {
                        this.context.getContentResolver().takePersistableUriPermission(uri, 1);
                    }

                    // The callback gets the iterable even when it is empty.
                    this.callback.invoke(uris);
                }
        }

    }
}
