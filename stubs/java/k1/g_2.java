package k1;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for androidx.core.content.ContextCompat under its obfuscated name {@code k1.g_2}: a is
 * checkSelfPermission, handed on to the real ContextCompat.
 */
public final class g_2 {
    private g_2() {
    }

    /** checkSelfPermission: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
