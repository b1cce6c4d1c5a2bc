package app.request

import androidx.fragment.app.Fragment
import kotlinx.coroutines.Job

/**
 * Stand-in for the merged lifecycle helper under the renamed name `app.request.runWithLifecycle`, as a Fragment
 * extension: it hands on to [ViewModelKt.runWithLifecycle] (launch in the lifecycleScope of the fragment's view).
 */
fun Fragment.runWithLifecycle(block: Function2<*, *, *>): Job =
    @Suppress("UNCHECKED_CAST")
    ViewModelKt.runWithLifecycle(this, block as (Any?, Any?) -> Any?)
