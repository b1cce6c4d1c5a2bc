/*
 * A one-argument function whose behaviour is picked by kind. invoke switches on kind, casts target
 * (and p1, where a case reads it) to the type that case needs, and returns that case's value:
 * Unit, a Boolean, a Float, a lookup result or null. If target or p1 does not match its kind, the
 * cast throws ClassCastException. The secondary constructor always sets kind 24 with the
 * descriptor as target and keeps none of its other arguments. Every kind not listed falls to the
 * last branch, which settles a future from a cause.
 */
package app.core.lambda

import app.util.Helpers
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * The library kinds that R8 merged into MultiLambda (kotlinx.coroutines, Compose layout, text
 * selection drag, font loading and material3 state, DataStore file cleanup, kotlin-reflect and
 * kotlinx.serialization internals, WorkManager's future completion), moved here unchanged. It names
 * library internals under obfuscated names and is not built.
 */
class MultiLambdaMerged(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(
        descriptor: Bb.e_2,
        context: Pb.d_2,
        storage: rc.z_2,
        settings: Pb.a_2,
    ) : this(descriptor, 24)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (target as Ec.k).m(Unit)
            Unit
        }

        5 -> {
            // The result is true for any non-synthetic method except two on an enum target:
            // values() with no parameters, and valueOf taking exactly one String.
            val member = p1 as Method
            (!member.isSynthetic &&
                    !((target as Hb.n_2).a.isEnum &&
                            ((member.name == "values" && member.parameterTypes.isEmpty()) ||
                                    (member.name == "valueOf" &&
                                            member.parameterTypes.contentEquals(arrayOf(String::class.java))))))
        }

        6 -> {
            val values = (p1 as m0.y_2).a
            val node = target as y0.p_2
            y0.T_2.g(node).m(node, values)
            Unit
        }

        7 -> {
            // Clamps the drag so a stays within 0..b. With a=30 and b=100, a drag of 90 would
            // reach 120, so it becomes 70 and a ends at 100. A drag of -50 becomes -30 and a ends
            // at 0. The drag actually applied is returned.
            var availableDrag = (p1 as Number).toFloat()
            with(target as I.v0_2) {
                val desiredPoint = a.floatValue + availableDrag
                if (desiredPoint > b.floatValue) {
                    availableDrag = b.floatValue - a.floatValue
                } else if (desiredPoint < 0f) {
                    availableDrag = -a.floatValue
                }
                a.floatValue = a.floatValue + availableDrag
            }
            availableDrag
        }

        8 -> {
            // A null cause means success, so only the path removal runs. That removal happens on
            // both paths, while holding the lock on I1.H_2.k, because j_2 is a static map.
            val cause = p1 as Throwable?
            if (cause != null) {
                (target as I1.H_2).g.k(I1.i_2(cause))
            }
            synchronized(I1.H_2.k) {
                I1.H_2.j_2.remove((target as I1.H_2).c().absolutePath)
            }
            Unit
        }

        11 -> {
            Kb.F_2.j_2.containsKey(
                Helpers.m(target as Eb.O_2)
            )
        }

        12 -> {
            // Keeps the entries whose key equals cn, or equals cn.e() when cn.d() is false. Of
            // those, it returns the value whose G(key, cn).b() string is shortest, or null when
            // none match.
            val cn = p1 as ac.c_2
            ((target as a3.l_2).p as Map<ac.c_2, Any?>).entries.filter { entry ->
                entry.key.let { key ->
                    cn == key || (if (cn.d()) null else cn.e()) == key
                }
            }.minByOrNull { entry -> com.bumptech.glide.e_2.G(entry.key, cn).b().length }?.value
        }

        14 -> {
            (target as Mc.h_2).b()
            Unit
        }

        15 -> {
            val request = p1 as N0.t_2
            (target as N0.f_2).a(
                N0.t_2(null, request.b, request.c, request.d, request.e)
            ).o
        }

        16 -> {
            val annotation = p1 as Hb.d_2
            with(target as Nb.c_2) {
                Lb.c_2.b(annotation, o, q)
            }
        }

        17 -> {
            val typeParameter = p1 as Hb.B_2
            // Yields null when e has no position for the type parameter. Otherwise the index
            // passed on is b plus that position.
            with(target as Nb.e_2) {
                (e as LinkedHashMap<Hb.B_2, Int>)[typeParameter]?.let { position ->
                    val context = c as app.channelsource.sync.W_2
                    val childContext = app.channelsource.sync.W_2(context.a_3 as Nb.a_2, this, context.c as Za.f_2)
                    val owner = d as Bb.j
                    Ob.G_2(
                        b6.o0_2.m(childContext, owner.f()),
                        typeParameter,
                        b + position,
                        owner
                    )
                }
            }
        }

        21 -> {
            val member = p1 as Hb.w_2
            // True only when b(member) holds and the member is not toString() or hashCode() with
            // no parameters, or equals(Object), declared on an interface.
            if ((target as Ob.a_2).b(member) as Boolean) {
                val declaringClass = (member.b() as Method).declaringClass
                // Object methods redeclared in an interface are left out
                val isObjectMethodInInterface = if (declaringClass.isInterface) {
                    when (member.c().b()) {
                        "toString" -> member.h().isEmpty()
                        "hashCode" -> member.h().isEmpty()
                        "equals" -> {
                            val parameterType = (ab.o_2.a1(member.h()) as Hb.C_2?)?.a as? Hb.p_2
                            // An equals whose first parameter type cannot be read is kept.
                            if (parameterType == null) {
                                false
                            } else {
                                val classifier = parameterType.b
                                classifier is Hb.n_2 && classifier.c().b() == "java.lang.Object"
                            }
                        }

                        else -> false
                    }
                } else {
                    false
                }
                !isObjectMethodInInterface
            } else {
                false
            }
        }

        22 -> {
            with(target as Ob.j) {
                Ob.p_2(y, this, w, x != null, F)
            }
        }

        24 -> {
            (target as? Bb.e_2)?.let { hc.d_2.f(it) }
            null
        }

        26 -> {
            // Reads the same index from the parallel lists f and g, so index 0 yields f[0], then
            // ": ", then g[0].b(). An index past either list throws.
            val index = (p1 as Number).toInt()
            with(target as Qc.f_2) {
                "${f[index]}: ${g[index].b()}"
            }
        }

        27 -> {
            // Adds p1 to the state's current value, so 10 plus 2.5 stores 12.5.
            val state = (target as app.channelsource.sync.W_2).a_3 as R.E0_2
            state.d(state.b() + (p1 as Number).toFloat())
            Unit
        }

        28 -> {
            (target as R.E0_2).d(
                ((p1 as y.j).e.value as Number).toFloat()
            )
            Unit
        }

        else -> {
            val cause = p1 as Throwable?
            with(target as R2.n_2) {
                // With no cause, o must already be done, or require throws
                // IllegalArgumentException. A CancellationException cancels o with interruption.
                // Any other failure passes its cause to o.k, or itself when it has no cause.
                if (cause == null) {
                    require(o.isDone)
                } else if (cause is CancellationException) {
                    o.cancel(true)
                } else {
                    o.k(cause.cause ?: cause)
                }
            }
            Unit
        }
    }
}
