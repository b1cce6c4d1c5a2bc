/*
 * Implements a no-argument function whose body is picked by caseIndex and run against the single
 * captured value. Each case casts captured to the type it needs, so a captured value and a
 * caseIndex that do not match fail at that cast with a ClassCastException. The cases are unrelated
 * to each other and share nothing. They touch only what captured reaches, plus the static fields
 * of Z_2 that case 2 reads and writes. Most cases return a value; the ones that only act return
 * Unit.
 */
package app.tables

import Ec.F_2
import I1.h_2
import Nd.v_2
import U9.e_2
import V1.T_2
import V1.Z_2
import V1.n_2
import cc.g_2
import e0.x_2
import fc.m_2
import app.request.j0_2
import app.request.m0_2
import app.request.x0_2
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.Lambda
import rc.O_2
import rc.P_2
import app.channelsource.sync.W_2

/**
 * The library parts that R8 merged into TableLambda (Glance and DataStore lazies, the Compose popup,
 * saveable and snapshot observer steps, Compose focus invalidation, kotlin-reflect renderer options and
 * supertypes, lifecycle's SavedStateHandlesVM lookup, Retrofit, iterators), moved here unchanged. It
 * names library internals under obfuscated names and is not built.
 */
@Suppress("UNCHECKED_CAST")
class TableLambdaMerged(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0),
    Function0<Any?> {

    /**
     * Every caseIndex not listed here falls to the else branch, not just one value, and that
     * branch casts captured to W_2.
     */
    override fun invoke(): Any? = when (caseIndex) {
        1 -> {
            (captured as n_2).g.value
            Unit
        }
        2 -> {
            val store = captured as Z_2
            // The lock on Z_2.d makes concurrent first calls agree on one instance. Without it,
            // two threads could each see a null Z_2.f and create two instances.
            synchronized(Z_2.d) {
                var dataStore = Z_2.f
                if (dataStore == null) {
                    val context = store.a_3
                    // Runs only on the first call: the new instance is stored in the static Z_2.f,
                    // and every later call returns that same object.
                    dataStore = Z_2.e.a(context, T_2.a[0]) as h_2
                    Z_2.f = dataStore
                }
                dataStore
            }
        }
        // Only the size of captured is used: for example, a captured array of 3 gives a new array
        // of 3 nulls.
        4 -> arrayOfNulls<W2.c_2>((captured as Array<Hc.h_2>).size)
        8 -> {
            val popup = captured as Y0.k
            // Both conditions must hold; a null from either one gives false.
            Y0.k.h(popup) != null && popup.popupContentSize != null
        }
        10 -> J2.c_2(captured as a4.a_2, 1)
        // Cases 12 and 13 both return a fresh iterator, one over an array and one over an
        // Iterable; neither changes captured.
        12 -> (captured as Array<Any?>).iterator()
        13 -> (captured as Iterable<*>).iterator()
        15 -> {
            val source = captured as v_2
            // The key comes from source.p.g() and is passed together with source itself to c8.e_2,
            // whose result is wrapped in Ad.v_2.
            val key = source.p.g()
            Ad.v_2(c8.e_2(key, source))
        }
        17 -> {
            val renderer = captured as g_2
            val options = renderer.a_3
            val copy = cc.k()
            val declaredFields = cc.k::class.java.declaredFields
            for (field in declaredFields) {
                // static fields are skipped
                if ((field.modifiers and 8) == 0) {
                    // Needed so that get and set also reach private fields of cc.k; otherwise they
                    // would throw IllegalAccessException.
                    field.isAccessible = true
                    val property = field.get(options) as? cc.j
                    if (property != null) {
                        val name = field.name
                        name.startsWith("is")
                        val kClass = cc.k::class
                        field.name
                        val builder = StringBuilder("get")
                        var getterName = field.name
                        if (getterName.length > 0) {
                            getterName = Character.toUpperCase(getterName[0]) + getterName.substring(1)
                        }
                        builder.append(getterName)
                        (kClass as nb.c_2).g()
                        val value = property.a
                        // The copy gets a new cc.j that holds the same value but is bound to copy
                        // instead of the original options. Fields whose value is not a cc.j are
                        // not copied and keep whatever cc.k() gave them.
                        field.set(copy, cc.j(value, copy))
                    }
                }
            }
            // Runs only after every field has been copied, so it works on the complete copy.
            copy.k(ab.I_2.X(copy.i(), listOf(yb.l_2.p, yb.l_2.q)))
            // The flag on the copy is set last, after all copying and the call above, and the
            // result is a new g_2 built around that copy.
            copy.a = true
            g_2(copy)
        }
        18 -> {
            val holder = captured as d0.b_2
            val owner = holder.o
            val value = holder.r
            // If holder.r has not been set yet, this throws an IllegalArgumentException and
            // owner.p is never called.
            require(value != null) { "Value should be initialized" }
            (owner.p as mb.n_2).l(holder, value)
        }
        19 -> {
            // The whole pass repeats for as long as x_2.a(captured) returns true after a pass, so
            // work that arrives during a pass gets another round.
            do {
                val observer = captured as x_2
                synchronized(observer.f) {
                    // Flag c is set and checked under the lock on f. A call made while a pass is
                    // already running on the same thread skips the work instead of nesting.
                    if (!observer.c) {
                        observer.c = true
                        try {
                            val vector = observer.f
                            val size = vector.q
                            if (size > 0) {
                                val content = vector.o
                                var index = 0
                                do {
                                    val entry = content[index] as e0.w_2
                                    val set = entry.g
                                    val elements = set.b
                                    val metadata = set.a
                                    // Each long in metadata covers eight slots, one per byte, and
                                    // the last long does not hold slots. For example, with 3
                                    // longs, lastGroup is 1 and groups 0 and 1 are read.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            // A byte gives its high bit to the test only when that
                                            // high bit is set and its lowest bit is clear. Only
                                            // when all eight bytes do so is the group passed over;
                                            // a byte such as 0x05 gets the group scanned.
                                            var slot = metadata[group]
                                            // groups without any full slot are skipped
                                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // Gives 8 for every group before lastGroup and 7 for
                                                // lastGroup itself. When group equals lastGroup, the
                                                // inverse of 0 is -1, whose sign bit shifted down is
                                                // 1.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slotIndex in 0 until slotCount) {
                                                    // A slot byte below 128 has its high bit clear; only
                                                    // those slots hold an element.
                                                    if ((slot and 0xffL) < 128L) {
                                                        // Slot i of group g maps to elements index g*8+i,
                                                        // for example group 1, slot 2 is element 10.
                                                        val element = elements[(group shl 3) + slotIndex]
                                                        entry.a.n(element)
                                                    }
                                                    slot = slot shr 8
                                                }
                                                // Only lastGroup reads fewer than eight slots, so
                                                // this ends the scan after it.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Called once for each entry, after all of that entry's
                                    // elements have been passed to entry.a.n.
                                    set.b()
                                    index++
                                } while (index < size)
                            }
                        } finally {
                            // Runs in finally, so even a throwing callback leaves c cleared and
                            // later calls can run again.
                            observer.c = false
                        }
                    }
                }
            } while (x_2.a(captured as x_2))
            Unit
        }
        20 -> {
            val clock = captured as e2.j
            // The time comes from the function in clock.s, so the case itself keeps no time of its
            // own.
            val now = (clock.s.invoke() as Number).toLong()
            val elapsed = nb.u_2()
            val interval = nb.u_2()
            synchronized(clock.u) {
                // Both values are computed under the lock on clock.u, so w and v are read as a
                // consistent pair.
                elapsed.o = now - clock.w
                // For example, v = 60 gives 16666666. A v of 0 would throw an ArithmeticException
                // here.
                interval.o = 1000000000L / clock.v
            }
            // Both computed values, clock and now are handed on through e2.h_2; this case only
            // schedules the work and returns Unit.
            F_2.w(clock.o, null, 0, e2.h_2(elapsed, interval, clock, now, null), 3)
            Unit
        }
        21 -> (captured as O_2).b()
        23 -> {
            val constructor = captured as m_2
            // Every result starts with Comparable, given one argument built from constructor.d.
            val comparable = constructor.b.q().j("Comparable").n()
            val supertypes = mutableListOf(rc.c_2.p(comparable, listOf(P_2(2, constructor.d)), null, 2))
            val builtIns = constructor.b
            val intType = builtIns.q().s(yb.j.INT)
            // Each of the four lookups that returns null calls yb.h_2.a with its own number and
            // then throws a NullPointerException, so the list is never built partly.
            if (intType == null) {
                yb.h_2.a(58)
                throw NullPointerException()
            }
            val longType = builtIns.q().s(yb.j.LONG)
            if (longType == null) {
                yb.h_2.a(59)
                throw NullPointerException()
            }
            val byteType = builtIns.q().s(yb.j.BYTE)
            if (byteType == null) {
                yb.h_2.a(56)
                throw NullPointerException()
            }
            val shortType = builtIns.q().s(yb.j.SHORT)
            if (shortType == null) {
                yb.h_2.a(57)
                throw NullPointerException()
            }
            // Number is added as a second supertype only if constructor.c contains at least one of
            // the int, long, byte or short types. With none of them, the list holds Comparable
            // alone.
            if (listOf(intType, longType, byteType, shortType).any { constructor.c.contains(it) }) {
                val numberType = builtIns.q().j("Number").n()
                if (numberType == null) {
                    yb.h_2.a(55)
                    throw NullPointerException()
                }
                supertypes.add(numberType)
            }
            supertypes
        }
        // Returns null once the stream has no more entries.
        24 -> (captured as ZipInputStream).nextEntry
        27 -> {
            (captured as j2.n_2).m = null
            Unit
        }
        28 -> {
            val owner = captured as x0_2
            // The object is asked for under that exact class name as key, typed as m0_2.
            w8.c_2(owner, j0_2()).g(m0_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as m0_2
        }
        else -> {
            // This branch processes three sets in order: d (properties nodes), then c (event
            // nodes), and all three checks at the end expect them to be empty. Found targets are
            // collected in b.
            val manager = captured as W_2
            val iterator = (manager.d as LinkedHashSet<*>).iterator()
            val focusTargets = manager.b as LinkedHashSet<k0.n_2>
            while (iterator.hasNext()) {
                val propertiesNode = iterator.next() as k0.i_2 as g0.k
                val head = propertiesNode.o
                // Nodes that are not attached are left out; their targets are never added.
                if (head.A_3) {
                    var node: g0.k? = head
                    var stack: V.f_2? = null
                    while (node != null) {
                        if (node is k0.n_2) {
                            focusTargets.add(node)
                        } else if ((node.q and 0x400) != 0 && node is A0.n_2) {
                            // A node of type A0.n_2 with flag 0x400 is not visited itself. Its
                            // delegates, chained through C and then t, are visited instead.
                            var delegate: g0.k? = node.C
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.q and 0x400) != 0) {
                                    // A single matching delegate becomes the next node directly,
                                    // with no stack. The stack of 16 is created only once a second
                                    // match appears, and then holds the node and every further
                                    // match.
                                    if (++count == 1) {
                                        node = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = V.f_2(arrayOfNulls<g0.k>(16))
                                        }
                                        if (node != null) {
                                            stack.b(node)
                                            node = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.t
                            }
                            // With exactly one match the loop goes on with that delegate.
                            // Otherwise the next node comes from A0.g_2.f(stack), and the walk
                            // ends when that gives null.
                            if (count == 1) {
                                continue
                            }
                        }
                        node = A0.g_2.f(stack)
                    }
                    val root = propertiesNode.o
                    check(root.A_3) { "visitChildren called on an unattached node" }
                    // Visiting the children again requires an attached node, or the check throws
                    // an IllegalStateException.
                    val branches = V.f_2(arrayOfNulls<g0.k>(16))
                    val child = root.t
                    if (child == null) {
                        A0.g_2.b(branches, root)
                    } else {
                        branches.b(child)
                    }
                    while (branches.l()) {
                        val popped = branches.n(branches.q - 1) as g0.k
                        // Subtrees whose aggregate flags r lack 0x400 are not searched themselves;
                        // A0.g_2.b is given them instead.
                        if ((popped.r and 0x400) == 0) {
                            A0.g_2.b(branches, popped)
                            continue
                        }
                        var branch: g0.k? = popped
                        // Among popped and its siblings via t, only the first node with 0x400 in q
                        // is walked, by the same delegate walk, and then the search stops.
                        while (branch != null) {
                            if ((branch.q and 0x400) != 0) {
                                var branchStack: V.f_2? = null
                                while (branch != null) {
                                    if (branch is k0.n_2) {
                                        focusTargets.add(branch)
                                    } else if ((branch.q and 0x400) != 0 && branch is A0.n_2) {
                                        var delegate: g0.k? = branch.C
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.q and 0x400) != 0) {
                                                if (++count == 1) {
                                                    branch = delegate
                                                } else {
                                                    if (branchStack == null) {
                                                        branchStack = V.f_2(arrayOfNulls<g0.k>(16))
                                                    }
                                                    if (branch != null) {
                                                        branchStack.b(branch)
                                                        branch = null
                                                    }
                                                    branchStack.b(delegate)
                                                }
                                            }
                                            delegate = delegate.t
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    branch = A0.g_2.f(branchStack)
                                }
                                break
                            }
                            branch = branch.t
                        }
                    }
                }
            }
            val properties = manager.d as LinkedHashSet<*>
            // Every properties node has now been handled, so the set is cleared before the event
            // nodes are processed.
            properties.clear()
            val activated = LinkedHashSet<k0.n_2>()
            val events = manager.c as LinkedHashSet<k0.c_2>
            for (eventNode in events) {
                val eventModifier = eventNode as g0.k
                val head = eventModifier.o
                val attached = head.A_3
                var state: k0.m_2 = k0.m_2.Inactive
                // An event node that is not attached gets Inactive and is not walked.
                if (!attached) {
                    eventNode.g(state)
                    continue
                }
                // Stays true unless one of this node's targets was invalidated above; such a node
                // is then left to that target.
                var requiresUpdate = true
                var focusTarget: k0.n_2? = null
                var stack: V.f_2? = null
                var hasMultipleTargets = false
                var node: g0.k? = head
                while (node != null) {
                    if (node is k0.n_2) {
                        // A second target found anywhere in the node's own chain or in its
                        // children sets this flag.
                        if (focusTarget != null) {
                            hasMultipleTargets = true
                        }
                        if (focusTargets.contains(node)) {
                            activated.add(node)
                            requiresUpdate = false
                        }
                        focusTarget = node
                    } else if ((node.q and 0x400) != 0 && node is A0.n_2) {
                        var delegate: g0.k? = node.C
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.q and 0x400) != 0) {
                                if (++count == 1) {
                                    node = delegate
                                } else {
                                    if (stack == null) {
                                        stack = V.f_2(arrayOfNulls<g0.k>(16))
                                    }
                                    if (node != null) {
                                        stack.b(node)
                                        node = null
                                    }
                                    stack.b(delegate)
                                }
                            }
                            delegate = delegate.t
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    node = A0.g_2.f(stack)
                }
                // The children are searched with the same depth-first walk used for the properties
                // nodes, and each target found there counts the same way.
                val root = eventModifier.o
                check(root.A_3) { "visitChildren called on an unattached node" }
                val branches = V.f_2(arrayOfNulls<g0.k>(16))
                val child = root.t
                if (child == null) {
                    A0.g_2.b(branches, root)
                } else {
                    branches.b(child)
                }
                while (branches.l()) {
                    val popped = branches.n(branches.q - 1) as g0.k
                    if ((popped.r and 0x400) == 0) {
                        A0.g_2.b(branches, popped)
                        continue
                    }
                    var branch: g0.k? = popped
                    while (branch != null) {
                        if ((branch.q and 0x400) != 0) {
                            var branchStack: V.f_2? = null
                            while (branch != null) {
                                if (branch is k0.n_2) {
                                    if (focusTarget != null) {
                                        hasMultipleTargets = true
                                    }
                                    if (focusTargets.contains(branch)) {
                                        activated.add(branch)
                                        requiresUpdate = false
                                    }
                                    focusTarget = branch
                                } else if ((branch.q and 0x400) != 0 && branch is A0.n_2) {
                                    var delegate: g0.k? = branch.C
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.q and 0x400) != 0) {
                                            if (++count == 1) {
                                                branch = delegate
                                            } else {
                                                if (branchStack == null) {
                                                    branchStack = V.f_2(arrayOfNulls<g0.k>(16))
                                                }
                                                if (branch != null) {
                                                    branchStack.b(branch)
                                                    branch = null
                                                }
                                                branchStack.b(delegate)
                                            }
                                        }
                                        delegate = delegate.t
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                branch = A0.g_2.f(branchStack)
                            }
                            break
                        }
                        branch = branch.t
                    }
                }
                // event nodes whose target is invalidated anyway are updated through that target
                if (requiresUpdate) {
                    if (hasMultipleTargets) {
                        // With several targets, the state comes from Ed.a_2.x. With one target it
                        // is that target's I0(), unless that is null; with none it stays Inactive.
                        state = Ed.a_2.x(eventNode)
                    } else if (focusTarget != null) {
                        val targetState = focusTarget.I0()
                        if (targetState != null) {
                            state = targetState
                        }
                    }
                    eventNode.g(state)
                }
            }
            events.clear()
            // Only attached targets are handled. Each one's I0() is compared before and after
            // J0().
            for (target in focusTargets) {
                if (target.A_3) {
                    val previousState = target.I0()
                    target.J0()
                    // Ed.a_2.G runs when the state changed or when an event node was left to this
                    // target, so those event nodes get their update this way.
                    if (previousState != target.I0() || activated.contains(target)) {
                        Ed.a_2.G(target)
                    }
                }
            }
            focusTargets.clear()
            activated.clear()
            // Each check throws an IllegalStateException with its message if its set is not empty
            // at this point.
            check(properties.isEmpty()) { "Unprocessed FocusProperties nodes" }
            check(events.isEmpty()) { "Unprocessed FocusEvent nodes" }
            check(focusTargets.isEmpty()) { "Unprocessed FocusTarget nodes" }
            Unit
        }
    }
}
