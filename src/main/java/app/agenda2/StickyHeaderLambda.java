/*
 * Renders a sticky header row in a lazy list. Through the three-argument method k it draws an
 * AgendaDateSection for the stored date and event. The section is styled by the owning fragment's
 * presenter settingsStore. Both kinds run identical code. A fragment without a presenter makes the
 * call throw.
 */
package app.agenda2;

import T.p_2;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.agenda.AgendaDateSection;
import app.agenda.AgendaListStyle;

import app.channel2.AgendaDetail;

import java.util.Date;

import kotlin.jvm.functions.Function3;

import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickyHeaderLambda extends Lambda implements mb.o_2 {
    public final int kind;
    /**
     * The header date given to the constructor; it may differ from the event's own start.
     */
    public final Date date;
    public final StyleFragment owner;
    /**
     * Holds the AgendaDetail given to the constructor, which becomes AgendaDateSection's third
     * argument.
     */
    public final AgendaDetail settings;

    public StickyHeaderLambda(Date date, StyleFragment styleFragment, AgendaDetail agendaDetail, int n) {
        super(3);
        this.kind = n;
        this.date = date;
        this.owner = styleFragment;
        this.settings = agendaDetail;
    }

    @Override
    public final Object k(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.g(itemScope, "$this$stickyHeader");
                    // Mask 0x51 keeps bits 1, 16 and 64. A skip needs only bit 16 among them and
                    // composer.B() being true. For example, flags 16 may skip, while 17 or 80
                    // always render.
                    if ((changed & 0x51) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        AgendaPresenter presenter = owner.viewModel;
                        // Without a presenter the field name goes to Intrinsics.o and the header
                        // throws instead of rendering.
                        if (presenter == null) {
                            Intrinsics.o("viewModel");
                            throw null;
                        }
                        Date date = this.date;
                        AgendaListStyle listStyle = presenter.settingsStore;
                        AgendaDetail event = this.settings;
                        // The fourth argument is null, and the section gets modifier g0.i_2.b with
                        // flag 70, the same arguments AgendaItem receives in the list rows.
                        new AgendaDateSection(date, listStyle, event, null).Content(g0.i_2.b, composer, 70);
                    }
                    return Unit.INSTANCE;
                }
            // Identical to kind 0 line for line.
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.g(itemScope, "$this$stickyHeader");
                    if ((changed & 0x51) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        AgendaPresenter presenter = owner.viewModel;
                        if (presenter == null) {
                            Intrinsics.o("viewModel");
                            throw null;
                        }
                        Date date = this.date;
                        AgendaListStyle listStyle = presenter.settingsStore;
                        AgendaDetail event = this.settings;
                        new AgendaDateSection(date, listStyle, event, null).Content(g0.i_2.b, composer, 70);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
