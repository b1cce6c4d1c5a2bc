package app.request

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

/**
 * Stand-in for the merged lifecycle helper j2.k0_2.s under the renamed name `app.request.repeatWhileStarted`, as a
 * Fragment extension: it hands on to j2.k0_2.s, which launches block in the lifecycleScope of the fragment's view.
 */
fun Fragment.repeatWhileStarted(block: suspend CoroutineScope.() -> Unit): Job = j2.k0_2.s(this, block)

/** [repeatWhileStarted] for a block written as a Function2 class (a decompiled SuspendLambda). */
@JvmName("repeatWhileStartedFunction")
fun Fragment.repeatWhileStarted(block: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job =
    j2.k0_2.s(this, block)
