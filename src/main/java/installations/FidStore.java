/*
 * Derives a sender id from the app options and turns an RSA public key kept in shared preferences
 * into a short id string. The constructor opens the preferences file and settles senderId once.
 * readIdFromStoredKey reads the stored key under a lock on that preferences object and hashes its
 * encoded form with SHA-1, returning null when the key is absent, cannot be parsed or SHA-1 is
 * unavailable.
 */
package installations;

import Q5.g_2;
import Q5.i_2;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class FidStore {

    public static final String[] SCOPES = {"*", "FCM", "GCM", ""};

    public final SharedPreferences prefs;

    public final String senderId;

    public FidStore(g_2 componentRegistryInternal) {
        componentRegistryInternal.a();
        this.prefs = componentRegistryInternal.a.getSharedPreferences("com.google.android.gms.appid", 0);
        componentRegistryInternal.a();
        i_2 appOptions = componentRegistryInternal.c;
        String str2 = appOptions.e;
        if (str2 == null) {
            componentRegistryInternal.a();
            String str3 = appOptions.b;
            // Fall back to the number held in the second part of an id like "1:<number>:..."
            if (str3.startsWith("1:") || str3.startsWith("2:")) {
                // Only an id of exactly four colon-separated parts yields a value: for "1:123:x:y"
                // the second part "123" is taken, while three or five parts give null. An id
                // without the "1:" or "2:" prefix is kept whole.
                String[] split = str3.split(":");
                if (split.length != 4) {
                    str3 = null;
                } else {
                    String str4 = split[1];
                    str3 = str4.isEmpty() ? null : str4;
                }
            }
            str2 = str3;
        }
        // appOptions.e wins whenever it is non-null; the parsed fallback is used only in its
        // absence.
        this.senderId = str2;
    }

    public final String readIdFromStoredKey() {
        synchronized (this.prefs) {
            String string = this.prefs.getString("|S||P|", null);
            if (string == null) {
                return null;
            }
            Key publicKey = null;
            try {
                // Flag 8 decodes URL-safe Base64; a malformed string throws
                // IllegalArgumentException, which is caught below and leaves publicKey null.
                byte[] decode = Base64.decode(string, 8);
                publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decode));
            } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
                e.toString();
            }
            if (publicKey == null) {
                return null;
            }
            byte[] encoded = publicKey.getEncoded();
            try {
                byte[] digest = MessageDigest.getInstance("SHA1").digest(encoded);
                // Keeps the low four bits of the first byte and forces the high four to 0111, e.g.
                // 0xAB becomes 0x0B + 0x70 = 0x7B.
                digest[0] = (byte) (((digest[0] & 0xf) + 112) & 255);
                // Only the first 8 digest bytes are encoded; flags 11 are URL_SAFE, NO_WRAP and
                // NO_PADDING, so the 64 bits always come out as 11 characters.
                return Base64.encodeToString(digest, 0, 8, 11);
            } catch (NoSuchAlgorithmException unused2) {
                return null;
            }
        }
    }
}
