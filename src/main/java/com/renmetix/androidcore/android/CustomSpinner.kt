/*
 * Extends AppCompatSpinner so that it remembers the last position passed to setSelection(Int) and,
 * when the same position arrives again, calls the item-selected listener itself.
 */
package com.renmetix.androidcore.android

import android.content.Context
import android.util.AttributeSet

class CustomSpinner(context: Context, attrs: AttributeSet?) : androidx.appcompat.widget.AppCompatSpinner(
    context,
    attrs,
    0,
    1,
    null
) {
    var lastPosition: Int = 0

    // Reports a reselection of the current position to the listener as well
    override fun setSelection(position: Int) {
        super.setSelection(position)
        // lastPosition starts at 0, so a first setSelection(0) already counts as a reselection and
        // fires the listener. setSelection(Int, Boolean) is not overridden and does not update
        // lastPosition.
        if (this.lastPosition == position) {
            val onItemSelectedListener = this.onItemSelectedListener
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(
                    this,
                    this.selectedView,
                    position,
                    this.selectedItemId
                )
            }
        }
        // Updated after the check so that each call compares against the previous one.
        this.lastPosition = position
    }
}
