/*
 * Observes value changes for a CoreActivity, with $id choosing the reaction. With $id 0, any
 * Config update calls updateSystemBars and the value itself is not read. Any other id treats the
 * value as a push token. It starts setTokenJob on the activity's MainViewModel only when the
 * stored pushToken is non-empty and differs from the new one.
 */
package app.core2;

import androidx.lifecycle.Observer;

import app.channel.Config;
import com.renmetix.androidcore.CoreActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CoreActivityCallback implements Observer {
  public final int $id;
  public final CoreActivity this$0;

  public CoreActivityCallback(CoreActivity coreActivity, int i) {
    $id = i;
    this$0 = coreActivity;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    int i = $id;
    CoreActivity coreActivity = this$0;
    switch (i) {
      case 0:
        Config it = (Config) obj;
        int i2 = CoreActivity.$stable;
        Intrinsics.checkNotNullParameter(coreActivity, "this$0");
        coreActivity.updateSystemBars();
        return;
      default:
        String token = (String) obj;
        int i3 = CoreActivity.$stable;
        Intrinsics.checkNotNullParameter(coreActivity, "this$0");
        MainViewModel mainViewModel = coreActivity.viewModel;
        if (mainViewModel != null) {
          Intrinsics.checkNotNull(token);
          // A null or empty stored token means none is held yet, so a first token does not reach
          // setTokenJob from this observer.
          String currentToken = mainViewModel.pushToken.getValue();
          // Only re-register when a different token is already stored
          if (currentToken != null && currentToken.length() != 0 && !Intrinsics.areEqual(currentToken, token)) {
            SetTokenJobKt.setTokenJob(mainViewModel, token);
          }
          return;
        }
        // This is reached only when viewModel was never assigned; the call throws, so the throw
        // null after it does not run.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
  }
}
