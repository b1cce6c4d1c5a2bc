/*
 * Shows the "bookmark deleted" snackbar over the bookmarks screen, with an undo action handled by
 * a ViewClickListener built around the bookmarks fragment. It is a one-argument Kotlin lambda
 * whose invoke switches on kind, and only kind 0 does any work.
 */
package app.articles2;



import kotlin.Unit;

import android.widget.TextView;

import databinding.FragmentBookmarksBinding;

import app.channel2.RootNode;
import app.channel2.ServiceContext;

import app.coroutines.ViewClickListener;



import com.google.android.material.snackbar.SnackbarContentLayout;
import com.renmetix.androidcore.content.bookmarks.BookmarksFragment;


import localization.StringKey;


import kotlin.jvm.functions.Function1;

import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;


import com.google.android.material.snackbar.Snackbar;

/**
 * The "bookmark deleted" snackbar callback (kind 0); the library kinds R8 merged into it are in
 * BookmarkEventHandlerMerged, and any other kind is rejected.
 */
public final class BookmarkEventHandler extends Lambda implements Function1 {

    public final int kind;
    public final Object primary; // BookmarkItemBinding, FragmentNavigator, State
    public final Object secondary; // ServiceContext, Fragment, State
    public final Object tertiary; // BookmarksFragment, EventArgs, State

    /**
     * kind 0 is the only kind built here.
     */
    public BookmarkEventHandler(Object primary, Object secondary, Object tertiary, int i) {
        // Arity 1 matches the single argument that Function1.invoke receives.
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
                ServiceContext serviceContext = (ServiceContext) this.secondary;
                Snackbar action = Snackbar.make(bookmarkItemBinding.container, serviceContext.strings().get(StringKey.BOOKMARK_DELETED), Snackbar.LENGTH_LONG);
                // The first child of the snackbar's view is cast to SnackbarContentLayout to reach
                // the action button, so a different snackbar layout would fail here with a
                // ClassCastException.
                SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) ((android.view.ViewGroup) action.getView()).getChildAt(0);
                TextView actionView = snackbarContentLayout.getActionView();
                // As an ARGB color int, -1 is 0xFFFFFFFF, which is opaque white.
                int color = -1;
                actionView.setTextColor(color);
                action.setAction(serviceContext.strings().get(StringKey.UNDO), new ViewClickListener((BookmarksFragment) this.tertiary, 3));
                action.show();
                // Unit is returned because Function1 callers expect a value back.
                return Unit.INSTANCE;
            default:
                // Any kind other than 0, for example 1, throws with a message such as "kind 1".
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
