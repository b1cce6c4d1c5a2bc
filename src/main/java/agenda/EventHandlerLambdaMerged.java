/*
 * Dispatches one-argument calls on caseId: each instance pairs a captured target with a case
 * number, and n(arg) casts both to the types that case expects and runs that case's body. Cases
 * either return a computed value (a key check, a resolved class, a clamped color, a counter value)
 * or change fields of the target or of arg and return the shared nothing value. No state is kept
 * between calls except what a case writes into its target or arg. Any caseId without its own
 * branch falls through to the default body, which expects a packed size as arg.
 */
package agenda;

import A0.t0_2;

import Bb.O_2;
import Bb.S_2;

import T.d0_2;

import Vb.X_2;
import Vb.e0_2;

import Za.w_2;

import ab.D_2;
import ab.u_2;

import b6.o0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import m0.C_2;
import m0.E_2;
import m0.I_2;

import rc.L_2;
import rc.N;
import rc.W_2;
import rc.Y_2;
import rc.z_2;

import v0.y_2;

import w2.v_2;

import android.view.View;

import Ec.F_2;

import app.profile.AvailabilityStatus;
import app.tables.TableLambda;
import app.user.UserProfile;

import com.renmetix.androidcore.engine.table.TableSectionView;

import kotlin.NoWhenBranchMatchedException;

import localization.LocalizedStrings;
import localization.StringKey;

import profile.ProfileStatusViewModel;
import profile.ProfileViewModel;
import recycler.BindingRecyclerAdapterBuilder;
import rows.RowBindingLambda;
import rows.RowDiffLambda;
import tabs.Tab;
import tabs.TabController;
import transitions.TransitionController;
import transitions.TransitionJob;

import y0.B_2;
import y0.U_2;

/**
 * The library parts that R8 merged into EventHandlerLambda (Compose graphics layer properties,
 * pointer input, node traversal, color space conversion, anchored draggable and overscroll sizing,
 * Navigation back stack state and entries, kotlin-reflect class and supertype resolution, type
 * parameter erasure, a thread counter), moved here unchanged. It names library internals under
 * obfuscated names and is not built. It also holds the app's cases of EventHandlerLambda that
 * nothing constructs, kept as they were: 13 (a table's row adapter setup), 15 (a transition's
 * click), 16 and 17 (a profile's availability text and away flag) and 24 (whether a tab is the
 * last), whose classes exist nowhere.
 */
public final class EventHandlerLambdaMerged extends nb.l_2 implements mb.k {
    /**
     * Picks the body n runs; an id with no case of its own is not rejected but reaches the default
     * body, where a non-V0.k argument fails with ClassCastException.
     */
    public final int caseId;
    /**
     * The captured object each case casts to its own type; pairing a target with the wrong caseId
     * throws ClassCastException at that cast.
     */
    public final Object target;

