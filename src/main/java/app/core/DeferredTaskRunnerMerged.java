/*
 * Runs one of several argument-free bodies chosen by kind on a captured target, and returns the
 * shared unit value, a Boolean or a built object. The constructor stores kind and target once.
 * Each invoke reads both and casts target to the type its case expects, so a kind paired with the
 * wrong target fails with ClassCastException. The cases drain a request queue while bounds stay
 * visible, check whether scrolling is in progress, keep per-child layout bookkeeping, run one-shot
 * initializers, create a SQLite open helper and gather module dependency providers.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import app.channelsource.sync.ProfileCollectionDao;
import sections.SectionListItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The library parts that R8 merged into DeferredTaskRunner (Compose LayoutNode measure and lookahead
 * delegates, node coordinators, composition-local observers, bring-into-view request queue,
 * scrollable and draggable state, swipe threshold, text field state, kotlin-reflect built-ins and
 * module descriptors, Room's FrameworkSQLiteOpenHelper lazy), moved here unchanged. It names library
 * internals under obfuscated names (and some of them under app names such as ImageSource) and is
 * not built. It also holds kind 27 of DeferredTaskRunner (a sections.SectionListItem's mapped items),
 * which nothing constructs, kept as it was.
 */
public final class DeferredTaskRunnerMerged extends nb.l_2 implements mb.a_2 {
    /**
     * Selects the branch in invoke; values with no case of their own, such as 8, 14 or 22, fall to
     * the default branch.
     */
    public final int kind;
    public final Object target;

