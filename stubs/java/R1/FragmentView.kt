@file:JvmName("FragmentView")

package R1

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Stand-in for androidx.fragment.app.Fragment's view field (mView) under its obfuscated name {@code T_3}, as the
 * decompiled Kotlin reads it on a fragment: hands on to the real Fragment.getView(), null until the view is created
 * and after it is destroyed.
 */
val Fragment.T_3: View?
    get() = view
