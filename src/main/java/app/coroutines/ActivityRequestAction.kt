/*
 * Runs one action on the given CoreActivity, chosen by the integer type fixed at construction. The
 * action opens permission settings, asks for camera, notification, storage or location
 * permissions, opens the app's notification settings, or hides the soft keyboard. Nothing happens
 * until onCoreActivityReady is called with an activity. Each permission request carries a request
 * code, which the activity gets back with the user's answer.
 */
package app.coroutines

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import app.docs.CoreActivityCallback
import app.remoteconfig.DateFormats
import com.renmetix.androidcore.CoreActivity

class ActivityRequestAction(private val type: Int) : CoreActivityCallback {
    override fun onCoreActivityReady(activity: CoreActivity) {
        // Codes 0, 1 and 3 all open permission settings. Any code outside 0 to 8, negative ones
        // included, falls to the camera request, which shares request code 4 with code 2.
        when (type) {
            0 -> {
                DateFormats.openPermissionSettings(activity)
            }
            1 -> {
                DateFormats.openPermissionSettings(activity)
            }
            2 -> activity.requestPermissions(
                arrayOf(Manifest.permission.CAMERA), 4
            )
            3 -> {
                DateFormats.openPermissionSettings(activity)
            }
            4 -> {
                val intent = Intent()
                // The package name is put under two extra keys, and the uid under a third, so a
                // settings screen that reads any of these keys finds this app.
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", activity.packageName)
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                intent.putExtra("app_uid", activity.applicationInfo.uid)
                activity.startActivity(intent)
            }
            5 -> {
                activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0x07)
            }
            6 -> {
                // Hide the keyboard:

                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The window token is null when no view has focus.
                imm.hideSoftInputFromWindow(
                    activity.currentFocus?.windowToken, 0
                )
            }
            7 -> {
                val permissions = arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )

                activity.requestPermissions(permissions, 0x0A)
            }
            8 -> {
                activity.requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), 0x06
                )
            }
            else -> {
                activity.requestPermissions(
                    arrayOf(Manifest.permission.CAMERA), 4
                )
            }
        }
    }
}
