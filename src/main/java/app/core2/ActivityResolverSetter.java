/*
 * Routes listener registration for a CoreActivity through one Function1, with $id choosing which
 * listener is stored. With $id 0, a UriListener is first offered the activity's current intent
 * through handleDeepLink. It is kept as pendingIntentHandler only when that call returns false.
 * With $id 1, an ActivityResultListener becomes activityResultCallback, and any other value stores
 * a PermissionResultListener as permissionResultCallback.
 */
package app.core2;

import android.content.Intent;

import app.docs.ActivityResultListener;
import app.docs.PermissionResultListener;
import app.docs.UriListener;
import com.renmetix.androidcore.CoreActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityResolverSetter extends Lambda implements Function1 {
  public final int $id;
  public final CoreActivity this$0;

  public ActivityResolverSetter(CoreActivity coreActivity, int i) {
    super(1);
    $id = i;
    this$0 = coreActivity;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch ($id) {
      case 0:
        UriListener it = (UriListener) obj;
        Intrinsics.checkNotNullParameter(it, "resolver");
        CoreActivity coreActivity = this$0;
        Intent intent = coreActivity.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // When handleDeepLink returns true, the listener is not stored, so this path gives it no
        // later intent.
        if (!CoreActivity.handleDeepLink(intent, it)) {
          coreActivity.pendingIntentHandler = it;
        }
        return Unit.INSTANCE;
      case 1:
        ActivityResultListener it2 = (ActivityResultListener) obj;
        Intrinsics.checkNotNullParameter(it2, "resolver");
        this$0.activityResultCallback = it2;
        return Unit.INSTANCE;
      // Every $id other than 0 and 1 reaches this branch, so obj is cast to
      // PermissionResultListener.
      default:
        PermissionResultListener it3 = (PermissionResultListener) obj;
        Intrinsics.checkNotNullParameter(it3, "resolver");
        this$0.permissionResultCallback = it3;
        return Unit.INSTANCE;
    }
  }
}
