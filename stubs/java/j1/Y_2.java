package j1;

import android.os.Bundle;
import androidx.core.app.RemoteInput;
import java.util.Set;

/**
 * Stand-in for {@code j1.Y_2}, androidx.core.app.RemoteInput (whose constructor is not public): the
 * constructor (resultKey, label, allowFreeFormInput, extras, allowedDataTypes) builds the real
 * RemoteInput through RemoteInput.Builder and keeps it in {@link #remoteInput}.
 */
public final class Y_2 {
    public final RemoteInput remoteInput;

    public Y_2(String resultKey, CharSequence label, boolean allowFreeFormInput, Bundle extras, Set<String> allowedDataTypes) {
        RemoteInput.Builder builder = new RemoteInput.Builder(resultKey)
                .setLabel(label)
                .setAllowFreeFormInput(allowFreeFormInput)
                .addExtras(extras);
        for (String mimeType : allowedDataTypes) {
            builder.setAllowDataType(mimeType, true);
        }
        remoteInput = builder.build();
    }
}