    @Override public final Object n(Object arg) {
        // Stays null on the paths that find nothing: case 7 with no class, every early exit of
        // case 8, and case 16 with a null status.
        Object result = null;
        // The single value returned by the cases that only have side effects (3, 12, 13, 15, 18,
        // 23 and the default).
        final w_2 nothing = w_2.a;
        // each case is a separate lambda body, selected by caseId
        switch (caseId) {
            // Copies each property of the target into arg: some go through setters, the others are
            // compared first and, only when they differ, stored and marked with their own bit in
            // o, so an unchanged value leaves o as it was; e.g. equal rotationY values set no
            // 0x200 bit.
            case 3: {
                E_2 effects = (E_2) arg;
                I_2 properties = (I_2) target;
                effects.g(properties.B);
                effects.h(properties.C);
                effects.b(properties.D);
                // o holds bit flags of the changed layer properties
                float translationX = properties.E;
                if (effects.s != translationX) {
                    effects.o |= 8;
                    effects.s = translationX;
                }
                effects.q(properties.F);
                effects.i(properties.G);
                float rotationX = properties.H;
                if (effects.x != rotationX) {
                    effects.o |= 0x100;
                    effects.x = rotationX;
                }
                float rotationY = properties.I;
                if (effects.y != rotationY) {
                    effects.o |= 0x200;
                    effects.y = rotationY;
                }
                float rotationZ = properties.J;
                if (effects.z != rotationZ) {
                    effects.o |= 0x400;
                    effects.z = rotationZ;
                }
                float cameraDistance = properties.K;
                if (effects.A != cameraDistance) {
                    effects.o |= 0x800;
                    effects.A = cameraDistance;
                }
                effects.n(properties.L);
                effects.j(properties.M);
                effects.e(properties.N);
                if (!nb.j.b(null, null)) {
                    effects.o |= 0x20000;
                }
                effects.c(properties.O);
                effects.m(properties.P);
                int compositingStrategy = properties.Q;
                // The strategy is compared through C_2.m rather than with !=; only a difference
                // sets bit 0x8000 and stores the new value.
                if (!C_2.m(effects.E, compositingStrategy)) {
                    effects.o |= 0x8000;
                    effects.E = compositingStrategy;
                }
                return nothing;
            }
            // Returns true only when key is in none of the lists: the list U0 makes from state.d
            // and the ids every page in h's map contributes, then that result with k's list.
            case 4: {
                String key = (String) arg;
                nb.j.g(key, "key");
                m2.s_2 state = (m2.s_2) target;
                ArrayList existing = state.d;
                Collection<m2.p_2> pages = ((Map) state.h.getValue()).values();
                ArrayList<String> allIds = new ArrayList<>();
                for (m2.p_2 page : pages) {
                    u_2.m0(allIds, page.b);
                }
                List visible = ab.o_2.U0(
                    ab.o_2.U0(existing, allIds),
                    (List) state.k.getValue()
                );
                return !visible.contains(key);
            }
            // On a hit, the provider's components field must already be set; if it is null, nb.j.o
            // is called with "components" and the call ends with a NullPointerException instead of
            // returning the class.
            case 7: {
                ac.c_2 fqName = (ac.c_2) arg;
                nb.j.g(fqName, "fqName");
                Ab.q_2 provider = (Ab.q_2) target;
                oc.c_2 result2 = provider.d(fqName);
                if (result2 != null) {
                    nc.i_2 components = provider.d;
                    if (components == null) {
                        nb.j.o("components");
                        throw null;
                    }
                    result2.n1(components);
                    result = result2;
                }
                return result;
            }
            // Resolution tries, in order: the customizers, the excluded set c, the class data, and
            // then a context from the package or from the outer class; each failed step returns
            // null.
            case 8: {
                nc.f_2 key = (nc.f_2) arg;
                nb.j.g(key, "key");
                nc.g_2 resolver = (nc.g_2) target;
                resolver.getClass();

                nc.i_2 components = resolver.a;
                ac.b_2 classId = key.a;
                // The first customizer that returns a non-null class wins, and later ones are not
                // asked.
                Iterator customizers = components.k_2.iterator();
                while (customizers.hasNext()) {
                    Bb.e_2 customClass = ((Db.c_2) customizers.next()).b(classId);
                    if (customClass != null) {
                        return customClass;
                    }
                }

                // Ids in the static set c are never resolved here.
                if (nc.g_2.c.contains(classId)) {
                    return result;
                }

                nc.d_2 data = key.b;
                // Data carried by the key is used first; only without it is components.d asked,
                // and no data at all gives null.
                if (data == null) {
                    data = components.d.m(classId);
                    if (data == null) {
                        return result;
                    }
                }

                ac.b_2 outerClassId = classId.g();
                Xb.f_2 nameResolver = data.a;
                Vb.j classProto = data.b;
                Xb.a_2 metadataVersion = data.c;
                b6.D_2 context;
                // A class with no outer class gets its context from a package fragment; a nested
                // one reuses its outer class's context.
                if (outerClassId == null) {
                    ac.c_2 packageName = classId.h();
                    nb.j.f(packageName, "classId.packageFqName");
                    Iterator pkgFragments = a3.f_2.A(components.f, packageName).iterator();
                    Bb.D_2 pkgFragment = null;
                    // first fragment that is not deserialized or that declares the class name
                    while (pkgFragments.hasNext()) {
                        Bb.D_2 candidate = (Bb.D_2) pkgFragments.next();
                        if (!(candidate instanceof oc.c_2)) {
                            pkgFragment = candidate;
                            break;
                        }
                        oc.c_2 clazz = (oc.c_2) candidate;
                        ac.f_2 name = classId.j();
                        nb.j.f(name, "classId.shortClassName");
                        clazz.getClass();
                        if (((pc.m_2) clazz.B0()).m().contains(name)) {
                            pkgFragment = candidate;
                            break;
                        }
                    }
                    // No fragment qualified, so the class cannot be placed and null is returned.
                    if (pkgFragment == null) {
                        return result;
                    }

                    X_2 typeTableProto = classProto.S;
                    nb.j.f(typeTableProto, "classProto.typeTable");
                    d0_2 typeTable = new d0_2(typeTableProto);

                    e0_2 versionRequirementTable = classProto.U;
                    nb.j.f(versionRequirementTable, "classProto.versionRequirementTable");
                    Xb.g_2 versionRequirements;
                    // The requirement list is only checked for emptiness: an empty one uses the
                    // shared g_2.a, any other a new g_2.
                    if (versionRequirementTable.p.size() == 0) {
                        versionRequirements = Xb.g_2.a;
                    } else {
                        nb.j.f(versionRequirementTable.p, "table.requirementList");
                        versionRequirements = new Xb.g_2();
                    }
                    context = resolver.a.a(pkgFragment, nameResolver, typeTable, versionRequirements, metadataVersion, null);
                } else {
                    // The outer class is resolved through resolver.a with no data; unless it is a
                    // pc.g_2 that lists this short name, null is returned.
                    Bb.e_2 outerClass = resolver.a(outerClassId, null);
                    pc.g_2 outerClass2 = outerClass instanceof pc.g_2 ? (pc.g_2) outerClass : null;
                    if (outerClass2 == null) {
                        return result;
                    }
                    ac.f_2 name = classId.j();
                    nb.j.f(name, "classId.shortClassName");
                    if (!outerClass2.b0().m().contains(name)) {
                        return result;
                    }
                    context = outerClass2.z;
                }

                O_2 outerSource = data.d;
                // The class is built from the chosen context, the proto, its name resolver,
                // metadata version and the data's source.
                result = new pc.g_2(context, classProto, nameResolver, metadataVersion, outerSource);
                return result;
            }
            // arg is only checked for null; the result is the target's v, or O_2.a when v is null.
            case 9: {
                nb.j.g((ac.b_2) arg, "it");
                Object src = ((oc.c_2) target).v;
                return src == null ? O_2.a : src;
            }
            // The handler's g sees the event before its optional callback i does.
            case 12: {
                q0.p_2 event = (q0.p_2) arg;
                q0.b_2 handler = (q0.b_2) target;
                handler.g(event);
                mb.k callback = handler.i;
                if (callback != null) {
                    callback.n(event);
                }
                return nothing;
            }
            // Sets the adapter's click listener to TableLambda case 15 over the table, then its
            // row binding and both diff checks; returns nothing.
            case 13: {
                BindingRecyclerAdapterBuilder adapter = (BindingRecyclerAdapterBuilder) arg;
                nb.j.g(adapter, "$this$bindingRecyclerAdapter");
                TableSectionView table = (TableSectionView) target;
                adapter.clickListener = new TableLambda(table, 15);
                adapter.binding(RowBindingLambda.INSTANCE);
                adapter.areItemsTheSame = RowDiffLambda.ARE_ITEMS_THE_SAME;
                adapter.areContentsTheSame = RowDiffLambda.ARE_CONTENTS_THE_SAME;
                return nothing;
            }
            // Wraps the entry together with the captured state in a new j2.D_2 with the value 1.
            case 14: {
                m2.j entry = (m2.j) arg;
                nb.j.g(entry, "entry");
                r2.j state = (r2.j) target;
                return new j2.D_2(state, 1, entry);
            }
            // The view is only null-checked; the TransitionJob is started through F_2.w on
            // Ec.b0_2.o, so the click returns without waiting for it.
            case 15: {
                View v = (View) arg;
                nb.j.g(v, "view");
                Ec.b0_2 dispatcher = Ec.b0_2.o;
                TransitionController transition = (TransitionController) target;
                F_2.w(dispatcher, null, 0, new TransitionJob(transition, null), 3);
                return nothing;
            }
            // A null status gives null; ordinal 0 maps to the available text, 1 to the away text,
            // and any further ordinal throws NoWhenBranchMatchedException.
            case 16: {
                AvailabilityStatus status = (AvailabilityStatus) arg;
                if (status != null) {
                    ProfileStatusViewModel profile = (ProfileStatusViewModel) target;
                    LocalizedStrings strings = profile.owner.channel.strings();
                    switch (status.ordinal()) {
                        case 0: {
                            StringKey key = StringKey.USER_PROFILE_FIELD_AVAILABILITY_STATUS_AVAILABLE_TEXT;
                            return strings.get(key);
                        }
                        case 1: {
                            StringKey key = StringKey.USER_PROFILE_FIELD_AVAILABILITY_STATUS_AWAY_TEXT;
                            return strings.get(key);
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return result;
            }
            // False whenever the channel's availability setting is off; otherwise true only for a
            // non-null user whose status is not AVAILABLE, so a null user gives false.
            case 17: {
                UserProfile user = (UserProfile) arg;
                ProfileViewModel permissions = (ProfileViewModel) target;
                boolean featureEnabled = permissions.owner.channel.settings().availability().isEnabled();
                if (!featureEnabled) {
                    return false;
                }
                return user != null && user.getAvailabilityStatus() != AvailabilityStatus.AVAILABLE;
            }
            // An empty supertype collection is replaced by the constructor's g() wrapped by
            // a.a_2.J, or by ab.w_2.o when g() is null; the result goes through ctor.k and is
            // stored in args.b.
            case 18: {
                rc.e_2 args = (rc.e_2) arg;
                nb.j.g(args, "supertypes");
                rc.g_2 ctor = (rc.g_2) target;
                ctor.h().getClass();
                Collection supertypes = args.a_3;
                nb.j.g(supertypes, "superTypes");
                if (supertypes.isEmpty()) {
                    rc.v_2 fallbackType = ctor.g();
                    Collection fallback = fallbackType != null
                        ? a.a_2.J(fallbackType) : null;
                    supertypes = fallback == null
                        ? ab.w_2.o
                        : fallback;
                }
                List transformed = null;
                // A collection that is already a List is used as it is; any other is turned into
                // one by i1.
                if (supertypes instanceof List) {
                    transformed = (List) supertypes;
                }
                if (transformed == null) {
                    transformed = ab.o_2.i1((Iterable) supertypes);
                }
                List result4 = ctor.k(transformed);
                nb.j.g(result4, "<set-?>");
                args.b = result4;
                return nothing;
            }
            // Returns the b() of what proto.h gives for the refiner.
            case 19: {
                sc.f_2 kotlinTypeRefiner = (sc.f_2) arg;
                nb.j.g(kotlinTypeRefiner, "kotlinTypeRefiner");
                rc.u_2 proto = (rc.u_2) target;
                return proto.h(kotlinTypeRefiner).b();
            }
            // A type parameter already in the visited set is not expanded again:
            // resolver.i(context) is returned at once.
            case 20: {
                N args = (N) arg;
                S_2 typeParameter = args.a;
                z6.p_2 resolver = (z6.p_2) target;
                resolver.getClass();
                Pb.a_2 context = args.b;
                Set visitedTypeParameters = context.e;
                rc.v_2 result6;
                if (visitedTypeParameters != null && visitedTypeParameters.contains(typeParameter.a())) {
                    result6 = resolver.i(context);
                    return result6;
                }
                z_2 defaultType = typeParameter.n();
                nb.j.f(defaultType, "typeParameter.defaultType");
                LinkedHashSet<S_2> upperBounds = new LinkedHashSet<>();
                N6.a_2.t(defaultType, defaultType, upperBounds, visitedTypeParameters);
                // The map's capacity comes from the bound count through i0 and D_2.F and is never
                // below 16.
                int mapCapacity = D_2.F(ab.q_2.i0(upperBounds, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap map = new LinkedHashMap(mapCapacity);
                for (S_2 upperBound : upperBounds) {
                    rc.O_2 arg2;
                    // Visited bounds map through Y_2.l; others are erased with a context whose set
                    // holds typeParameter, together with the visited ones when a set exists, and
                    // the erased bound is passed on to I4.s_2.b.
                    if (visitedTypeParameters != null && visitedTypeParameters.contains(upperBound)) {
                        arg2 = Y_2.l(upperBound, context);
                    } else {
                        Set typeParametersOfClassifiers = context.e;
                        rc.v_2 erasedUpperBound = resolver.j(upperBound,
                            Pb.a_2.a(context, 0, false, typeParametersOfClassifiers != null
                                ? ab.I_2.Y(typeParametersOfClassifiers, typeParameter) : o0_2.Q(typeParameter), null, 47));
                        ((I4.s_2) resolver.p).getClass();
                        arg2 = I4.s_2.b(upperBound, context, resolver, erasedUpperBound);
                    }
                    map.put(upperBound.F(), arg2);
                }
                // The map keyed by each bound's F() becomes the substitutor applied to the
                // parameter's declared upper bounds.
                W_2 substitutor = W_2.e(new L_2(map, false));
                List upperBounds2 = typeParameter.getUpperBounds();
                nb.j.f(upperBounds2, "typeParameter.upperBounds");
                bb.f_2 bounds = resolver.q(substitutor, upperBounds2, context);
                // A non-empty result must hold exactly one bound (w == 1), else
                // IllegalArgumentException; that bound is returned, and an empty result falls back
                // to resolver.i(context).
                if (!bounds.o.isEmpty()) {
                    rc.d_2 upperBoundFlexibilityChecker = (rc.d_2) resolver.q;
                    upperBoundFlexibilityChecker.getClass();
                    if (!(bounds.o.w == 1)) {
                        throw new IllegalArgumentException(
                            "Should only be one computed upper bound if no need to intersect all bounds"
                            .toString());
                    }
                    result6 = (rc.v_2) ab.o_2.X0(bounds);
                    return result6;
                }
                result6 = resolver.i(context);
                return result6;
            }
            // A node with D set clears flag.o and stops the traversal; any other lets it go on,
            // and flag.o keeps its value.
            case 22: {
                v0.j node = (v0.j) arg;
                nb.r_2 flag = (nb.r_2) target;
                t0_2 action;
                if (node.D) {
                    flag.o = false;
                    action = t0_2.CancelTraversal;
                } else {
                    action = t0_2.ContinueTraversal;
                }
                return action;
            }
            // The throwable goes to the pending job's A, and q is then cleared, so a later call
            // finds no job and does nothing to it.
            case 23: {
                Throwable throwable = (Throwable) arg;
                y_2 querier = (y_2) target;
                Ec.k job = querier.q;
                if (job != null) {
                    job.A(throwable);
                }
                querier.q = null;
                return nothing;
            }
            // True when F0 finds no tab at the index after the current one; a current tab not in
            // the list gives index -1, so index 0 is checked and any non-empty list gives false.
            case 24: {
                TabController controller = (TabController) target;
                ArrayList tabs = controller.getTabs();
                Tab currentTab = controller.currentTab;
                return !((Tab) ab.o_2.F0(controller.getTabs().indexOf(currentTab) + 1, tabs) != null);
            }
            // Each component is passed through J6.a_2.m with its bounds (0 to 1 for x and alpha,
            // -0.5 to 0.5 for y and z), e.g. an x of 1.3 becomes 1.0; the color is built in
            // n0.d_2.t and converted to the target space.
            case 25: {
                y.p_2 input = (y.p_2) arg;
                n0.c_2 colorSpace = (n0.c_2) target;
                float x = J6.a_2.m(input.b, 0.0f, 1.0f);
                float y = J6.a_2.m(input.c, -0.5f, 0.5f);
                float z = J6.a_2.m(input.d, -0.5f, 0.5f);
                float alpha = J6.a_2.m(input.a, 0.0f, 1.0f);
                n0.c_2 sourceSpace = n0.d_2.t;
                long a0 = m0.q_2.a(C_2.a(x, y, z, alpha, sourceSpace), colorSpace);
                return new m0.q_2(a0);
            }
            // The string is only null-checked; each call returns the counter's current value and
            // advances it, so successive calls get consecutive numbers.
            case 27:
                nb.j.g((String) arg, "it");
                return Integer.valueOf(((AtomicInteger) ((a3.v_2) target).q).getAndIncrement());
            // A key whose index from A.j is negative or not below s has its observer's a() called
            // and gives true; e.g. with s = 3 an index of 3 is out of range, while 2 gives false
            // and leaves the observer alone.
            case 28: {
                Map.Entry<Object, U_2> entry = (Map.Entry<Object, U_2>) arg;
                Object key = entry.getKey();
                U_2 rememberObserver = entry.getValue();
                B_2 anchors = (B_2) target;
                int anchorIndex = anchors.A.j(key);
                boolean isOutOfRange = anchorIndex < 0 || anchorIndex >= anchors.s;
                if (isOutOfRange) {
                    rememberObserver.a();
                }
                return isOutOfRange;
            }
            // Stores the Q0-converted size in p and compares it with the previous value; only a
            // change resizes the eight parts and calls i() and e().
            default: {
                long size = ((V0.k) arg).a;
                z.g_2 controller = (z.g_2) target;
                long previousSize = controller.p;
                long newSize = Q5.b_2.Q0(size);
                boolean sizeChanged = !l0.f_2.a(newSize, previousSize);
                long convertedSize = Q5.b_2.Q0(size);
                controller.p = convertedSize;

                if (sizeChanged) {
                    // packed size: width in the high 32 bits, height in the low 32 bits
                    int width = (int) (size >> 32);
                    // The mask keeps the low 32 bits: for size (1080L << 32) | 1920, width is 1080
                    // and height 1920; c, d, h and i get width by height, e, f, j_2 and k_2 the
                    // two swapped.
                    int height = (int) (size & 4294967295L);

                    controller.c.setSize(width, height);
                    controller.d.setSize(width, height);
                    controller.e.setSize(height, width);
                    controller.f.setSize(height, width);
                    controller.h.setSize(width, height);
                    controller.i.setSize(width, height);
                    controller.j_2.setSize(height, width);
                    controller.k_2.setSize(height, width);
                }

                // i() and e() run only after all eight sizes are set, so they see the new
                // dimensions.
                if (sizeChanged) {
                    controller.i();
                    controller.e();
                }
                return nothing;
            }
        }
    }

    /**
     * super(1) marks the function's arity as one, the single arg that n takes.
     */
    public EventHandlerLambdaMerged(Object target, int caseId) {
        super(1);
        this.caseId = caseId;
        this.target = target;
    }
}