    public DeferredTaskRunnerMerged(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        String absent = null;
        // count starts at 0 and serves three cases: case 2 sets it to 1 to mean true, case 23
        // returns count != 0 as its false result, and case 5 uses it as the starting index of its
        // last loop.
        int count = 0;
        // Returned by every case that has no result of its own.
        Za.w_2 unit = Za.w_2.a;
        int on = 1;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                return (Boolean) ((DragHost) target).startImmediately.invoke();
            case 1: {
                ImageSource imageSource = (ImageSource) target;
                StreamHolder holder = imageSource.requestQueue;
                // Drains the queue from its end while l() reports entries. The last request is
                // resumed with unit, until one whose bounds are non-null and not visible within
                // viewportSize is reached; that one stays queued. Null bounds count as resumable.
                while (((V.f_2) holder.target).l()) {
                    V.f_2 vector = (V.f_2) holder.target;
                    // Throws before indexing when k() reports empty, since q - 1 would then be -1.
                    if (vector.k()) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    int last = vector.q - 1;
                    // With q = 3 the last index is 2, and n(q - 1) below takes that same entry.
                    l0.d_2 rect = (l0.d_2) ((PendingRequest) vector.o[last]).bounds.invoke();
                    if (rect == null ? false : !imageSource.isVisible(rect, imageSource.viewportSize)) {
                        break;
                    }
                    ((PendingRequest) vector.n(vector.q - 1)).continuation.m(unit);
                }
                // Focus tracking stops only once the focused bounds are non-null and visible; null
                // bounds keep it on.
                if (imageSource.trackingFocus) {
                    l0.d_2 rect = imageSource.focusedBounds();
                    if ((rect == null || !imageSource.isVisible(rect, imageSource.viewportSize) ? 0 : on) != 0) {
                        imageSource.trackingFocus = false;
                    }
                }
                // The delta is computed after the queue and the focus flag are updated, then
                // stored in animationState.e.
                float delta = ImageSource.scrollDelta(imageSource);
                imageSource.animationState.e = delta;
                return unit;
            }
            case 2: {
                PageScroller pageScroller = ((ScrollingNode) target).scroller;
                // True when state.b() holds or flinging is true. Otherwise it is true only if an
                // overscroll exists and its b() holds, so a null overscroll gives false.
                if (!pageScroller.state.b() && !((Boolean) pageScroller.flinging.getValue())) {
                    z.q0_2 nested = pageScroller.overscroll;
                    if (nested != null ? nested.b() : false) {
                        count = 1;
                    }
                } else {
                    count = 1;
                }
                return count != 0;
            }
            case 3: {
                T.N0_2 local = B0.q0_2.e;
                A0.g_2.p((ObserverNode) target, local);
                return unit;
            }
            case 4: {
                A0.P_2 delegate = ((androidx.compose.ui.node.a_2) target).K;
                // The flag is set on o and also on the lookahead delegate when it exists; a null p
                // is skipped.
                delegate.o.J = true;
                A0.M lookahead = delegate.p;
                if (lookahead != null) {
                    lookahead.F = true;
                }
                return unit;
            }
            case 5: {
                A0.N measureDelegate = (A0.N) target;
                A0.P_2 delegate = measureDelegate.S;
                // Resets k, then the first pass moves each child's v into u, sets v to
                // Integer.MAX_VALUE, clears G and turns a y_3 of 2 into 3. Each loop is a do-while
                // guarded by size > 0, so an empty child list skips it.
                delegate.k = 0;
                V.f_2 children = delegate.a.t();
                int size = children.q;
                if (size > 0) {
                    Object[] items = children.o;
                    int index = 0;
                    do {
                        A0.N child = ((androidx.compose.ui.node.a_2) items[index]).K.o;
                        child.u = child.v;
                        child.v = Integer.MAX_VALUE;
                        child.G = false;
                        if (child.y_3 == 2) {
                            child.y_3 = 3;
                        }
                    } while (++index < size);
                }
                // Second pass clears H.d on every child; this must finish before q().p0().d() runs
                // between this pass and the comparisons below.
                A0.P_2 currentDelegate = measureDelegate.S;
                V.f_2 currentChildren = currentDelegate.a.t();
                int currentSize = currentChildren.q;
                if (currentSize > 0) {
                    Object[] items = currentChildren.o;
                    int index = 0;
                    do {
                        ((androidx.compose.ui.node.a_2) items[index]).K.o.H.d = false;
                    } while (++index < currentSize);
                }
                measureDelegate.q().p0().d();
                androidx.compose.ui.node.a_2 node = currentDelegate.a;
                V.f_2 placedChildren = node.t();
                int placedSize = placedChildren.q;
                if (placedSize > 0) {
                    Object[] items = placedChildren.o;
                    int index = 0;
                    do {
                        androidx.compose.ui.node.a_2 child = (androidx.compose.ui.node.a_2) items[index];
                        // A child whose saved u differs from its r() triggers I() and w() on the
                        // parent. If r() is Integer.MAX_VALUE, the child's o0() also runs.
                        // Example: u of 2 and r() of 5 give I() and w() but not o0().
                        if (child.K.o.u != child.r()) {
                            node.I();
                            node.w();
                            if (child.r() == Integer.MAX_VALUE) {
                                child.K.o.o0();
                            }
                        }
                    } while (++index < placedSize);
                }
                V.f_2 finalChildren = node.t();
                int finalSize = finalChildren.q;
                if (finalSize > 0) {
                    Object[] items = finalChildren.o;
                    // Index starts from count, still 0 here; each child's H.e takes the value of
                    // H.d.
                    do {
                        A0.I_2 alignment = ((androidx.compose.ui.node.a_2) items[count]).K.o.H;
                        alignment.e = alignment.d;
                    } while (++count < finalSize);
                }
                return unit;
            }
            case 6: {
                A0.P_2 delegate = (A0.P_2) target;
                delegate.a().b(delegate.q);
                return unit;
            }
            case 7: {
                A0.d0_2 wrapped = ((A0.d0_2) target).y;
                if (wrapped != null) {
                    wrapped.Q0();
                }
                return unit;
            }
            case 11: {
                Ab.j builtins = (Ab.j) target;
                mb.a_2 initializer = builtins.f;
                // The initializer runs at most once: f is set to null after its result is taken,
                // so a second invoke reaches this AssertionError.
                if (initializer == null) {
                    throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                }
                Ab.h_2 settings = (Ab.h_2) initializer.invoke();
                builtins.f = null;
                return settings;
            }
            case 12:
                ((B0.Y_2) target).b = null;
                return unit;
            case 13: {
                ((mb.a_2) ((nb.v_2) target).o).invoke();
                return unit;
            }
            case 15: {
                Bb.M memoized = (Bb.M) target;
                return (kc.n_2) memoized.b.n(memoized.c);
            }
            case 17: {
                Cb.j lookup = (Cb.j) target;
                return lookup.a.i(lookup.b).n();
            }
            case 18: {
                D2.g_2 factory = (D2.g_2) target;
                SQLiteOpenHelper helper;
                // A non-null name with r set is turned into an absolute path under the no-backup
                // files directory, for example name "x.db" becomes that directory plus "/x.db".
                // Otherwise the name is passed as it is, including null.
                if (factory.p != null && factory.r) {
                    Context context = factory.o;
                    nb.j.g(context, "context");
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    nb.j.f(noBackupFilesDir, "context.noBackupFilesDir");
                    String name = factory.p;
                    String absolutePath = new File(noBackupFilesDir, name).getAbsolutePath();
                    D2.c_2 dbRef = new D2.c_2();
                    Nb.e_2 callback = factory.q;
                    boolean allowDataLoss = factory.s;
                    Context appContext = factory.o;
                    helper = new D2.f_2(appContext, absolutePath, dbRef, callback, allowDataLoss);
                } else {
                    D2.c_2 dbRef = new D2.c_2();
                    Nb.e_2 callback = factory.q;
                    boolean allowDataLoss = factory.s;
                    Context context = factory.o;
                    String name = factory.p;
                    helper = new D2.f_2(context, name, dbRef, callback, allowDataLoss);
                }
                // Write-ahead logging follows u in both branches.
                helper.setWriteAheadLoggingEnabled(factory.u);
                return helper;
            }
            case 19: {
                ab.x_2 emptyMap = ab.x_2.o;
                d0.j key = (d0.j) target;
                // Each call builds a new E.I_2 around the key and the shared ab.x_2.o value.
                return new E.I_2(key, emptyMap);
            }
            case 20: {
                Eb.D_2 module = (Eb.D_2) target;
                a3.l_2 dependencies = module.u;
                // Querying before the dependencies are set fails, with the module's name in the
                // message.
                if (dependencies == null) {
                    String name = module.getName().o;
                    nb.j.f(name, "name.toString()");
                    String message = "Dependencies of module " + name + " were not set before querying module content";
                    throw new AssertionError(message);
                }
                module.l1();
                List allDependencies = (List) dependencies.p;
                allDependencies.contains(module);
                Iterator iterator = allDependencies.iterator();
                while (iterator.hasNext()) {
                    ((Eb.D_2) iterator.next()).getClass();
                }
                // The providers list is sized by i0 with 10 passed, and it keeps the order of the
                // dependency list, one v per dependency.
                int capacity = ab.q_2.i0(allDependencies, 10);
                ArrayList providers = new ArrayList<>(capacity);
                Iterator providerIterator = allDependencies.iterator();
                while (providerIterator.hasNext()) {
                    Bb.E_2 provider = ((Eb.D_2) providerIterator.next()).v;
                    nb.j.d(provider);
                    providers.add(provider);
                }
                // The description embeds the module's name, so each module gets its own label.
                String description = "CompositeProvider@ModuleDescriptor for " + module.getName();
                return new Eb.o_2(description, providers);
            }
            case 21:
                // Returns the value held by z on each call, rather than computing it here.
                return (List) ((Eb.V_2) target).z.getValue();
            case 23:
                // True only when a() exceeds 0.7; 0.7 itself and anything below return count != 0,
                // which is false because count is still 0.
                return ((R.E0_2) ((ProfileCollectionDao) target).database).a() > 0.7 ? true : count != 0;
            case 27: {
                SectionListItem sectionListItem = (SectionListItem) target;
                // Maps the section's items with a Gc.o_2 of kind 4 built over the section, and
                // returns the mapped result after handing it to Hd.d_2.f together with ab.w_2.o.
                app.request.Y_2 mappedLiveData = j2.k0_2.m(sectionListItem.items, new Gc.o_2(sectionListItem, 4));
                Hd.d_2.f(mappedLiveData, ab.w_2.o);
                return mappedLiveData;
            }
            default:
                // Every unlisted kind lands here and casts target to I.x0_2, so a target of
                // another type fails with ClassCastException.
                return ((I.x0_2) target).d();
        }
    }
}
