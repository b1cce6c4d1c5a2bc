/*
 * Runs one suspending call that passes the host cell's context and a view, with true, to
 * routeContext on an AppScope built from that context's rootContext. invoke builds a fresh
 * instance for each call and starts it at label 0, and label 1 runs only if the routed call
 * suspends and resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.swipe

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.channel2.ServiceContext as AppComponent
import app.navigation2.ActionHandler as AppScope

internal class ViewSnapshotCoroutine(
  val host: CellItem,
  val view: View,
  continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Unit>) -> Any? {

  // State machine position: 0 before the suspending call, 1 after it.
  var label = 0

  override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = (create(p1, p2) as ViewSnapshotCoroutine).invokeSuspend(Result.success(Unit))
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = ViewSnapshotCoroutine(host, view, completion as Continuation<Any?>)
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val coroutineSingletons = COROUTINE_SUSPENDED

    when (label) {

      0 -> {
        result.throwOnFailure()
        val cell = host
        val appScope = AppScope(cell.context.rootContext)
        val appComponent: AppComponent = cell.context
        label = 1
        // label is set before the call starts so that a later resume enters branch 1. If
        // routeContext finishes without suspending, Unit is returned at once, and its result is
        // dropped.
        if (suspend { appScope.routeContext(appComponent, view, true) }.startCoroutineUninterceptedOrReturn(this) == coroutineSingletons) return coroutineSingletons
        return Unit
      }

      1 -> {
        // Rethrows any exception that the resumed routeContext call failed with.
        result.throwOnFailure()
        return Unit
      }

      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
  }
}
