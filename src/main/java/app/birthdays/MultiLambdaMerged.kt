/*
 * A single one-argument function whose invoke picks a behaviour by kind. Each branch casts first,
 * second and input to the types it needs, so pairing a kind with other types throws
 * ClassCastException. Kinds 1 to 3 draw or update state from the argument, 5 and 6 load a typeface
 * and record the result under a lock, 8 formats an edit command, and 9 to 15 look up members,
 * classes or qualifiers. Kinds 16 to 19 remove waiters or shut down under locks. Every kind
 * without a branch falls to the last branch.
 */
package app.birthdays

import A.S_2
import C.B_2
import C.n0_2
import Eb.O_2
import Ec.N
import G7.o_2
import L.C1_2
import L.m1_2
import N0.m_2
import N0.r_2
import N0.t_2
import Ob.v_2
import T.M0_2
import T.i0_2
import T.o0_2
import V1.I_2
import Y0.n_2
import app.dispatch2.i_2
import app.core2.b0_2
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.net.Uri
import androidx.appcompat.widget.SearchView
import app.docs.H_2
import app.docs.K_2
import app.binding.d2_2
import com.renmetix.androidcore.content.reporter.EditPostViewModel.ReporterLocalDraft
import com.renmetix.androidcore.content.search.SearchFragment
import com.renmetix.androidcore.engine.feature.SearchEngineFilter
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType
import app.request.k0_2
import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import m0.q_2
import nb.s_2
import app.channel2.A_2
import app.channel2.u0_2
import s2.C_2
import app.channelsource.sync.L_2
import app.channelsource.sync.W_2
import y0.M
/**
 * The library kinds that R8 merged into MultiLambda (Compose drawing, layout, text input and
 * Recomposer internals, kotlin-reflect, paging), moved here unchanged. It names library internals and
 * is not built.
 */
