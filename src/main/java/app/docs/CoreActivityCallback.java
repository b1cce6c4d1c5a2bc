/*
 * Single-method callback that receives a CoreActivity.
 */
package app.docs;

import com.renmetix.androidcore.CoreActivity;

public interface CoreActivityCallback {
    void onCoreActivityReady(CoreActivity coreActivity);
}
