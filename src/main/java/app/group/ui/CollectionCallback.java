/*
 * Both callbacks are built once in the static initializer and shared, so callers reuse these two
 * instances instead of building new ones. The kind field alone picks the branch that invoke takes.
 */
package app.group.ui;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import profile.actions.DimensionUtils;

/**
 * Two shared callbacks with no state. emptyCheck (kind 0) returns TRUE only for a list that has
 * items. dismissView (kind 1) calls popBackStack() on the nav controller found from the view.
 */
public final class CollectionCallback extends Lambda implements Function1 {
    public static final CollectionCallback dismissView;
    public static final CollectionCallback emptyCheck;
    /**
     * Selects the branch in invoke. 0 is the list test, and 1 or any other value falls through to
     * the view branch.
     */
    public final int kind;

    static {
        CollectionCallback collectionCallback = new CollectionCallback(1, 0);
        emptyCheck = collectionCallback;
        CollectionCallback collectionCallback2 = new CollectionCallback(1, 1);
        dismissView = collectionCallback2;
    }

    public CollectionCallback(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Object nonEmpty;
        switch (this.kind) {
            case 0:
                List list = (List) arg;
                Intrinsics.checkNotNullParameter(list, "it");
                // For example, an empty list gives FALSE and a one-item list gives TRUE. A null
                // argument fails the not-null check before this test is reached.
                if (list.isEmpty()) {
                    nonEmpty = Boolean.FALSE;
                } else {
                    nonEmpty = Boolean.TRUE;
                }
                return nonEmpty;
            default:
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");
                DimensionUtils.findNavController(view).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
