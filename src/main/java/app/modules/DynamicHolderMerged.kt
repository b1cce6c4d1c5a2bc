/*
 * Holds several unrelated helpers in one class that share two untyped slots, value and state, plus
 * an integer kind that the constructor picks. Each method casts those slots to the types its role
 * needs, so a method works only on an instance built for that role. In the grouped-map role, value
 * is the head of a circular doubly linked list of nodes and state maps each key to its node. put
 * appends new keys at the tail, get moves a key's node to the front and pops its newest item, and
 * removeLast walks back from the tail. Other roles wrap a menu callback, cap reusable slots per
 * content type, install feature modules for navigation, fail pending tasks, pad card shadows and
 * build readable strings.
 */
package app.modules

import Bb.g0_2

import E.q_2

import I3.C_2

import Nd.n_2
import Nd.x_2

import R2.G_2
import R2.y_2
import R2.z_2

import app.dispatch2.v_2

import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.graphics.drawable.AnimatedImageDrawable
import android.os.Bundle
import android.util.Log
import android.view.MenuItem

import androidx.cardview.widget.CardView

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.renmetix.androidcore.engine.database.CoreDatabase

import dd.k
import dd.m_2

import i.p_2
import i.w_2

import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Type
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executor

import n.l_2

import app.channelsource.sync.K_2
import app.channelsource.sync.b0_2

import w1.I_2
import w1.X_2

import y0.Y_2
import y0.Z_2

/**
 * The library parts that R8 merged into DynamicHolder (Glide's GroupedLinkedMap and animated image
 * decoding, AppCompat's ActionMode wrapper, CardView's shadow delegate, Retrofit's call adapter,
 * WorkManager's OperationImpl, navigation dynamic install, GMS task bookkeeping, Compose lazy layout
 * slot reuse, kotlin-reflect), moved here unchanged. It names library internals and is not built.
 */
class DynamicHolderMerged : Z_2, Nd.e_2, z_2, k, m.a_2 {

    /**
     * Set once by the constructor; toString switches on it (2, 11, 21), and the no-argument-style
     * constructor chooses the slot types from it.
     */
    val kind: Int
    /**
     * The first role slot; the methods cast it to whatever the instance's role put there, for
     * example the list head, the wrapped callback or the field list.
     */
    var value: Any? = null
    /**
     * The second role slot, cast the same way; a wrong cast here fails with ClassCastException at
     * the call, not at construction.
     */
    val state: Any?

    constructor(kind: Int, state: Any?, value: Any?, flag: Boolean) {
        // Stores the three values as given, with no kind-specific setup.
        this.kind = kind
        this.state = state
        this.value = value
    }

    /**
     * Leaves value null; only kind and state are set.
     */
    constructor(state: Any?, kind: Int) {
        this.kind = kind
        this.state = state
    }

    constructor(value: Any?, kind: Int, state: Any?) {
        this.kind = kind
        this.value = value
        this.state = state
    }

    /**
     * Kind 21 builds a field printer: state is the described object and value collects
     * "name=value" strings for toString.
     */
    constructor(target: Any?) {
        kind = 21
        w4.n_2.d(target)
        state = target
        value = ArrayList<String>()
    }

    /**
     * Kind 12 keeps the given value and wraps the source in a K_2 as state.
     */
    constructor(value: e8.e_2, source: c8.k) {
        kind = 12
        this.value = value
        state = K_2(source)
    }

    constructor(context: Context) {
        kind = 10
        value = context
        state = ud.l_2.C(T9.a_2(this, 7))
    }

