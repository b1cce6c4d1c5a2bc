/*
 * Callback contract for a permission request's result: request code, permissions asked and grant
 * results.
 */
package app.docs;

public interface PermissionResultListener {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
