/*
 * Implements UriListener with an empty callback, so a selected URI is ignored.
 */
package app.coroutine;

import android.net.Uri;

import app.docs.UriListener;

public final class NoOpUriListener implements UriListener {
    @Override
    public final void onUriSelected(Uri uri) {
    }
}
