/*
 * Callback that runs once a CoreActivity is ready and opens a URI in one of two ways chosen by
 * mode. Mode 0 uses a Custom Tabs intent. Any other mode uses a plain ACTION_VIEW intent started
 * from the activity.
 */
package app.navigation2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.renmetix.androidcore.CoreActivity;

import B3.IntentBuilder;
import Ed.ActivityBinder;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import app.docs.CoreActivityCallback;

public final class OpenUriAction implements CoreActivityCallback {
  public final int mode;

  public final Uri uri;

  public OpenUriAction(final Uri uri, final int mode) {
    this.mode = mode;
    this.uri = uri;
  }

  @Override
  public final void onCoreActivityReady(final CoreActivity activity) {
    switch (mode) {
      case 0 -> {
        // Mode 0 builds a Custom Tabs intent with IntentBuilder and ActivityBinder and launches it with
        // the accompanying Bundle.
        IntentBuilder builder = new IntentBuilder(8, (byte) 0);
        ActivityBinder.bind(builder, activity);
        // The URI is not given to the builder, so it is set on the built intent afterward.
        CustomTabsIntent holder = builder.build();

        Intent intent = holder.intent;
        intent.setData(uri);
        // ActivityCompat.startActivity passes the start animation bundle along with the intent.
        ActivityCompat.startActivity(activity, intent, holder.startAnimationBundle);
      }
      default -> {
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // Any exception from startActivity is swallowed, such as ActivityNotFoundException when no
        // app handles the URI. The call then does nothing instead of crashing.
        try {
          activity.startActivity(intent);
        } catch (Exception e) {
          // Ignored
        }
      }
    }
  }
}
