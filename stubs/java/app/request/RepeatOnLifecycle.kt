package app.request

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Stand-in for the merged lifecycle helper j2.k0_2.s under the renamed name `app.request.repeatOnLifecycle`, as a
 * Fragment extension (the name the channel list calls it by): it hands on to j2.k0_2.s, which launches block in the
 * lifecycleScope of the fragment's view.
 */
fun Fragment.repeatOnLifecycle(block: suspend CoroutineScope.() -> Unit): Job = j2.k0_2.s(this, block)
