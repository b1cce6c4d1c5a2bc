/*
 * Reports a camera capture back to the caller. On request code 1 with RESULT_OK (-1) it passes the
 * uri CaptureIntentLauncher left in outputHolder.o; for any other code or result it passes null.
 * Both kinds behave the same.
 */
package app.article.image;

import android.content.Intent;
import app.docs.ActivityResultListener;
import kotlin.jvm.functions.Function1;
import nb.v_2;

public final class CaptureResultListener implements ActivityResultListener {
    public final int kind;

    public final Function1 callback;
    public final v_2 outputHolder;

    public CaptureResultListener(Function1 callback, v_2 outputHolder, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.outputHolder = outputHolder;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Function1 callback = this.callback;

        switch (kind) {
            case 0:
                // A result for an unrelated request code still calls the callback, with null.
                if (requestCode == 1 && resultCode == -1) {
                    callback.invoke(this.outputHolder.o);
                } else {
                    callback.invoke((Object)null);
                }
                return;
            default:
                if (requestCode == 1 && resultCode == -1) {
                    callback.invoke(this.outputHolder.o);
                } else {
                    callback.invoke((Object)null);
                }
        }

    }
}
