/*
 * Callback interface that receives one selected Uri through onUriSelected.
 */
package app.docs;

import android.net.Uri;

public interface UriListener {
    void onUriSelected(Uri uri);
}