@Suppress("UNCHECKED_CAST")
class MultiLambdaMerged(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) :
    Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            1 -> {
                val scope = input as o0.d_2
                // Half the stroke width is taken off each value passed to V. With strokeWidth 4
                // and size 20, the first call gets 18.
                val strokeWidth = scope.y(C1_2.f)
                val colorState = this.first as M0_2
                val color = (colorState.getValue() as q_2).a
                val size = scope.y(C1_2.d)
                val halfStroke = strokeWidth / 2
                o0.d_2.V(scope, color, size - halfStroke, 0L, o0.h_2(strokeWidth, 0.0f, 0, 0, 30), 108)
                val innerWidthState = this.second as M0_2
                // The second draw runs only when the inner width compares above 0. Float.compare
                // orders NaN above 0, so a NaN width also draws.
                if (java.lang.Float.compare((innerWidthState.getValue() as V0.e_2).o, 0f) > 0) {
                    o0.d_2.V(scope, (colorState.getValue() as q_2).a, scope.y((innerWidthState.getValue() as V0.e_2).o) - halfStroke, 0L, o0.g_2.a, 108)
                }
                return Unit
            }
            2 -> {
                val next = input as n0_2
                val previous = this.second as n0_2
                // previous is the value captured at construction, so every call pairs that same
                // value with the newly arrived one before storing the pair in first's state.
                val change = B_2(previous, next)
                (this.first as m1_2).a.setValue(change)
                return Unit
            }
            3 -> {
                val animatable = input as y.b_2
                val floatValue = (animatable.d() as Number).toFloat()
                val lastValue = this.second as s_2
                // Passes only the change since the last call, then stores the current value. With
                // a stored 10 and a current 14, b receives 4 and 14 is kept.
                val delta = floatValue - lastValue.o
                (this.first as S_2).b(delta)
                lastValue.o = (animatable.d() as Number).toFloat()
                return Unit
            }
            5 -> {
                val resolver = this.first as N0.f_2
                val request = this.second as t_2
                val loader = resolver.e.p as r_2
                val family = request.a
                val style = request.c
                val weight = request.b
                // A null family is handled like a b_2 family. A family that matches no branch
                // leaves result null, which throws below.
                val result = if (family == null || family is N0.b_2) {
                    N0.u_2(loader.h(weight, style), true)
                } else if (family is m_2) {
                    N0.u_2(loader.c(family, weight, style), true)
                } else if (family is N0.n_2) {
                    N0.u_2((family.c as O2.j).p as Typeface, true)
                } else {
                    null
                }
                if (result == null) {
                    throw IllegalStateException("Could not load font")
                }
                return result
            }
            6 -> {
                val result = input as N0.u_2
                val cache = this.first as L_2
                val lock = cache.p as L6.a_2
                val request = this.second as t_2
                // Holding the cache's lock makes the store or removal for this request atomic with
                // respect to other holders of that lock. A result whose b() is false has its
                // request removed, not stored.
                synchronized(lock) {
                    if (result.b()) {
                        (cache.q as M0.b_2).b(request, result)
                    } else {
                        (cache.q as M0.b_2).c(request)
                    }
                }
                return Unit
            }
            7 -> {
                val positionProvider = this.second as n_2
                val node = this.first as O.k
                // The provider is assigned before i() runs, so i() sees the new one. Each call
                // returns a new O.c_2.
                node.A = positionProvider
                node.i()
                return O.c_2()
            }
            8 -> {
                val command = input as O0.j
                // The command identical (===) to first gets a " > " marker. Every other command
                // gets three spaces, so the lines stay aligned.
                val builder = La.d_2.q(if ((this.first as O0.j) === command) " > " else "   ")
                val text = if (command is O0.a_2) {
                    // Commit and composing commands print only the text length and the cursor
                    // position, never the text itself.
                    I_2.j(')', command.b, StringBuilder("CommitTextCommand(text.length=").append(command.a.o.length).append(", newCursorPosition="))
                } else if (command is O0.s_2) {
                    I_2.j(')', command.b, StringBuilder("SetComposingTextCommand(text.length=").append(command.a.o.length).append(", newCursorPosition="))
                } else if (command is O0.r_2) {
                    command.toString()
                } else if (command is O0.h_2) {
                    command.toString()
                } else if (command is O0.i_2) {
                    command.toString()
                } else if (command is O0.t_2) {
                    command.toString()
                } else if (command is O0.l_2) {
                    "FinishComposingTextCommand()"
                } else if (command is O0.g_2) {
                    "DeleteAllCommand()"
                } else {
                    "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
                return builder.append(text).toString()
            }
            9 -> {
                val accessorName = input as ac.f_2
                val property = this.first as O_2
                // A property whose name equals the requested name yields just itself. Otherwise
                // the result is the two lookups on scope joined, first v and then w.
                return if (property.getName() == accessorName) {
                    listOf(property)
                } else {
                    val scope = this.second as Ob.p_2
                    Ob.p_2.v(scope, accessorName) + Ob.p_2.w(scope, accessorName)
                }
            }
            10 -> {
                val name = input as ac.f_2
                val scope = this.first as Ob.p_2
                // Names in r are checked first, then names in s, then the map t. The first set
                // that holds the name decides the path.
                val isNestedClass = (scope.r.invoke() as Set<Any?>).contains(name)
                val context = this.second as W_2
                val owner = scope.n
                if (isNestedClass) {
                    val finder = (context.a_3 as Nb.a_2).b
                    val classId = hc.d_2.f(owner)!!.d(name)
                    val packageFqName = classId.h()
                    // The nested part has '.' replaced by '$' to form the binary class name.
                    // Package a.b with relative name Outer.Inner gives a.b.Outer$Inner. With a
                    // root package the name is just Outer$Inner.
                    val relativeName = classId.i().b().replace('.', '$')
                    val className = if (!packageFqName.d()) packageFqName.b() + "." + relativeName else relativeName
                    val foundClass = ud.l_2.R(finder.p as ClassLoader, className)
                    val jvmClass = if (foundClass != null) Hb.n_2(foundClass) else null
                    if (jvmClass != null) {
                        return Ob.j(context, owner, jvmClass, null)
                    }
                } else if ((scope.s.invoke() as Set<Any?>).contains(name)) {
                    val generated = buildList<Bb.e_2> {
                        ((context.a_3 as Nb.a_2).x as ic.a_2).c(context, owner, name, this)
                    }
                    // No generated class falls through to null, one is returned, and more than one
                    // throws.
                    when (generated.size) {
                        0 -> {}
                        1 -> return generated.single()
                        else -> throw IllegalStateException("Multiple classes with same name are generated: $generated")
                    }
                } else {
                    // Only names present in the t map yield a result here. Any other name reaches
                    // the final null.
                    val field = (scope.t.invoke() as Map<Any?, Any?>)[name] as Hb.t_2?
                    if (field != null) {
                        val storageManager = (context.a_3 as Nb.a_2).a
                        val valuesFactory = Ob.o_2(scope, 2)
                        val enumMemberNames = qc.i_2(storageManager as qc.l_2, valuesFactory)
                        val components = context.a_3 as Nb.a_2
                        val annotations = com.bumptech.glide.d_2.i0(context, field)
                        val source = components.j_2.a(field)
                        return Eb.u_2.b0(components.a, scope.n, name, enumMemberNames, annotations, source)
                    }
                }
                return null
            }
            11 -> {
                val request = input as Ob.s_2
                val packageScope = this.first as Ob.w_2
                val classId = ac.b_2(packageScope.o.s, request.a)
                val context = this.second as W_2
                val scopeContext = packageScope.b
                var jvmClass = request.b
                val kotlinResult: A.n_2?
                if (jvmClass != null) {
                    val finder = (context.a_3 as Nb.a_2).c
                    (scopeContext.a_3 as Nb.a_2).d.c().c
                    val className = jvmClass.c().b()
                    val foundClass = ud.l_2.R(finder.p as ClassLoader, className)
                    // kotlinResult is null when the class loader finds no class or when C_2.k
                    // returns null for it.
                    kotlinResult = if (foundClass != null) {
                        val binary = C_2.k(foundClass)
                        if (binary != null) A.n_2(binary, 26) else null
                    } else {
                        null
                    }
                } else {
                    val finder = (context.a_3 as Nb.a_2).c
                    (scopeContext.a_3 as Nb.a_2).d.c().c
                    kotlinResult = finder.K0(classId, Zb.f_2.g)
                }
                val binaryClass = if (kotlinResult != null) kotlinResult.p as Gb.b_2 else null
                val binaryClassId = if (binaryClass != null) Hb.c_2.a(binaryClass.a) else null
                // Nested and local classes are not resolved from the package scope.
                if (binaryClassId == null || binaryClassId.b.e().d() && !binaryClassId.c) {
                    // result starts as u_2.e. It becomes a t_2 once a descriptor is built for a
                    // CLASS-kind binary, or v_2.e for any other kind.
                    var result: Ed.a_2 = Ob.u_2.e
                    if (binaryClass != null) {
                        if (binaryClass.b.c as Ub.a_2 == Ub.a_2.CLASS) {
                            val resolver = (scopeContext.a_3 as Nb.a_2).d
                            val classData = resolver.f(binaryClass)
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                resolver.c().t.a(Hb.c_2.a(binaryClass.a), classData)
                            }
                            if (descriptor != null) {
                                result = Ob.t_2(descriptor)
                            }
                        } else {
                            result = v_2.e
                        }
                    }
                    // A t_2 returns its descriptor. A v_2 returns null. A u_2 falls back to
                    // loading the class by name when no jvmClass was given.
                    if (result is Ob.t_2) {
                        return result.e
                    }
                    if (result !is v_2) {
                        if (result !is Ob.u_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        if (jvmClass == null) {
                            val finder = (context.a_3 as Nb.a_2).b
                            val packageFqName = classId.h()
                            val relativeName = classId.i().b().replace('.', '$')
                            val className = if (!packageFqName.d()) packageFqName.b() + "." + relativeName else relativeName
                            val foundClass = ud.l_2.R(finder.p as ClassLoader, className)
                            jvmClass = if (foundClass != null) Hb.n_2(foundClass) else null
                        }
                        if (jvmClass != null) {
                            val fqName = jvmClass.c()
                            if (fqName != null && !fqName.d()) {
                                val owner = packageScope.o
                                // The loaded class is returned only when its package name equals
                                // the owner's, so classes from other packages give null.
                                if (fqName.e() == owner.s) {
                                    return Ob.j(context, owner, jvmClass, null)
                                }
                            }
                        }
                    }
                }
                return null
            }
            14 -> {
                // A qualifier stored for the index takes precedence, then the defaults entry at
                // that index. An index outside the array, negative included, gives Sb.e_2.e; with
                // 3 defaults, index 5 does.
                val index = (input as Number).toInt()
                val qualifiers = this.first as Sb.q_2?
                if (qualifiers != null) {
                    val byIndex = qualifiers.a
                    if (byIndex != null) {
                        val qualifier = byIndex[index]
                        if (qualifier != null) {
                            return qualifier
                        }
                    }
                }
                if (index >= 0) {
                    val defaults = this.second as Array<Sb.e_2>
                    if (index <= defaults.lastIndex) {
                        return defaults[index]
                    }
                }
                return Sb.e_2.e
            }
            15 -> {
                val typeQualifiers = (this.second as Sb.a_2).a
                val extractor = this.first as Sb.p_2
                val annotation = input as Cb.b_2
                // An f_2 annotation returns true early when its g flag is set or the extractor is
                // for type parameter bounds.
                if (annotation is Ob.f_2) {
                    if (annotation.g) {
                        return true
                    }
                    if (extractor.d == Kb.a_2.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                if (typeQualifiers != null) {
                    val classifier = (typeQualifiers as rc.v_2).j0().e()
                    if (classifier != null && yb.h_2.r(classifier) != null) {
                        val targets = Kb.c_2.c(annotation, yb.l_2.t)
                        if (targets != null) {
                            val targetNames = Kb.c_2.a(targets, false)
                            // The result is true only if one of the annotation's target names is
                            // "TYPE". Both a non-empty list without it and a missing list give
                            // false.
                            if (!targetNames.isEmpty()) {
                                for (targetName in targetNames) {
                                    if (targetName == "TYPE") {
                                        return true
                                    }
                                }
                                return false
                            }
                        }
                    }
                }
                return false
            }
            16 -> {
                val frame = this.first as T.h_2
                val awaiterRef = this.second as nb.v_2
                // The removal runs under frame's p lock.
                synchronized(frame.p) {
                    (frame.r as MutableList<Any?>).remove(awaiterRef.o as T.g_2)
                }
                return Unit
            }
            17 -> {
                val holder = this.first as B3.c_2
                val lock = holder.q
                val continuation = this.second as Ec.k<*>
                // The continuation is removed while holder's lock q is held.
                synchronized(lock) {
                    (holder.r as MutableList<Any?>).remove(continuation)
                }
                return Unit
            }
            18 -> {
                val cause = input as Throwable?
                val recomposer = this.first as o0_2
                val lock = recomposer.c
                val runnerJobCause = this.second as Throwable?
                synchronized(lock) {
                    // A cancellation is not added to the runner's failure as a suppressed exception.
                    if (runnerJobCause != null && cause != null && cause !is CancellationException) {
                        ud.d_2.e(runnerJobCause, cause)
                    }
                    // The runner's cause is stored even when null, and the state becomes ShutDown
                    // inside the same lock as the suppression step.
                    recomposer.e = runnerJobCause
                    recomposer.t.k(i0_2.ShutDown)
                }
                return Unit
            }
            19 -> {
                (this.first as T.u_2).z(input)
                val modified = this.second as V.b_2<Any>?
                if (modified != null) {
                    modified.add(input as Any)
                }
                return Unit
            }
            25 -> {
                val popupLayout = this.first as Y0.k
                // Like kind 7: the provider is set before m() runs, and each call returns a new
                // Y0.b_2.
                popupLayout.setPositionProvider(this.second as n_2)
                popupLayout.m()
                return Y0.b_2()
            }
            else -> {
                // Every kind without its own branch reaches here, so such kinds must carry a
                // g0.n_2 as second and a y0.N as first.
                val offset = (this.second as g0.n_2).B
                M.c(this.first as y0.N, 0, 0, offset)
                return Unit
            }
        }
    }
}
