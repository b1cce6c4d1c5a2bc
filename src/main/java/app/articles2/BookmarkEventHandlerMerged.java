/*
 * Runs one of two callbacks, picked by the kind given to the constructor, on the single argument
 * it is invoked with. Kind 1 takes lifecycle event data. If the data is non-null and the
 * fragment's M value matches the first element of no pair in the navigator's g list, it checks the
 * fragment's view lifecycle owner and may register an observer there. Every other kind takes a
 * graphics layer scope and passes it values read from three optional States, with defaults for any
 * that are null. Both branches return Unit.
 */
package app.articles2;

import R1.FragmentViewLifecycleOwner;
import androidx.compose.runtime.State;
import kotlin.Pair;
import app.dispatch3.EventArgs;
import app.request.Dispatcher;
import app.request.LifecycleEvent;
import app.request.LifecycleEventData;
import app.request.LifecycleState;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import m0.TransformOrigin;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The library parts that R8 merged into BookmarkEventHandler (navigation-fragment's FragmentNavigator view
 * lifecycle observer, which reads its pending operations and the fragment's view lifecycle owner, and Compose's
 * animated-visibility graphics layer), moved here unchanged. It names library internals under obfuscated names
 * and is not built.
 */
public final class BookmarkEventHandlerMerged extends Lambda implements Function1 {

    /**
     * 1 selects the lifecycle branch; any other value selects the graphics layer branch.
     */
    public final int kind;
    /**
     * Each field's type depends on kind: for kind 1 they are the navigator, the fragment and the
     * entry; otherwise they are three nullable States.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public BookmarkEventHandlerMerged(Object primary, Object secondary, Object tertiary, int i) {
        // The arity of 1 matches Function1, which receives exactly one argument.
        super(1);
        this.kind = i;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                LifecycleEventData eventData = (LifecycleEventData) obj;
                FragmentNavigator navigator = (FragmentNavigator) this.primary;
                ArrayList items = navigator.g;
                Fragment fragment = (Fragment) this.secondary;
                // Skip fragments whose tag is still among the pending entries.
                boolean pending = false;
                // With an empty list there is no iteration, so pending stays false and the
                // fragment is treated as unmatched.
                if (!(items instanceof Collection) || !items.isEmpty()) {
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        // The loop stops at the first pair whose first element matches the
                        // fragment's M value.
                        if (Intrinsics.b(((Pair) it.next()).getFirst(), fragment.M)) {
                            pending = true;
                            break;
                        }
                    }
                }
                // If the data is null or a match was found, nothing is registered, though Unit is
                // still returned.
                if (eventData != null && !pending) {
                    FragmentViewLifecycleOwner viewLifecycleOwner = fragment.n();
                    viewLifecycleOwner.h();
                    Dispatcher eventDispatch = viewLifecycleOwner.s;
                    // The observer is added only when the dispatcher's state compares at or after
                    // CREATED.
                    if (eventDispatch.d.compareTo(LifecycleState.CREATED) >= 0) {
                        EventArgs entry = (EventArgs) this.tertiary;
                        // The observer is built by applying the navigator's function i to the
                        // entry.
                        LifecycleEvent observer = (LifecycleEvent) navigator.i.invoke(entry);
                        eventDispatch.a(observer);
                    }
                }
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                State primaryState = (State) this.primary;
                // A null State gives 1.0f; this default applies to both scale values below.
                float primaryValue = 1.0f;
                if (primaryState != null) {
                    primaryValue = ((Number) primaryState.getValue()).floatValue();
                }
                graphicsLayerScope.b(primaryValue);
                State secondaryState = (State) this.secondary;
                // The same secondary State feeds both g and h, so they always receive equal
                // values.
                float firstScale = 1.0f;
                if (secondaryState != null) {
                    firstScale = ((Number) secondaryState.getValue()).floatValue();
                }
                graphicsLayerScope.g(firstScale);
                float secondScale = 1.0f;
                if (secondaryState != null) {
                    secondScale = ((Number) secondaryState.getValue()).floatValue();
                }
                graphicsLayerScope.h(secondScale);
                State tertiaryState = (State) this.tertiary;
                // A null tertiary State falls back to TransformOrigin.b.
                long transformOrigin = tertiaryState != null ? ((TransformOrigin) tertiaryState.getValue()).a : TransformOrigin.b;
                graphicsLayerScope.n(transformOrigin);
                return Unit.INSTANCE;
        }
    }
}
