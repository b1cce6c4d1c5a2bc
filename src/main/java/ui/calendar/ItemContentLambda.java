package ui.calendar;

import T.p_2;

import app.channel2.AgendaDetail;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The content block a list item hands to its Container: (item, kind), invoked with (entry, modifier, composer,
 * changed) for each entry the container draws. Kind 0 draws an agenda entry as CalendarReadMoreItem's AgendaSummary.
 */
public final class ItemContentLambda extends Lambda implements mb.p_2 {
    public final Object item;
    public final int kind;

    public ItemContentLambda(Object item, int kind) {
        super(4);
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object t(Object entry, Object modifier, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ((CalendarReadMoreItem) this.item).AgendaSummary((AgendaDetail) entry, (g0.l_2) modifier, (p_2) composer,
                        ((Number) changed).intValue(), 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ItemContentLambda has no case " + this.kind);
        }
    }
}