    constructor(kind: Int) {
        // Each branch fills both slots before the constructor ends, since the role methods cast
        // them without null checks.
        this.kind = kind
        when (kind) {
            // Grouped map: value is a keyless head node and state the key-to-node HashMap that
            // get, put and removeLast share.
            2 -> {
                value = C3.d_2(null)
                state = HashMap<Any?, Any?>()
            }
            7 -> {
                value = LinkedHashMap<Any?, Any?>()
                state = LinkedHashMap<Any?, Any?>()
            }
            // markState must run after both slots are set, because it casts value and state; the
            // initial z_2.h state goes through the same path as later updates.
            8 -> {
                value = j2.Z_2()
                state = c3.j()
                markState(z_2.h)
            }
            15 -> {
                value = ArrayList<Any?>()
                state = ArrayList<Any?>()
            }
            20 -> {
                // Both maps are synchronized and weakly keyed; failPending copies each one under
                // its own lock.
                value = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                state = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
            else -> {
                // Any other kind gets a 16-slot reference array and a ReferenceQueue.
                value = V.f_2(arrayOfNulls<Reference<*>>(16))
                state = ReferenceQueue<Any?>()
            }
        }
    }


    constructor(value: e6.b_2, state: HashMap<*, *>, extra: HashMap<*, *>) {
        kind = 9
        this.value = value
        this.state = state
    }

    /**
     * Kind 3 keeps the content-type factory and a per-type count map, which b and g read.
     */
    constructor(factory: q_2) {
        kind = 3
        value = factory
        state = LinkedHashMap<Any?, Int>()
    }

    /**
     * Forwards the end of the mode to the wrapped callback first, then clears the host's pending
     * callback and animator state; q.I is nulled and q.G() runs last.
     */
    override fun a(mode: g0_2?) {
        (value as m.a_2).a(mode)
        val q = state as w_2
        if (q.K != null) {
            q.z.decorView.removeCallbacks(q.L)
        }
        if (q.J != null) {
            q.M?.b()
            val animator = X_2.a(q.J)
            animator.a(0.0f)
            q.M = animator
            animator.d(p_2(this, 2))
        }
        q.I = null
        I_2.c(q.O)
        q.G()
    }

    /**
     * Recounts from zero on each call. For example, with nine slots of one content type, the first
     * seven seen stay and the last two are removed from s.o.
     */
    override fun b(s: Y_2) {
        val q = state as LinkedHashMap<Any?, Int>
        q.clear()
        val iterator = s.o.iterator()
        while (iterator.hasNext()) {
            val slotId = iterator.next()
            val fqName = (value as q_2).b(slotId)
            val key = q[fqName] ?: 0
            if (key == 7) {
                // Keep at most 7 reusable slots of each content type.
                iterator.remove()
                continue
            }
            q[fqName] = key + 1
        }
    }

    /**
     * The type held in value; null when value is null.
     */
    override fun c(): Type? = value as Type?

    override fun d(mode: g0_2?, menu: l_2?): Boolean {
        // Runs before delegating, so the host is updated even if the wrapped callback returns
        // false.
        I_2.c((state as w_2).O)
        return (value as m.a_2).d(mode, menu)
    }

    override fun e(mode: g0_2?, item: MenuItem?): Boolean {
        return (value as m.a_2).e(mode, item)
    }

    /**
     * Without an executor in state the callback is returned unchanged; with one it is wrapped with
     * that executor.
     */
    override fun f(callback: x_2): Any {
        val e = state as Executor?
        return if (e != null) n_2(e, callback) else callback
    }

    /**
     * Two slots are compatible exactly when the factory gives them equal content types.
     */
    override fun g(slotId: Any?, reusableSlotId: Any?): Boolean {
        val factory = value as q_2
        return factory.b(slotId) == factory.b(reusableSlotId)
    }

    override fun h(mode: g0_2?, items: l_2?): Boolean {
        return (value as m.a_2).h(mode, items)
    }

    /**
     * Entries keep call order; toString joins them with ", ".
     */
    fun appendField(fieldValue: Any?, name: String) {
        (value as ArrayList<String>).add(name + "=" + fieldValue)
    }

    /**
     * Each installed module is tried on its own; an exception is logged with the module's name and
     * the loop goes on to the next module.
     */
    suspend fun cleanData(context: Context) {
        for (module in X8.a_2.values()) {
            if (((state as Za.l_2).value as B5.b_2).d().contains(module.o)) {
                val className = module.p
                if (className != null) {
                    try {
                        val instance = Hd.d_2.B(Class.forName(className)).u()
                            ?: throw NullPointerException("null cannot be cast to non-null type com.renmetix.androidcore.engine.modules.AppModuleInterface")
                        La.d_2.u(instance)
                        throw NullPointerException()
                    } catch (e: Exception) {
                        Log.e("ModuleManager", "Error cleaning data for " + module.o, e)
                    }
                }
            }
        }
    }

    /**
     * A key not yet mapped gets a new node; for a mapped key the passed key gets a() and the
     * stored node keeps its own key.
     */
    fun get(key: C3.j): Any? {
        val keyToEntry = state as HashMap<Any?, Any?>
        var node = keyToEntry[key] as C3.d_2?
        if (node == null) {
            node = C3.d_2(key)
            keyToEntry[key] = node
        } else {
            key.a()
        }
        // Unlink the node and move it to the front of the list.
        val previous = node.d
        previous.c = node.c
        node.c.d = previous
        // The node is relinked right after the head, so the most recently read key is the first
        // toString prints and the last removeLast reaches.
        node.d = value as C3.d_2
        node.c = node.d.c
        node.c.d = node
        node.d.c = node
        // Items come back newest first: after put(k, x) then put(k, y), get(k) returns y, and the
        // next get(k) returns x. An emptied node stays mapped until removeLast drops it.
        val values = node.b
        val size = values?.size ?: 0
        return if (size > 0) node.b.removeAt(size - 1) else null
    }

    /**
     * value always receives the state; the future completes only for y_2, or for R2.w_2 with its b
     * field.
     */
    fun markState(operationState: G_2) {
        (value as j2.Z_2).k(operationState)
        val future = state as c3.j
        if (operationState is y_2) {
            future.j(operationState)
        } else if (operationState is R2.w_2) {
            future.k(operationState.b)
        }
    }

    /**
     * True when the installed module set held in state lacks the name.
     */
    fun needsInstall(module: String): Boolean {
        return !(state as B5.b_2).d().contains(module)
    }

    /**
     * With a monitor in the extras it only starts the install request and registers success and
     * failure listeners, without navigating. Without one it navigates to a progress destination
     * carrying the target's id and arguments.
     */
    fun performInstall(backStackEntry: m2.j, extras: o2.c_2?, moduleName: String) {
        if (extras?.a != null) {
            val installMonitor = extras.a
            // A monitor that was already used fails here with IllegalStateException before any
            // request is built.
            check(!installMonitor.d) {
                "You must pass in a fresh DynamicInstallMonitor in DynamicExtras every time you call navigate()."
            }
            val status = installMonitor.e as j2.Z_2
            installMonitor.b = true
            installMonitor.d = true
            val requestBuilder = a3.l_2()
            (requestBuilder.p as ArrayList<Any?>).add(moduleName)
            val request = v_2(requestBuilder)
            val task = (state as B5.b_2).e(request)
            val successListener = e0.h_2(A.y_2(installMonitor, this, status, moduleName, 8))
            val executor = Q4.h_2.a
            task.d(executor, successListener)
            task.c(executor, j4.a_2(moduleName, installMonitor, status, 4))
            return
        }
        // The progress destination reads these two keys to find where to continue once the module
        // is available.
        val progressArgs = Bundle()
        progressArgs.putInt("dfn:destinationId", backStackEntry.p.v)
        progressArgs.putBundle("dfn:destinationArgs", backStackEntry.c())
        val destination = backStackEntry.p
        val dynamicNavGraph = destination.p as? o2.d_2
            ?: throw IllegalStateException("Dynamic destinations must be part of a DynamicNavGraph.\nYou can use DynamicNavHostFragment, which will take care of setting up the NavController for Dynamic destinations.\nIf you're not using Fragments, you must set up the NavigatorProvider manually.")
        val navigator = dynamicNavGraph.E.b(dynamicNavGraph.o)
        if (navigator !is o2.e_2) {
            throw IllegalStateException("You must use a DynamicNavGraph to perform a module installation.")
        }
        var progressDestinationId = dynamicNavGraph.G
        // Zero means no progress destination yet: the navigator's default is added to the graph
        // and its id is cached in G, so later calls skip this step.
        if (progressDestinationId == 0) {
            val progressDestinationSupplier = checkNotNull(navigator.f) {
                "You must set a default progress destination using DynamicNavGraphNavigator.installDefaultProgressDestination or pass in an DynamicInstallMonitor in the DynamicExtras.\nAlternatively, when using NavHostFragment make sure to swap it with DynamicNavHostFragment. This will take care of setting the default progress destination for you."
            }
            val defaultProgressDestination = progressDestinationSupplier.invoke() as m2.v_2
            dynamicNavGraph.z(defaultProgressDestination)
            progressDestinationId = defaultProgressDestination.v
            dynamicNavGraph.G = progressDestinationId
        }
        val progressDestination = dynamicNavGraph.A(progressDestinationId, true)
            ?: throw IllegalStateException("The progress destination id must be set and accessible to the module of this navigator.")
        navigator.d.b(progressDestination.o)
            .d(a.a_2.J(navigator.b().b(progressDestination, progressArgs)), null, null)
    }

    /**
     * A new key goes in just before the head, at the tail; an existing key keeps its position and
     * only gains an item.
     */
    fun put(key: C3.j, item: Any?) {
        val keyToEntry = state as HashMap<Any?, Any?>
        var node = keyToEntry[key] as C3.d_2?
        if (node == null) {
            node = C3.d_2(key)
            node.c = node
            node.d = node
            // Insert the new node at the tail of the list.
            val head = value as C3.d_2
            node.d = head.d
            node.c = head
            head.d = node
            node.d.c = node
            keyToEntry[key] = node
        } else {
            key.a()
        }
        // The node's list is created on first put, so get and removeLast treat a null list as
        // empty.
        if (node.b == null) {
            node.b = ArrayList<Any?>()
        }
        node.b.add(item)
    }

    /**
     * Only ids whose module lookup is non-null and whose module is installed are tried; any
     * Throwable is logged and the loop continues.
     */
    suspend fun refreshData() {
        for (id in a7.b_2.c) {
            val module = t4.e_2.i(id)
            if (module != null && ((state as Za.l_2).value as B5.b_2).d().contains(module.o)) {
                val className = module.p
                if (className != null) {
                    try {
                        val instance = Hd.d_2.B(Class.forName(className)).u()
                            ?: throw NullPointerException("null cannot be cast to non-null type com.renmetix.androidcore.engine.modules.AppModuleInterface")
                        La.d_2.u(instance)
                        throw NullPointerException()
                    } catch (e: Throwable) {
                        Log.e("ModuleManager", "refreshData - " + module.o, e)
                    }
                }
            }
        }
    }

    /**
     * Walks from the least recently read node toward the head. The first node with an item gives
     * up its newest one; empty nodes on the way are unlinked and unmapped. Returns null when every
     * node is empty.
     */
    fun removeLast(): Any? {
        val head = value as C3.d_2
        var last = head.d
        while (last != head) {
            val values = last.b
            val size = values?.size ?: 0
            val removed = if (size > 0) last.b.removeAt(size - 1) else null
            if (removed != null) {
                return removed
            }
            // The node holds nothing more: unlink it and release its key.
            val previous = last.d
            previous.c = last.c
            last.c.d = previous
            val key = last.a
            (state as HashMap<Any?, Any?>).remove(key)
            (key as C3.j).a()
            // previous was read before unlinking, so the walk continues correctly from the
            // unlinked node.
            last = last.d
        }
        return null
    }

    /**
     * True when either list's r result for the item is positive.
     */
    override fun s(other: Any?): Boolean {
        val item = other as dd.l_2
        return item.r((state as O2.j).p as m_2) > 0 || item.r((value as O2.j).p as m_2) > 0
    }

    /**
     * For example, a shadow left of 4 with a content padding left of 8 gives the card a left
     * padding of 12.
     */
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = state as CardView
        cardView.r.set(left, top, right, bottom)
        val contentPadding: Rect = cardView.q
        CardView.a(
            cardView,
            left + contentPadding.left,
            top + contentPadding.top,
            right + contentPadding.right,
            bottom + contentPadding.bottom
        )
    }

