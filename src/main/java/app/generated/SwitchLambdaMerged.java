/*
 * Runs one of many unrelated bodies against two captured objects, chosen by an index fixed at
 * construction. Each call to invoke reads caseIndex, casts the two captures to the types that
 * branch expects and acts on them, so a capture of the wrong type for its index fails with
 * ClassCastException. Cases 3, 4, 5, 6, 14, 15, 26, 27 and 28 return a built value; every other
 * branch returns the shared unit value after its side effects. Indices 10 to 13, 16 to 24 and any
 * other unlisted value all reach the default branch.
 */
package app.generated;

import A0.N;
import A0.P_2;
import A0.S_2;
import A0.Y_2;
import A0.d0_2;
import A0.g_2;
import A0.n_2;
import A0.r0_2;
import A0.s0_2;

import B0.R0_2;
import B0.S0_2;
import B0.X0;

import I.x0_2;
import I.y0_2;

import android.content.Context;
import android.view.accessibility.AccessibilityNodeInfo;

import app.core.DeferredTaskRunner;
import app.channelsource.sync.ChannelSourceSync;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * The library parts that R8 merged into SwitchLambda (Compose LayoutNode semantics walk and
 * placement, node drawing, accessibility scroll events, focus and text field state, bring-into-view
 * rect, text selection handle position, Material swipeable anchors, kotlin-reflect built-ins and
 * type alias descriptors, lifecycle observer removal, DataStore file lazy), moved here unchanged. It
 * names library internals under obfuscated names and is not built.
 */
