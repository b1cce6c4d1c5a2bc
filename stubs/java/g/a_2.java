package g;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.List;

/**
 * Stand-in for androidx.activity.result.contract.ActivityResultContracts.OpenMultipleDocuments under its obfuscated
 * name {@code g.a_2}: the real contract, with {@code S(resultCode, intent)} its parseResult (the picked documents'
 * uris, empty when none were picked).
 */
public class a_2 extends ActivityResultContracts.OpenMultipleDocuments {
    /** parseResult(resultCode, intent). */
    public static List<Uri> S(int resultCode, Intent intent) {
        return new ActivityResultContracts.OpenMultipleDocuments().parseResult(resultCode, intent);
    }
}
