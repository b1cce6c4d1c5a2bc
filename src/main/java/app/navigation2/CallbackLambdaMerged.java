/*
 * A single Function1 whose invoke runs one of many callbacks, chosen by $caseIndex, with
 * $this_apply and $job holding the two captured objects each case casts to its own types. The
 * cases include passing a value on to a MediatorLiveData only when it changed (1) or after mapping
 * it (2), and building navigate options that pop back to the graph's start (5). Others navigate a
 * back stack entry through a navigator (6), cancel a query's signal and job (10), and attach
 * animation or transition children and return a handle for them (11, 13–15). The two constructors
 * shown select cases 12 and 6.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.CancellationSignal;

import Ec.Job;
import kotlin.Unit;
import app.request.MediatorLiveData;
import app.dispatch3.NavBackStackEntry;
import app.dispatch3.NavController;
import app.dispatch3.NavDestination;
import app.dispatch3.NavGraph;
import app.dispatch3.NavOptions;
import app.dispatch3.NavOptionsBuilder;
import app.dispatch3.Navigator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import nb.BooleanRef;
import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * The library parts that R8 merged into CallbackLambda (LiveData distinctUntilChanged and map,
 * Navigation's navigate options and navigator back stack, Compose placement with layers, animation
 * and transition bookkeeping, drawing, kotlin-reflect enum entry descriptors, Room query
 * cancellation), moved here unchanged with their constructors. It names those libraries'
 * internals under obfuscated and renamed names and is not built.
 */
public final class CallbackLambdaMerged extends Lambda implements Function1 {
    /**
     * Fixed at construction; invoke switches on it, and any value without a case throws.
     */
    public final int $caseIndex;
    public final Object $job;
    public final Object $this_apply;

    /**
     * Case 12 keeps the two-argument function in $this_apply and the value of y.h0_2.a in $job,
     * whose b function converts each frame's f before the call.
     */
    public CallbackLambdaMerged(Function2 function2) {
        super(1);
        this.$caseIndex = 12;
        y.g0_2 converter = y.h0_2.a;
        this.$this_apply = function2;
        this.$job = converter;
    }

