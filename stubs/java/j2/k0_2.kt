package j2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.request.H_2
import app.request.Y_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for the merged lifecycle *Kt helpers under their obfuscated name `j2.k0_2`: the same helpers as
 * app.request.k0_2, the name most Java callers use, to which each member hands on; written in Kotlin because [s]
 * takes a suspend block.
 */
@Suppress("UNCHECKED_CAST")
object k0_2 {
    /** liveData$default(context, timeout, block, mask). */
    @JvmStatic
    fun l(context: CoroutineContext?, block: Function2<*, *, *>, defaultsMask: Int): n_2<*> =
        app.request.k0_2.l(context, block, defaultsMask)

    /** viewModelScope. */
    @JvmStatic
    fun k(viewModel: ViewModel): Ec.D_2 = app.request.k0_2.k(viewModel)

    /** lifecycleScope, which R8 gave the same name as viewModelScope: the scope of the owner's lifecycle. */
    @JvmStatic
    fun k(owner: LifecycleOwner): H_2 = j(owner)

    /** Transformations.switchMap. */
    @JvmStatic
    fun q(source: LiveData<*>, transform: Function1<*, *>): Y_2<*> = app.request.k0_2.q(source, transform)

    /** Flow.asLiveData. */
    @JvmStatic
    fun f(flow: Flow<*>): Y_2<*> = app.request.k0_2.f(flow)

    /** Transformations.map. */
    @JvmStatic
    fun m(source: LiveData<*>, transform: Function1<*, *>): Y_2<*> = app.request.k0_2.m(source, transform)

    /** lifecycleScope. */
    @JvmStatic
    fun j(owner: LifecycleOwner): H_2 = app.request.k0_2.j(owner)

    /** The deferred part of suspendWithStateAtLeastUnchecked, as app.request.k0_2.p. */
    @JvmStatic
    fun p(lifecycle: Lifecycle, dispatchNeeded: Boolean, dispatcher: CoroutineDispatcher, block: Function0<*>) =
        app.request.k0_2.p(lifecycle, dispatchNeeded, dispatcher, block)

    /**
     * Launches block in the lifecycleScope of the fragment's view, so it runs once the view exists and is cancelled
     * with the view.
     */
    @JvmStatic
    fun s(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        j(fragment.viewLifecycleOwner).launch(block = block)

    /** [s] for a block written as a Function2 class (a decompiled SuspendLambda). */
    @JvmStatic
    @JvmName("sFunction")
    fun s(fragment: Fragment, block: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job =
        Ec.F_2.w(j(fragment.viewLifecycleOwner), null, null, block, 3)
}