public final class SwitchLambdaMerged extends nb.l_2 implements mb.a_2 {
    /**
     * Picks the switch branch in invoke; final, so one instance always runs the same branch.
     */
    public final int caseIndex;
    /**
     * What this holds depends entirely on caseIndex; each branch casts it to a different type.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;

    /**
     * The index sits between the two captures in the parameter list, unlike the field order, so
     * callers must keep the middle position for it.
     */
    public SwitchLambdaMerged(Object capturedFirst, int caseIndex, Object capturedSecond) {
        super(0);
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    @Override
    public final Object invoke() {
        // Locals shared by every branch; result stays null unless a branch assigns it, which is
        // how cases 14 and 15 can return null.
        I0.g_2 viewModelStatics = null;
        Eb.y_2 valueAssignedToLocal = null;
        Object result = null;
        Za.w_2 unit = Za.w_2.a;
        Object capturedFirst = this.capturedFirst;
        Object capturedSecond = this.capturedSecond;
        switch (this.caseIndex) {
            case 0: {
                Y_2 intrinsic = ((androidx.compose.ui.node.a_2) capturedFirst).J;
                // Skips the whole walk unless bit 8 is set in the r mask of the head node, so a
                // subtree with no such node costs one test.
                if ((((g0.k) intrinsic.f).r & 8) != 0) {
                    // Visits each node of the chain through its s link, starting a separate walk
                    // at each one whose own q mask carries bit 8.
                    for (g0.k prefetchKey = (s0_2) intrinsic.e; prefetchKey != null; prefetchKey = prefetchKey.s) {
                        if ((prefetchKey.q & 8) != 0) {
                            // Depth-first walk over the node and its delegates carrying the flag 8
                            g0.k q = prefetchKey;
                            // Lazily created list of pending nodes; it stays null until a node has
                            // two or more matching children, so a single-child chain allocates
                            // nothing.
                            V.f_2 trackedContent = null;
                            while (q != null) {
                                if (q instanceof r0_2) {
                                    r0_2 opToJava = (r0_2) q;
                                    // When h0() is true the holder gets a fresh G0.j with q set;
                                    // otherwise the earlier value in holder.o is reused, so
                                    // holder.o must already hold a G0.j before the first node
                                    // whose h0() is false.
                                    boolean needsNewConfig = opToJava.h0();
                                    nb.v_2 holder = (nb.v_2) capturedSecond;
                                    if (needsNewConfig) {
                                        G0.j backingObject = new G0.j();
                                        holder.o = backingObject;
                                        backingObject.q = true;
                                    }
                                    // A true j0() sets p on whatever object the holder currently
                                    // holds, including one created for an earlier node.
                                    if (opToJava.j0()) {
                                        ((G0.j) holder.o).p = true;
                                    }
                                    // Passes the shared G0.j to the node, so every matching node
                                    // in the walk writes into the same object unless a later h0()
                                    // replaced it.
                                    opToJava.I((G0.j) holder.o);
                                }
                                else if ((q.q & 8) != 0 && q instanceof n_2) {
                                    int childCount = 0;
                                    // Scans the children through their t links, counting only
                                    // those whose q mask has bit 8.
                                    for (g0.k trackedKeys = ((n_2) q).C; trackedKeys != null; trackedKeys = trackedKeys.t) {
                                        if ((trackedKeys.q & 8) != 0) {
                                            // The first match just becomes q; a second match
                                            // triggers the list, so q is pushed before the new
                                            // child and then cleared, e.g. three matches leave q
                                            // null and three entries in the list.
                                            if (++childCount == 1) {
                                                q = trackedKeys;
                                            }
                                            else {
                                                if (trackedContent == null) {
                                                    g0.k[] requiredHeaders = new g0.k[16];
                                                    trackedContent = new V.f_2(requiredHeaders);
                                                }
                                                if (q != null) {
                                                    trackedContent.b(q);
                                                    q = null;
                                                }
                                                trackedContent.b(trackedKeys);
                                            }
                                        }
                                    }
                                    // Exactly one match means q already points at it, so the loop
                                    // continues straight into that child without touching the
                                    // list.
                                    if (childCount == 1) {
                                        continue;
                                    }
                                }
                                // Reached for r0_2 nodes, non-matching nodes and nodes with zero
                                // or several matches; the loop ends once g_2.f yields null.
                                q = g_2.f(trackedContent);
                            }
                        }
                    }
                }
                return unit;
            }
            case 1: {
                // Prefers the placement scope stored on the owner's y value, falling back to the
                // one from the view found through g_2.A when either y or its v is null.
                S_2 scope = ((P_2) capturedFirst).a().y;
                y0.M placementScope;
                if (scope == null || (placementScope = scope.v) == null) {
                    B0.v_2 composedView = (B0.v_2) g_2.A(((P_2) capturedFirst).a);
                    placementScope = composedView.getPlacementScope();
                }
                N placeableDisplayRect = (N) capturedSecond;
                // A null O on the captured N selects the placement call without a layer block;
                // otherwise O is handed to k along with P and Q.
                mb.k layerBlock = placeableDisplayRect.O;
                if (layerBlock == null) {
                    d0_2 owner = ((P_2) capturedFirst).a();
                    long layoutCoordinate = placeableDisplayRect.P;
                    float size = placeableDisplayRect.Q;
                    // getClass() here only forces a NullPointerException if the scope is null
                    // before the static call.
                    placementScope.getClass();
                    y0.M.e(owner, layoutCoordinate, size);
                }
                else {
                    d0_2 owner2 = ((P_2) capturedFirst).a();
                    long placeableValue = placeableDisplayRect.P;
                    float f = placeableDisplayRect.Q;
                    placementScope.getClass();
                    y0.M.k(owner2, placeableValue, f, layerBlock);
                }
                return unit;
            }
            case 2: {
                // Calls F0 on the captured d0_2 with the captured m0.o_2 as argument.
                m0.E_2 layer = d0_2.P;
                ((d0_2) capturedFirst).F0((m0.o_2) capturedSecond);
                return unit;
            }
            case 3: {
                Ab.g_2 fqName = (Ab.g_2) capturedFirst;
                // Looks up the class through n on b using the same a value, then builds an Eb.n_2
                // with the constants 4 and 2, the static table g and the engine.
                Bb.j classDescriptor = (Bb.j) fqName.b.n(fqName.a);
                ac.f_2 typeTable = Ab.g_2.g;
                Bb.y_2 b = fqName.a;
                List listOfTypes = a.a_2.J(b.q().e());
                qc.o_2 engine = (qc.o_2) capturedSecond;
                Eb.n_2 result2 = new Eb.n_2(classDescriptor, typeTable, 4, 2, listOfTypes, engine);
                Object scopeCompanion = Ab.a_2.e;
                qc.o_2 engine2 = (qc.o_2) capturedSecond;
                nb.j.g(engine2, "storageManager");
                // Completes the new descriptor with an Ab.a_2 over the same engine and ab.y_2.o
                // before returning it, so callers receive it already set up.
                result2.b0(new Ab.a_2(engine2, result2), ab.y_2.o, null);
                return result2;
            }
            case 4: {
                Object companion = Ab.p_2.g;
                yb.h_2 builtInsModule = (Ab.j) capturedFirst;
                Eb.D_2 context = builtInsModule.k();
                nb.j.f(context, "builtInsModule");
                // The module is wrapped in a DeferredTaskRunner tagged 11 and passed alongside the
                // k() result and the engine to the new Ab.p_2.
                DeferredTaskRunner runnable = new DeferredTaskRunner(builtInsModule, 11);
                qc.o_2 config = (qc.o_2) capturedSecond;
                return new Ab.p_2(context, config, runnable);
            }
            case 5: {
                Ab.p_2 settings = (Ab.p_2) capturedFirst;
                Bb.y_2 fqName2 = settings.g().a;
                Ab.g_2.d.getClass();
                ac.b_2 id = Ab.g_2.h;
                Bb.y_2 fqName3 = settings.g().a;
                qc.o_2 engine3 = (qc.o_2) capturedSecond;
                // Builds a ChannelSourceSync over the engine and the a value of g(), passes it to
                // a.a_2.A with the same value and the static h, and returns the result of n().
                ChannelSourceSync databaseSync = new ChannelSourceSync(engine3, fqName3);
                return a.a_2.A(fqName2, id, databaseSync).n();
            }
            case 6: {
                Ob.j settings2 = (Ob.j) capturedFirst;
                settings2.getClass();
                app.channelsource.sync.W_2 arguments = settings2.y;
                // getClass() calls in this branch only throw NullPointerException on a null
                // receiver; no other state is read by them.
                Nb.a_2 lifecycle = (Nb.a_2) arguments.a_3;
                lifecycle.getClass();
                sc.k kvStore = lifecycle.u;
                Kb.t_2 transaction = lifecycle.v;
                qc.o_2 storageManager2 = lifecycle.a;
                A.n_2 kvStore2 = lifecycle.b;
                app.channelsource.sync.L_2 database = lifecycle.c;
                Tb.d_2 articleRepository = lifecycle.d;
                Lb.h_2 cacheCreator = lifecycle.e;
                nc.k keyValueStore = lifecycle.f;
                Lb.h_2 fileSystem = lifecycle.h;
                L6.a_2 changelog = lifecycle.i;
                Gb.d_2 bookmarkRepository = lifecycle.j_2;
                A.m_2 memoryCache = lifecycle.k;
                Tb.e_2 memoryCacheLimits = lifecycle.l;
                Bb.P_2 persistentKvStore = lifecycle.m;
                Jb.a_2 db = lifecycle.n;
                Bb.y_2 session = lifecycle.o;
                yb.k sessionManager = lifecycle.p;
                Kb.c_2 messageQueue = lifecycle.q;
                A.n_2 imageLoader = lifecycle.r;
                Kb.m_2 coroutines = lifecycle.s;
                Nb.b_2 executors = lifecycle.t;
                Tb.e_2 healthMonitor = lifecycle.w;
                // The constructor order differs from the field letters: u and v go after t, and w
                // comes last, so any new field must be placed by position, not by letter.
                Nb.a_2 result3 = new Nb.a_2(storageManager2, kvStore2, database, articleRepository, cacheCreator, keyValueStore, fileSystem, changelog, bookmarkRepository, memoryCache, memoryCacheLimits, persistentKvStore, db, session, sessionManager, messageQueue, imageLoader, coroutines, executors, kvStore, transaction, healthMonitor);
                Nb.f_2 type = (Nb.f_2) arguments.b;
                Za.f_2 typeProvider = (Za.f_2) arguments.c;
                // Rewraps the copied Nb.a_2 with the original b and c of the old arguments,
                // leaving only the first slot changed.
                app.channelsource.sync.W_2 obj = new app.channelsource.sync.W_2(result3, type, typeProvider);
                Bb.j descriptor = settings2.s_4();
                nb.j.f(descriptor, "containingDeclaration");
                Hb.n_2 moduleDescriptor = settings2.w;
                Bb.e_2 visibility = (Bb.e_2) capturedSecond;
                // Returns a new Ob.j sharing the old descriptor and w, with capturedSecond as its
                // last argument.
                return new Ob.j(obj, descriptor, moduleDescriptor, visibility);
            }
            case 7: {
                R0_2 semanticsId = (R0_2) capturedFirst;
                G0.h_2 tracked = semanticsId.s;
                G0.h_2 background = semanticsId.t;
                Float baseValue = semanticsId.q;
                Float value = semanticsId.r;
                // Each delta is the current value of a provider minus the last recorded one, and 0
                // when either is missing; e.g. a recorded q of 10 and a current 25 give 15.
                float tracked2 = tracked != null && baseValue != null ? ((Number) tracked.a.invoke()).floatValue() - baseValue.floatValue() : 0.0f;
                float unsigned = background != null && value != null ? ((Number) background.a.invoke()).floatValue() - value.floatValue() : 0.0f;
                // Only a non-zero delta on either axis triggers the event; on the first call q and
                // r are null, so both deltas are 0 and only the recording below runs.
                if (tracked2 != 0.0f || unsigned != 0.0f) {
                    B0.J_2 semanticsUtils = (B0.J_2) capturedSecond;
                    int identifier = semanticsUtils.H(semanticsId.o);
                    S0_2 traceId = (S0_2) semanticsUtils.u().get(semanticsUtils.A);
                    boolean windowDidObtainFocus = traceId != null;
                    // Bounds of the node stored under key A are refreshed only when that key is
                    // present in u() and B is non-null.
                    if (windowDidObtainFocus) {
                        try {
                            AccessibilityNodeInfo handler = semanticsUtils.B;
                            if (handler != null) {
                                AccessibilityNodeInfo accessibilityNodeInfo = handler;
                                accessibilityNodeInfo.setBoundsInScreen(semanticsUtils.m(traceId));
                            }
                        }
                        catch (IllegalStateException ex) {
                        }
                    }
                    // Invalidates r whenever a non-zero delta was seen, even when the node for the
                    // identifier is missing.
                    semanticsUtils.r.invalidate();
                    S0_2 focusedNode = (S0_2) semanticsUtils.u().get(identifier);
                    if (focusedNode != null) {
                        G0.n_2 semanticsConfiguration = focusedNode.a;
                        if (semanticsConfiguration != null) {
                            androidx.compose.ui.node.a_2 soloChild = semanticsConfiguration.c;
                            if (soloChild != null) {
                                if (tracked != null) {
                                    // Stores the providers under the node's identifier in D and E
                                    // before calling D on the node, so those calls can read them
                                    // back.
                                    semanticsUtils.D.put(identifier, tracked);
                                }
                                if (background != null) {
                                    semanticsUtils.E.put(identifier, background);
                                }
                                semanticsUtils.D(soloChild);
                            }
                        }
                    }
                }
                // Always records the current values, so the next call measures its delta from this
                // moment rather than from the first call.
                if (tracked != null) {
                    semanticsId.q = (Float) tracked.a.invoke();
                }
                if (background != null) {
                    semanticsId.r = (Float) background.a.invoke();
                }
                return unit;
            }
            // Detaches the captured X0 from the captured B0.a_2.
            case 8: {
                ((B0.a_2) capturedFirst).removeOnAttachStateChangeListener((X0) capturedSecond);
                return unit;
            }
            // Calls f on the captured request with the second capture.
            case 9: {
                ((app.request.M) capturedFirst).f((app.request.I_2) capturedSecond);
                return unit;
            }
            case 14: {
                Object typeAliasCompanion = Eb.T_2.V;
                Eb.T_2 prepareEvent = (Eb.T_2) capturedFirst;
                qc.o_2 scope2 = prepareEvent.S;
                Eb.l_2 input = (Eb.l_2) capturedSecond;
                Cb.h_2 stateHolder = ((C3.a_2) input).f();
                Eb.x_2 b2 = (Eb.x_2) (Eb.l_2) capturedSecond;
                int ownedKey = b2.m();
                fd.z_2.E(ownedKey, "underlyingConstructorDescriptor.kind");
                pc.q_2 localId = prepareEvent.T;
                Bb.O_2 map = ((Eb.q_2) localId).h();
                nb.j.f(map, "typeAliasDescriptor.source");
                pc.q_2 typeAlias = prepareEvent.T;
                // Builds the new Eb.T_2 before checking for a substitutor, so it is discarded and
                // null returned when m1() is null.
                Eb.x_2 result4 = new Eb.T_2(scope2, typeAlias, input, prepareEvent, stateHolder, ownedKey, map);
                Eb.T_2.V.getClass();
                rc.W_2 traceControlHint;
                if (localId.m1() == null) {
                    traceControlHint = null;
                }
                else {
                    traceControlHint = rc.W_2.d(localId.n1());
                }
                // With a substitutor, x and every entry of Z() are substituted through e, and the
                // results are handed with u(), F0() and u to r1 before returning the object.
                if (traceControlHint != null) {
                    Eb.y_2 savedSettings = b2.x;
                    if (savedSettings != null) {
                        valueAssignedToLocal = savedSettings.e(traceControlHint);
                    }
                    Iterable extractedHeaders = b2.Z();
                    nb.j.f(extractedHeaders, "underlyingConstructorDes\u2026contextReceiverParameters");
                    int capacity = ab.q_2.i0(extractedHeaders, 10);
                    ArrayList paramsToRemove = new ArrayList<>(capacity);
                    for (Eb.y_2 curValue : (Iterable<Eb.y_2>) extractedHeaders) {
                        Eb.y_2 splitContents = curValue.e(traceControlHint);
                        paramsToRemove.add(splitContents);
                    }
                    List position = localId.u();
                    List typeWithError = prepareEvent.F0();
                    rc.v_2 returnType = prepareEvent.u;
                    // Throws if u is null, so the return type must be set before this branch runs.
                    nb.j.d(returnType);
                    result4.r1(null, valueAssignedToLocal, paramsToRemove, position, typeWithError, returnType, 1, localId.s);
                    result = result4;
                }
                return result;
            }
            case 15: {
                l0.d_2 keysToRemove = (l0.d_2) capturedFirst;
                // A non-null first capture is returned as is; otherwise the value comes from H0()
                // of the second, and the branch returns null when H0() is null.
                if (keysToRemove == null) {
                    y0.p_2 configName = ((F.g_2) capturedSecond).H0();
                    if (configName != null) {
                        long key = Q5.b_2.Q0(configName.I());
                        result = s2.C_2.d(l0.c_2.b, key);
                    }
                }
                else {
                    result = keysToRemove;
                }
                return result;
            }
            case 25: {
                O0.u_2 inputState = (O0.u_2) capturedFirst;
                long source = inputState.b;
                T.V_2 verboseDiagnostics = (T.V_2) capturedSecond;
                long otherSource = ((O0.u_2) verboseDiagnostics.getValue()).b;
                boolean taskId = false;
                // Writes the new state only when b or c differs from the stored one, avoiding a
                // redundant setValue when both match.
                if (I0.y_2.a(source, otherSource)) {
                    I0.y_2 status = inputState.c;
                    I0.y_2 code = ((O0.u_2) verboseDiagnostics.getValue()).c;
                    boolean name2 = nb.j.b(status, code);
                    taskId = name2;
                }
                if (!taskId) {
                    verboseDiagnostics.setValue(inputState);
                }
                return unit;
            }
            case 26: {
                I.s_2 timeout = ((x0_2) capturedFirst).u;
                int metadata = ((O0.n_2) capturedSecond).e;
                // Sends an O0.m_2 built from the captured e to n on the s value of the first
                // capture, then reports success with TRUE.
                timeout.n(new O0.m_2(metadata));
                return Boolean.TRUE;
            }
            case 27: {
                // Upper 32 bits of this packed value are read below as a whole-number size.
                long requestCode = ((V0.k) ((T.V_2) capturedSecond).getValue()).a;
                K.K_2 pointerPosition = (K.K_2) capturedFirst;
                l0.c_2 state = pointerPosition.i();
                long handlePosition;
                if (state != null) {
                    x0_2 content = pointerPosition.d;
                    if (content != null) {
                        I.e0_2 controller2 = content.a;
                        if (controller2 != null) {
                            viewModelStatics = controller2.a_3;
                        }
                    }
                    if (viewModelStatics != null && viewModelStatics.o.length() != 0) {
                        I.J_2 handle = (I.J_2) pointerPosition.n.getValue();
                        int handleIndex;
                        // A null handle maps to -1; mapped values 1 and 2 read the range start, 3
                        // the range end, and any other value throws NoWhenBranchMatchedException.
                        if (handle == null) {
                            handleIndex = -1;
                        }
                        else {
                            handleIndex = K.N.$SwitchMap$I$J_2[handle.ordinal()];
                        }
                        if (handleIndex != -1) {
                            long status2;
                            if (handleIndex != 1 && handleIndex != 2) {
                                if (handleIndex != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                long s = pointerPosition.k().b;
                                int index = I0.y_2.c;
                                // lower 32 bits hold the range end
                                status2 = s & 0xffffffffL;
                            }
                            else {
                                long selection = pointerPosition.k().b;
                                int rangeFormat = I0.y_2.c;
                                // upper 32 bits hold the range start
                                status2 = selection >> 32;
                            }
                            // For a packed selection of (5 << 32) | 9, handles 1 and 2 get 5 and
                            // handle 3 gets 9.
                            int insertFields = (int) status2;
                            x0_2 registry = pointerPosition.d;
                            y0_2 observer;
                            if (registry != null && (observer = registry.d()) != null) {
                                x0_2 cacheInterceptor = pointerPosition.d;
                                I.e0_2 origin;
                                I0.g_2 resultSet;
                                if (cacheInterceptor != null && (origin = cacheInterceptor.a) != null && (resultSet = origin.a_3) != null) {
                                    // The offset goes through b.b of the captured object and then
                                    // J6.a_2.o together with 0 and the text length.
                                    int factory = J6.a_2.o(pointerPosition.b.b(insertFields), 0, resultSet.o.length());
                                    float offsetToPointF = l0.c_2.d(observer.d(state.a));
                                    I0.x_2 statement = observer.a;
                                    int i_2 = statement.f(factory);
                                    float index2 = statement.h(i_2);
                                    float cursor = statement.i(i_2);
                                    // Ordering the two line edges with min and max keeps the range
                                    // valid whichever edge is larger.
                                    float minProgress = Math.min(index2, cursor);
                                    float maxProgress = Math.max(index2, cursor);
                                    float closure = J6.a_2.m(offsetToPointF, minProgress, maxProgress);
                                    float height = Math.abs(offsetToPointF - closure);
                                    int size2 = (int) (requestCode >> 32);
                                    // size2 / 2 is integer division, so with a size of 15 the
                                    // pointer may be at most 7 from the nearest point on the line
                                    // before falling back to l0.c_2.d.
                                    if (height > size2 / 2) {
                                        handlePosition = l0.c_2.d;
                                    }
                                    else {
                                        float out = statement.k(i_2);
                                        float heightScale = statement.d(i_2) - out;
                                        // The vertical position is the line's middle: with k at
                                        // 100 and d at 140 it is 100 + 40 / 2 = 120.
                                        handlePosition = ud.l_2.b(closure, (heightScale / 2) + out);
                                    }
                                }
                                else {
                                    handlePosition = l0.c_2.d;
                                }
                            }
                            else {
                                handlePosition = l0.c_2.d;
                            }
                        }
                        else {
                            handlePosition = l0.c_2.d;
                        }
                    }
                    else {
                        handlePosition = l0.c_2.d;
                    }
                }
                else {
                    // Every failed precondition in this branch, from a null state to a missing
                    // handle or layout, produces the same l0.c_2.d value.
                    handlePosition = l0.c_2.d;
                }
                return new l0.c_2(handlePosition);
            }
            case 28: {
                Context result14 = (Context) capturedFirst;
                nb.j.f(result14, "applicationContext");
                K1.b_2 source = (K1.b_2) capturedSecond;
                // Passes the application context and the a_3 value of the captured K1.b_2 to
                // a3.f_2.B and returns its result.
                return a3.f_2.B(result14, source.a_3);
            }
            default: {
                L.s_2 color = (L.s_2) capturedFirst;
                L.p_2 result15 = color.m;
                // A NaN from c means no value for this key, so the fields i and j_2 and the h call
                // are left alone.
                float custom = color.d().c(capturedSecond);
                if (!Float.isNaN(custom)) {
                    L.s_2 anchorState = result15.a;
                    anchorState.i.f(custom);
                    anchorState.j_2.f(0.0f);
                    color.h(null);
                }
                // g runs with the key whether or not a value was found.
                color.g(capturedSecond);
                return unit;
            }
        }
    }
}
