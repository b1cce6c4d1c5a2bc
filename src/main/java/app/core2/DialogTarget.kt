package app.core2

/** A receiver of the activity requests that can hide the dialog it shows, by the dialog's code (see DialogHelper.hideDialog). */
interface DialogTarget {
    fun hideDialog(code: Int)
}
