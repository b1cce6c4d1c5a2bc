package T;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for androidx.compose.runtime.Composer, the type the decompiled code names {@code T.Composer} and, as
 * ComposerImpl, {@code T.Composer} (which extends this class, the one instance type). It
 * runs the content handed to {@link #compose} at once and keeps what it emits: a tree of nodes under
 * {@code a.root} and the texts in {@link #texts}, so a run or a test can read them. Remembered values and changed()
 * records are kept per position (the path of group keys and the index of the slot inside the group) across runs;
 * {@link #recompose()} runs the content again. It never skips, and every run builds its nodes anew, so
 * {@code O} (inserting) is always true.
 */
public abstract class Composer {
    /** The applier, holding the root node. */
    public final e_2 a = new e_2();
    /** inserting: true, every run creates its nodes. */
    public boolean O = true;
    /** compoundKeyHash of the current group. */
    public int P;
    /** The texts emitted by the last run, in order. */
    public final List<String> texts = new ArrayList<>();
    /** The context the effects of this composition run in. */
    public final CoroutineContext effectContext;

    private final Map<String, Object> slots = new HashMap<>();
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<A0.k> nodes = new ArrayDeque<>();
    private final ArrayDeque<Map<N0_2, Object>> locals = new ArrayDeque<>();
    private final ArrayDeque<h0_2> scopes = new ArrayDeque<>();
    private String lastSlot;
    private Function2 content;

    /** A started group: its path of keys, the slots read so far and the children started so far by key. */
    private static final class Group {
        final String path;
        int slotCount;
        final Map<Object, Integer> childCount = new HashMap<>();

        Group(String path) {
            this.path = path;
        }
    }

    protected Composer() {
        this(Dispatchers.getMain().getImmediate());
    }

    protected Composer(CoroutineContext effectContext) {
        this.effectContext = effectContext;
        reset();
    }

    /** Provides a composition local value to everything this composer runs. */
    public final void provide(N0_2 local, Object value) {
        locals.getLast().put(local, value);
    }

    /** Runs {@code content} (a composable of (composer, changed)) and keeps it for {@link #recompose()}. */
    public final void compose(Function2 content) {
        this.content = content;
        recompose();
    }

    /** Runs the content again: nodes and texts are built anew, remembered values are kept. */
    public final void recompose() {
        reset();
        content.invoke(this, Integer.valueOf(0));
    }

    private void reset() {
        Map<N0_2, Object> base = locals.isEmpty() ? new LinkedHashMap<>() : locals.getLast();
        locals.clear();
        locals.push(base);
        groups.clear();
        groups.push(new Group(""));
        scopes.clear();
        nodes.clear();
        a.root = new A0.k();
        nodes.push(a.root);
        texts.clear();
        lastSlot = null;
        P = 0;
    }

    private void startGroup(Object key) {
        Group parent = groups.peek();
        int index = parent.childCount.merge(key, 1, Integer::sum) - 1;
        Group group = new Group(parent.path + "/" + key + ":" + index);
        groups.push(group);
        P = group.path.hashCode();
    }

    private void endGroup() {
        if (groups.size() > 1) {
            groups.pop();
        }
        P = groups.peek().path.hashCode();
    }

    /** startRestartGroup. */
    public final Composer W(int key) {
        startGroup(key);
        scopes.push(new h0_2());
        return this;
    }

    /** endRestartGroup: the scope whose block the caller sets to compose the group again. */
    public final h0_2 v() {
        endGroup();
        return scopes.isEmpty() ? new h0_2() : scopes.pop();
    }

    /** startReplaceableGroup. */
    public final void V(int key) {
        startGroup(key);
    }

    /** end(isNode): ends the current group; for a node group (endNode) the parent node becomes current again. */
    public final void t(boolean isNode) {
        endGroup();
        if (isNode && nodes.size() > 1) {
            nodes.pop();
        }
    }

    /** startReusableGroup / startMovableGroup with an object key. */
    public final void X(Object key) {
        startGroup(key);
    }

    /** deactivateToEndGroup: the group's content was not composed in this run, so it holds nothing to keep. */
    public final void q(boolean changed) {
        groups.peek().childCount.clear();
    }

    /** endReusableGroup / endMovableGroup. */
    public final void w() {
        endGroup();
    }

    /** getSkipping: false, this composer always runs the content. */
    public final boolean B() {
        return false;
    }

    /** skipToGroupEnd: only called after {@link #B()} said true, which it never does, so there is nothing to skip. */
    public final void P() {
        // Never reached: the content is always run, so no group is ever left to skip.
    }

    /** rememberedValue: the value kept at the next slot of the current group, or {@link l_2#a}. */
    public final Object K() {
        Group group = groups.peek();
        lastSlot = group.path + "#" + group.slotCount++;
        return slots.containsKey(lastSlot) ? slots.get(lastSlot) : l_2.a;
    }

    /** updateRememberedValue: stores the value in the slot {@link #K()} last read. */
    public final void h0(Object value) {
        if (lastSlot == null) {
            K();
        }
        slots.put(lastSlot, value);
    }

    private boolean changedValue(Object value, boolean identity) {
        Object old = K();
        boolean changed = old == l_2.a || (identity ? old != value : !Objects.equals(old, value));
        if (changed) {
            h0(value);
        }
        return changed;
    }

    /** changed(Object). */
    public final boolean g(Object value) {
        return changedValue(value, false);
    }

    /** changedInstance(Object). */
    public final boolean i(Object value) {
        return changedValue(value, true);
    }

    /** changed(int). */
    public final boolean e(int value) {
        return changedValue(Integer.valueOf(value), false);
    }

    /** changed(float). */
    public final boolean d(float value) {
        return changedValue(Float.valueOf(value), false);
    }

    /** changed(boolean). */
    public final boolean h(boolean value) {
        return changedValue(Boolean.valueOf(value), false);
    }

    /** changed(long). */
    public final boolean f(long value) {
        return changedValue(Long.valueOf(value), false);
    }

    /** consume(local): the value provided for the local, else its default. */
    public final Object m(N0_2 local) {
        for (Map<N0_2, Object> provided : locals) {
            if (provided.containsKey(local)) {
                return provided.get(local);
            }
        }
        return local.defaultFactory.invoke();
    }

    /** currentCompositionLocalMap. */
    public final c0_2 p() {
        Map<N0_2, Object> all = new LinkedHashMap<>();
        ArrayList<Map<N0_2, Object>> outerFirst = new ArrayList<>(locals);
        for (int i = outerFirst.size() - 1; i >= 0; i--) {
            all.putAll(outerFirst.get(i));
        }
        return new c0_2(all);
    }

    /** Runs {@code block} with the given values provided (CompositionLocalProvider). */
    public final void provideWhile(g0_2[] values, Runnable block) {
        Map<N0_2, Object> provided = new LinkedHashMap<>();
        for (g0_2 value : values) {
            provided.put(value.a, value.b);
        }
        locals.push(provided);
        try {
            block.run();
        } finally {
            locals.pop();
        }
    }

    /** startReusableNode: starts the node's group; the node itself is made by {@link #o} or {@link #k0()}. */
    public final void Y() {
        startGroup(125);
    }

    /** createNode: makes the node, adds it to the current one and makes it current. */
    public final void o(Function0 factory) {
        A0.k node = (A0.k) factory.invoke();
        nodes.peek().children.add(node);
        nodes.push(node);
    }

    /** useNode: every run builds its nodes anew, so this makes a plain node as createNode would. */
    public final void k0() {
        o(A0.j.b);
    }

    /** endNode: ends the node's group, and the parent becomes current again. */
    public final void endNode() {
        t(true);
    }

    /** The node the next emitted content goes into. */
    public final A0.k currentNode() {
        return nodes.peek();
    }

    /** Emits a text into the current node. */
    public final void emitText(String text) {
        texts.add(text);
        nodes.peek().texts.add(text);
    }

    /** getSkipping, under its real name. */
    public final boolean getSkipping() {
        return B();
    }

    /** skipToGroupEnd, under its real name. */
    public final void skipToGroupEnd() {
        P();
    }

    /** consume, under its real name. */
    public final Object consume(N0_2 local) {
        return m(local);
    }
}