    override fun toString(): String {
        return when (kind) {
            2 -> {
                val sb = StringBuilder("GroupedLinkedMap( ")
                val head = value as C3.d_2
                var current = head.c
                var hadPrior = false
                while (current != head) {
                    sb.append('{')
                    sb.append(current.a)
                    sb.append(':')
                    sb.append(current.b?.size ?: 0)
                    sb.append("}, ")
                    current = current.c
                    hadPrior = true
                }
                // The trailing ", " is cut only after at least one entry; an empty map prints
                // "GroupedLinkedMap(  )". Entries print front to back, as "{key:count}".
                if (hadPrior) {
                    sb.delete(sb.length - 2, sb.length)
                }
                sb.append(" )").toString()
            }
            11 -> {
                var string = "[ "
                if (value as a1.f_2? != null) {
                    // Prints nine entries of v; when value is null only "[ ] null" is produced.
                    for (i in 0 until 9) {
                        string = string + (value as a1.f_2).v[i] + " "
                    }
                }
                string + "] " + (value as a1.f_2?)
            }
            21 -> {
                val sb = StringBuilder(100)
                // For example, appendField(3, "size") then appendField("a", "id") on a target of
                // class Foo prints "Foo{size=3, id=a}".
                sb.append(state!!.javaClass.simpleName)
                sb.append('{')
                val ss = value as ArrayList<String>
                val size = ss.size
                for (i in 0 until size) {
                    sb.append(ss[i])
                    if (i < size - 1) {
                        sb.append(", ")
                    }
                }
                sb.append('}').toString()
            }
            else -> super.toString()
        }
    }

