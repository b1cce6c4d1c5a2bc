package app.core2

import android.content.DialogInterface
import app.alert.AlertParams

/** Shows an alert through CoreActivity and runs onConfirm when its confirm button is pressed. */
fun DialogHelper.showAlert(params: AlertParams, onConfirm: () -> Unit) {
    showDialog(params) { _, which ->
        if (which == DialogInterface.BUTTON_POSITIVE) {
            onConfirm()
        }
    }
}
