/*
 * Runs one of several two-argument bodies picked by switchId, each casting captured and its
 * arguments to the types that body needs. Some bodies compute an offset and return it wrapped in
 * V0.i_2. Others fold a change set into shared state, either under a lock or through a
 * compare-and-set loop. One checks that an emission's job reaches the collector's job, and one
 * chains a modifier element.
 */
package app.swipe

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import shortcuts.AppShortcut

/**
 * The library parts that R8 merged into ComposeLambda (Compose's AbstractComposeView content,
 * alignment offsets, text selection drag, Recomposer and SnapshotStateObserver change handling,
 * composed modifier materializing, kotlinx.coroutines' flow invariant check), moved here unchanged.
 * It names library internals under obfuscated names and is not built.
 */
class ComposeLambdaMerged(val captured: Any?, val switchId: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (switchId) {

      1 -> {
        val composer = p1 as T.p_2
        if (((p2 as Number).toInt() and 0xB) == 2 && composer.B()) {
          composer.P()
        } else {
          (captured as B0.a_2).a(8, composer)
        }
        return Unit
      }

      2 -> {
        val size = (p1 as V0.k).a
        p2 as V0.l_2
        // Only the low 32 bits of the packed Long size are passed on, so 0x0000000A00000014 gives
        // 20.
        val offset = N6.a_2.b(0, (captured as g0.c_2).a(0, (size and 0xFFFFFFFFL).toInt()))
        return V0.i_2(offset)
      }

      3 -> {
        val size = (p1 as V0.k).a
        val layoutDirection = p2 as V0.l_2
        val offset = (captured as g0.d_2).a(0L, size, layoutDirection)
        return V0.i_2(offset)
      }

      8 -> {
        p1 as v0.p_2
        val offset = (p2 as l0.c_2).a
        (captured as I.f0_2).f(offset)
        return Unit
      }

      9 -> {
        var count = (p1 as Number).toInt()
        val element = p2 as CoroutineContext.Element
        val key = element.key
        val collectElement = (captured as Ic.x_2).s[key]

        // For this key the emitting element must reach the collector's element by walking parent
        // handles through Jc.q_2 instances; every other key only needs the identical element.
        if (key === Ec.A_2.p) {
          val collectJob = collectElement as Ec.g0_2?
          // Walk up from the emitting job through scope coroutines until the collector's job is reached.
          var emissionParent = element as Ec.g0_2?
          while (emissionParent != null) {
            if (emissionParent === collectJob || emissionParent !is Jc.q_2) break
            val parentHandle = Ec.p0_2.p.get(emissionParent as Ec.p0_2) as Ec.o_2?
            emissionParent = parentHandle?.parent
          }

          if (emissionParent !== collectJob) throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParent, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
          return if (collectJob != null) count + 1 else count
        }
        if (element !== collectElement) {
          // A mismatch sets Int.MIN_VALUE, so the count stays negative however many later elements
          // add one.
          count = Int.MIN_VALUE
        } else {
          count++
        }
        return count
      }

      10 -> {
        val value = (p1 as Number).toFloat()
        (p2 as Number).toFloat()
        (captured as P.m_2).e.f(value)
        return Unit
      }

      12 -> {
        val changed = p1 as Set<*>
        p2 as e0.i_2

        val recomposer = captured as T.o0_2
        // The set is added under the lock on recomposer.c, and t() yields the continuation; below
        // Idle nothing is added and no continuation results.
        val continuation = synchronized(recomposer.c) {
          if ((recomposer.t.value as T.i0_2).compareTo(T.i0_2.Idle) >= 0) {
            // A V.b_2 is read by index over its array p up to o, and other sets are iterated; in
            // both cases an e0.B_2 is kept only when b(1) is true.
            if (changed is V.b_2) {
              val values = changed.p
              val size = changed.o
              for (i in 0 until size) {
                val value = values[i]
                if (value !is e0.B_2 || value.b(1)) {
                  recomposer.h.add(value)
                }
              }
            } else {
              for (value in changed) {
                if (value is e0.B_2 && !value.b(1)) continue
                recomposer.h.add(value)
              }
            }
            recomposer.t()
          } else {
            null
          }
        }

        // Resuming after the synchronized block keeps the continuation from running while the lock
        // is held.
        continuation?.resumeWith(Result.success(Unit))
        return Unit
      }

      13 -> {
        val changed = p1 as Set<*>
        p2 as e0.i_2
        val values = changed as Iterable<*>
        // An empty collection does nothing; otherwise l gets the whole set once, on the first
        // value that isn't an e0.B_2 or has b(4) true.
        if (values !is Collection<*> || !values.isEmpty()) {
          for (value in values) {
            if (value is e0.B_2 && !value.b(4)) continue
            (captured as Gc.h_2).l(changed)
            break
          }
        }
        return Unit
      }

      17 -> {
        val changed = p1 as Set<*>
        p2 as e0.i_2

        // Merges the new change set into the pending notifications, retrying until the swap succeeds.
        while (true) {
          val observer = captured as e0.x_2
          val pending = observer.b
          val current = pending.get()
          // A null pending takes the set as it is, a pending Set is combined with it through d0,
          // and a pending List has it appended through U0.
          val merged: Collection<*> = if (current == null) {
            changed
          } else if (current is Set<*>) {
            ab.p_2.d0(arrayOf<Set<*>>(current, changed))
          } else {
            if (current !is List<*>) {
              T.q_2.w("Unexpected notification")
              throw NullPointerException()
            }
            ab.o_2.U0(current as Collection<*>, a.a_2.J(changed))
          }
          // If pending changed, the outer loop rebuilds merged from the new value; after a
          // successful swap, AppShortcut(observer, 19) is posted only when e0.x_2.a(observer) is
          // true.
          do {
            if (pending.compareAndSet(current, merged)) {
              if (e0.x_2.a(observer)) {
                val callback = AppShortcut(observer, 19)
                observer.a.n(callback)
              }
              return Unit
            }
          } while (pending.get() === current)
        }
      }

      19 -> {
        val modifier = p1 as g0.l_2
        var element: g0.l_2 = p2 as g0.j
        // A g0.g_2 is replaced by what its factory d builds on g0.i_2.b, passed through C4.a_2.C,
        // before f chains it.
        if (element is g0.g_2) {
          val factory = element.d as (g0.l_2, T.p_2, Int) -> g0.l_2
          val base = g0.i_2.b
          val composer = captured as T.p_2
          element = C4.a_2.C(composer, factory(base, composer, 0))
        }
        return modifier.f(element)
      }

    }
    // Any switchId other than 1, 2, 3, 8, 9, 10, 12, 13, 17 and 19 ends here.
    throw IllegalArgumentException("switchId $switchId")
  }
}
