/*
 * Turns a permissions result for request code 10 into a single boolean for the stored callback,
 * which is true when at least one permission was granted.
 */
package app.docs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultHandler implements PermissionResultListener {
    public final Function1 callback;

    public PermissionResultHandler(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Other request codes are ignored, and the callback is not called for them.
        if (requestCode == 10) {
            boolean z = false;
            if (!(grantResults.length == 0)) {
                int length = grantResults.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    } else if (grantResults[index] == 0) {
                        z = true;
                        break;
                    } else {
                        index++;
                    }
                }
                this.callback.invoke(Boolean.valueOf(z));
                return;
            }
            // An empty result array reports false.
            this.callback.invoke(Boolean.FALSE);
        }
    }
}
