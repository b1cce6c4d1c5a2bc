/*
 * Callback contract for an activity result: request code, result code and the returned Intent.
 */
package app.docs;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent intent);
}
