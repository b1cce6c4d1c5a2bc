/*
 * A click listener whose type picks the action on target. Type 5 empties the field and notifies
 * its handler, type 6 forwards the click, and type 2 calls X(). Any other type flips the field
 * between masked and plain text.
 */
package app.coroutines

import android.view.View
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import app.textfield.ClearTextHandler
import app.textfield.EndIconHandler
import app.textfield.TogglePasswordVisibilityListener

/**
 * The library code that R8 merged into ViewClickListener, moved here unchanged: the header toggle
 * of Material's date picker and the end icon clicks of Material's TextInputLayout (clear text,
 * custom end icon, password toggle), which reach those classes' private members. Not built.
 */
internal class ViewClickListenerMerged(private val target: Any, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            2 -> {
                val listener = target as com.google.android.material.datepicker.m_2
                listener.X()
                throw NullPointerException()
            }

            5 -> {
                val viewHolder = target as ClearTextHandler
                val searchField = viewHolder.field
                // With no field, nothing runs, and the handler's clear is not called either.
                if (searchField != null) {
                    searchField.text?.clear()
                    viewHolder.clear()
                }
            }

            6 -> {
                val listener = target as EndIconHandler
                listener.handleClick()
            }

            else -> {
                val listener = target as TogglePasswordVisibilityListener
                val editText = listener.field
                if (editText != null) {
                    // selectionEnd is read before the swap and set again after it, so the caret
                    // keeps its offset. A value of -1 (no selection) skips the restore.
                    val cursorPosition = editText.selectionEnd
                    val currentTransform = listener.field?.transformationMethod
                    val isPasswordHidden = currentTransform is PasswordTransformationMethod
                    // A masked field gets a null transformation, which shows plain text. Otherwise
                    // the shared password mask is applied.
                    if (isPasswordHidden) {
                        val method: TransformationMethod? = null
                        listener.field?.transformationMethod = method
                    } else {
                        val passwordTransform = PasswordTransformationMethod.getInstance()
                        listener.field?.transformationMethod = passwordTransform
                    }
                    if (cursorPosition >= 0) {
                        listener.field?.setSelection(cursorPosition)
                    }
                    // The listener's clear runs only after a toggle, so only when the field
                    // exists.
                    listener.clear()
                }
            }
        }
    }
}