    /**
     * The signature is name.b() with the extension appended directly.
     */
    fun visitMethod(name: ac.f_2, extension: String): b0_2 {
        val signature = Tb.p_2(name.b() + extension)
        return b0_2(this, signature)
    }

    fun failPending(includeAll: Boolean, status: Status) {
        // Both maps are copied under their own locks, so the loops run on snapshots and never hold
        // a lock.
        val pendingResults = synchronized(value as Map<*, *>) {
            HashMap(value as Map<Any?, Any?>)
        }
        val taskSources = synchronized(state as Map<*, *>) {
            HashMap(state as Map<Any?, Any?>)
        }
        for ((key, flag) in pendingResults) {
            if (includeAll || flag as Boolean) {
                fd.z_2.D(key)
                throw NullPointerException()
            }
        }
        // With includeAll false only entries flagged true are failed; every failure carries the
        // given status inside an ApiException.
        for ((key, flag) in taskSources) {
            if (includeAll || flag as Boolean) {
                (key as Q4.g_2).c(ApiException(status))
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedDrawable(source: ImageDecoder.Source, width: Int, height: Int, options: z3.i_2): C_2 {
            // Anything but an AnimatedImageDrawable is rejected with IOException, so callers get
            // either an animated result or an exception.
            val drawable = ImageDecoder.decodeDrawable(source, H3.b_2(width, height, options))
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
            }
            return C_2(drawable, 2)
        }
    }
}
