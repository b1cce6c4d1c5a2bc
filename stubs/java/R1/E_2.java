package R1;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stand-in for androidx.activity.result.contract.ActivityResultContracts.OpenDocument under its obfuscated name
 * {@code R1.E_2}: the real contract, with {@code S(resultCode, intent)} its parseResult (the picked document's uri,
 * or null).
 */
public class E_2 extends ActivityResultContracts.OpenDocument {
    /** parseResult(resultCode, intent). */
    public static Uri S(int resultCode, Intent intent) {
        return new ActivityResultContracts.OpenDocument().parseResult(resultCode, intent);
    }
}