    /**
     * Case 6 keeps the navigator and options; extras is not stored.
     */
    public CallbackLambdaMerged(Navigator navigator, NavOptions navOptions, o2.c_2 extras) {
        super(1);
        this.$caseIndex = 6;
        this.$this_apply = navigator;
        this.$job = navOptions;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$caseIndex) {
            case 1:
                MediatorLiveData mediator = (MediatorLiveData) this.$this_apply;
                Object current = mediator.d();
                BooleanRef isFirstEmission = (BooleanRef) this.$job;
                // Emits on the first value, or when it differs from the current one. A change from
                // null to non-null emits, and so does one from non-null to null, since areEqual is
                // false. For example, with current "a", an incoming "a" is dropped once the flag
                // is cleared, while "b" is emitted.
                if (isFirstEmission.element || current == null && obj != null || current != null && !Intrinsics.areEqual(current, obj)) {
                    // Cleared so that later values equal to the current one are dropped.
                    isFirstEmission.element = false;
                    mediator.m(obj);
                }
                return Unit.INSTANCE;
            case 2:
                Object mapped = ((Function1) this.$job).invoke(obj);
                ((MediatorLiveData) this.$this_apply).m(mapped);
                return Unit.INSTANCE;
            case 3:
                y0.M placementScope = (y0.M) obj;
                m0.l_2 layerOwner = (m0.l_2) this.$job;
                y0.M.j(placementScope, (y0.N) this.$this_apply, 0, 0, layerOwner.B, 4);
                return Unit.INSTANCE;
            case 4:
                y0.M placementScope2 = (y0.M) obj;
                m0.I_2 layerOwner2 = (m0.I_2) this.$job;
                y0.M.j(placementScope2, (y0.N) this.$this_apply, 0, 0, layerOwner2.R, 4);
                return Unit.INSTANCE;
            case 5:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.g(navOptionsBuilder, "$this$navOptions");
                j5.m_2 optionsBuilder = navOptionsBuilder.a;
                // The builder's four fields are reset to 0, 0, -1, -1 before a pop target is
                // chosen.
                optionsBuilder.a = 0;
                optionsBuilder.b = 0;
                optionsBuilder.c = -1;
                optionsBuilder.d = -1;
                NavDestination destination = (NavDestination) this.$this_apply;
                // Only a graph target gets a pop target; any other destination leaves the builder
                // as reset.
                if (destination instanceof NavGraph) {
                    int destinationMarker = NavDestination.x;
                    Intrinsics.g(destination, "<this>");
                    Iterator hierarchy = Bc.n_2.A0(destination, m2.b_2.t).iterator();
                    NavDestination ancestor;
                    NavDestination currentDestination;
                    // Pop up to the start destination unless the current destination's parent is in this hierarchy
                    do {
                        // Running out of ancestors means no match was found, so the pop target is
                        // taken from the controller's graph.
                        boolean hasNext = hierarchy.hasNext();
                        NavController navController = (NavController) this.$job;
                        if (!hasNext) {
                            int graphMarker = NavGraph.C;
                            // The pop target is the v of the destination found from the
                            // controller's graph, set together with e = true.
                            navOptionsBuilder.d = Q5.b_2.J(navController.i()).v;
                            navOptionsBuilder.e = true;
                            return Unit.INSTANCE;
                        }
                        ancestor = (NavDestination) hierarchy.next();
                        currentDestination = navController.g();
                    } while (!Intrinsics.areEqual(ancestor, currentDestination != null ? currentDestination.p : null));
                }
                return Unit.INSTANCE;
            case 6:
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj;
                Intrinsics.g(backStackEntry, "backStackEntry");
                NavDestination destination2 = backStackEntry.p;
                // Anything that is not a NavDestination, null included, is treated as missing, and
                // the lambda returns null.
                if (!(destination2 instanceof NavDestination)) {
                    destination2 = null;
                }
                if (destination2 != null) {
                    Bundle args = backStackEntry.c();
                    Navigator navigator = (Navigator) this.$this_apply;
                    // c picks the destination for the entry's arguments and the stored options;
                    // null means nothing is navigated and null is returned.
                    NavDestination target = navigator.c(destination2, args, (NavOptions) this.$job);
                    if (target != null) {
                        // The same destination keeps the existing entry. Otherwise, a new entry is
                        // built for the target from n applied to the entry's arguments.
                        if (Intrinsics.areEqual(target, destination2)) {
                            return backStackEntry;
                        }
                        return navigator.b().b(target, target.n(backStackEntry.c()));
                    }
                }
                return null;
            case 8:
                ac.f_2 name = (ac.f_2) obj;
                Intrinsics.g(name, "name");
                v8.g0_2 descriptors = (v8.g0_2) this.$this_apply;
                // Looks the name up in the map held in o; an unknown name returns null.
                Vb.t_2 entry = (Vb.t_2) ((LinkedHashMap) descriptors.o).get(name);
                if (entry != null) {
                    pc.g_2 owner = (pc.g_2) this.$job;
                    return Eb.u_2.b0(((nc.i_2) owner.z.o).a_3, owner, name, (qc.i_2) descriptors.q,
                            new pc.a_2(((nc.i_2) owner.z.o).a_3, new m2.k(owner, 2, entry)), Bb.O_2.a);
                }
                return null;
            case 10:
                CancellationSignal cancellationSignal = (CancellationSignal) this.$this_apply;
                // A missing signal is allowed; the job's e(null) runs either way.
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                ((Job) this.$job).e(null);
                return Unit.INSTANCE;
            case 11:
                y.H_2 holder = (y.H_2) this.$this_apply;
                y.E_2 animationEntry = (y.E_2) this.$job;
                // The entry is added and the flag is set to true before the handle (code 5) over
                // the holder and entry is returned.
                holder.a.b(animationEntry);
                holder.b.setValue(Boolean.TRUE);
                return new B0.V_2(holder, 5, animationEntry);
            case 12:
                y.j frame = (y.j) obj;
                Object value = frame.e.getValue();
                Object converted = ((y.g0_2) this.$job).b.invoke(frame.f);
                ((Function2) this.$this_apply).invoke(value, converted);
                return Unit.INSTANCE;
            case 13:
                y.d0_2 transition = (y.d0_2) this.$this_apply;
                y.d0_2 child = (y.d0_2) this.$job;
                // The child joins list i before the handle (code 6) is returned.
                transition.i.add(child);
                return new B0.V_2(transition, 6, child);
            case 14:
                return new B0.V_2((y.d0_2) this.$this_apply, 7, (y.Y_2) this.$job);
            case 15:
                y.d0_2 transition2 = (y.d0_2) this.$this_apply;
                y.a0_2 animation = (y.a0_2) this.$job;
                // The animation joins list h before the handle (code 8) is returned.
                transition2.h.add(animation);
                return new B0.V_2(transition2, 8, animation);
            case 17:
                A0.J_2 drawScope = (A0.J_2) obj;
                // b() is called on the scope before drawing with the captured values, passing 60
                // as the final argument.
                drawScope.b();
                o0.d_2.v(drawScope, (m0.B_2) this.$this_apply, (m0.m_2) this.$job, 0.0F, null, 60);
                return Unit.INSTANCE;
            default:
                // Indices with no case, such as 7, 9 and 16, end here.
                throw new IllegalStateException("Unexpected case index " + this.$caseIndex);
        }
    }
}
