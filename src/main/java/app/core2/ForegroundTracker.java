/*
 * Counts started activities across the application and writes CoreApplication.enabled after every
 * start and stop. Only onActivityStarted and onActivityStopped change anything; the other
 * callbacks just null-check their arguments. The counter follows real activity transitions only
 * once this object is registered as the application's activity lifecycle callbacks. Each start
 * must be paired with a stop for the count to return to zero.
 */
package app.core2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.renmetix.androidcore.CoreApplication;

import kotlin.jvm.internal.Intrinsics;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
  /**
   * This is the number of activities between onStart and onStop; it is incremented and decremented
   * with no bounds check.
   */
  public int startedCount;
  public final CoreApplication app;

  public ForegroundTracker(CoreApplication coreApplication) {
    Intrinsics.checkNotNullParameter(coreApplication, "app");
    this.app = coreApplication;
  }

  @Override // android.app.Application.ActivityLifecycleCallbacks
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override // android.app.Application.ActivityLifecycleCallbacks
  public final void onActivityDestroyed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override // android.app.Application.ActivityLifecycleCallbacks
  public final void onActivityPaused(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override // android.app.Application.ActivityLifecycleCallbacks
  public final void onActivityResumed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override // android.app.Application.ActivityLifecycleCallbacks
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(bundle, "outState");
  }

  @Override // android.app.Application.ActivityLifecycleCallbacks
  public final void onActivityStarted(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    int i = this.startedCount + 1;
    this.startedCount = i;
    // enabled is true only at zero or below, so the first start (0 to 1) sets it false.
    boolean z = i <= 0;
    this.app.enabled = z;
  }

  @Override // android.app.Application.ActivityLifecycleCallbacks
  public final void onActivityStopped(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    int i = this.startedCount - 1;
    this.startedCount = i;
    // For example, two started activities stop one at a time: the count goes to 1 with enabled
    // false, then to 0 with enabled true.
    boolean z = i <= 0;
    this.app.enabled = z;
  }
}
