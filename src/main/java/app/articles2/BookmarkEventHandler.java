package app.articles2;

import androidx.fragment.app.Fragment;
import R1.FragmentViewLifecycleOwner;

import androidx.compose.runtime.State;

import kotlin.Pair;
import kotlin.Unit;

import android.widget.TextView;

import databinding.FragmentBookmarksBinding;

import app.channel2.RootNode;
import app.channel2.ServiceContext;

import app.coroutines.ViewClickListener;

import app.dispatch3.EventArgs;

import app.request.Dispatcher;
import app.request.LifecycleEvent;
import app.request.LifecycleEventData;
import app.request.LifecycleState;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.renmetix.androidcore.content.bookmarks.BookmarksFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import localization.StringKey;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import m0.TransformOrigin;

import kotlin.jvm.functions.Function1;

import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.FragmentNavigator;

import com.google.android.material.snackbar.Snackbar;

/**
 * One callback class serving three unrelated uses, chosen by kind; the three Object fields change
 * meaning with each kind.
 */
public final class BookmarkEventHandler extends Lambda implements Function1 {

    public final int kind;
    public final Object primary; // BookmarkItemBinding, FragmentNavigator, State
    public final Object secondary; // ServiceContext, Fragment, State
    public final Object tertiary; // BookmarksFragment, EventArgs, State

    /**
     * kind 0 and 1 pick their own branches, and any other value falls through to the
     * graphics-layer branch.
     */
    public BookmarkEventHandler(Object primary, Object secondary, Object tertiary, int i) {
        super(1);
        this.kind = i;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override // mb.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.g(obj, "it");
                FragmentBookmarksBinding bookmarkItemBinding = (FragmentBookmarksBinding) this.primary;
                RootNode serviceContext = (ServiceContext) this.secondary;
                Snackbar action = Snackbar.make(bookmarkItemBinding.container, serviceContext.strings().get(StringKey.BOOKMARK_DELETED));
                // Casts the snackbar view's first child to SnackbarContentLayout; a different
                // first child fails with ClassCastException.
                SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) action.i.getChildAt(0);
                TextView actionView = snackbarContentLayout.getActionView();
                // As an ARGB int, -1 sets all four channels to 255, so the action text is drawn
                // opaque white.
                int color = -1;
                actionView.setTextColor(color);
                action.g(serviceContext.strings().get(StringKey.UNDO), new ViewClickListener((BookmarksFragment) this.tertiary, 3));
                // The snackbar is shown only after its text colour and undo action are set.
                action.h();
                return Unit.INSTANCE;
            case 1:
                LifecycleEventData eventData = (LifecycleEventData) obj;
                FragmentNavigator navigator = (FragmentNavigator) this.primary;
                ArrayList items = navigator.g;
                Fragment fragment = (Fragment) this.secondary;
                // Skip fragments whose tag is still among the pending entries.
                boolean pending = false;
                // An empty list leaves pending false, so the observer can still be added.
                if (!(items instanceof Collection) || !items.isEmpty()) {
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        if (Intrinsics.b(((Pair) it.next()).getFirst(), fragment.M)) {
                            pending = true;
                            break;
                        }
                    }
                }
                // A null event or a matching pending entry means no observer is added.
                if (eventData != null && !pending) {
                    FragmentViewLifecycleOwner viewLifecycleOwner = fragment.n();
                    viewLifecycleOwner.h();
                    Dispatcher eventDispatch = viewLifecycleOwner.s;
                    // The observer is added only once the view lifecycle state is at least
                    // CREATED.
                    if (eventDispatch.d.compareTo(LifecycleState.CREATED) >= 0) {
                        EventArgs entry = (EventArgs) this.tertiary;
                        LifecycleEvent observer = (LifecycleEvent) navigator.i.invoke(entry);
                        eventDispatch.a(observer);
                    }
                }
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                State primaryState = (State) this.primary;
                float primaryValue = 1.0f;
                // A null state keeps the neutral value 1.0f.
                if (primaryState != null) {
                    primaryValue = ((Number) primaryState.getValue()).floatValue();
                }
                graphicsLayerScope.b(primaryValue);
                State secondaryState = (State) this.secondary;
                float firstScale = 1.0f;
                if (secondaryState != null) {
                    firstScale = ((Number) secondaryState.getValue()).floatValue();
                }
                graphicsLayerScope.g(firstScale);
                // The second call reads the same secondary state as the first, so both get one
                // value, or 1.0f each when it is null.
                float secondScale = 1.0f;
                if (secondaryState != null) {
                    secondScale = ((Number) secondaryState.getValue()).floatValue();
                }
                graphicsLayerScope.h(secondScale);
                State tertiaryState = (State) this.tertiary;
                // Without a tertiary state the default TransformOrigin.b is used.
                long transformOrigin = tertiaryState != null ? ((TransformOrigin) tertiaryState.getValue()).a : TransformOrigin.b;
                graphicsLayerScope.n(transformOrigin);
                return Unit.INSTANCE;
        }
    }
}
