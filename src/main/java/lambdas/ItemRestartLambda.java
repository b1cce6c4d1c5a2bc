package lambdas;

import T.p_2;
import T.q_2;

import app.swipe.CellItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The restart lambda a cell's Java composable registers on its restart scope: (cell, modifier, changed, kind),
 * invoked with (composer, changed) to draw the cell again. Kind 4 is the cell's Content(modifier), as
 * CalendarReadMoreItem registers it.
 */
public final class ItemRestartLambda extends Lambda implements Function2 {
    public final CellItem item;
    public final g0.l_2 modifier;
    public final int changed;
    public final int kind;

    public ItemRestartLambda(CellItem item, g0.l_2 modifier, int changed, int kind) {
        super(2);
        this.item = item;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        switch (this.kind) {
            case 4:
                this.item.Content(this.modifier, (p_2) composer, q_2.T(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ItemRestartLambda has no case " + this.kind);
        }
    }
}
