/*
 * Two no-argument actions tied to a StyleFragment, chosen by kind. Kind 0 passes a
 * LoadAgendaCoroutine for the presenter's AgendaViewModel to F_2.w, together with the value k0_2.k
 * returns for that view model. Any other kind returns whatever owner.P() returns.
 */
package app.agenda2;

import Ec.F_2;

import kotlin.Unit;

import agenda.AgendaViewModel;
import agenda.LoadAgendaCoroutine;

import app.request.k0_2;

import kotlin.jvm.functions.Function0;

import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgendaRefreshAction extends Lambda implements Function0 {
    public final int kind;
    public final StyleFragment owner;

    public AgendaRefreshAction(StyleFragment styleFragment, int n) {
        super(0);
        this.kind = n;
        this.owner = styleFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    AgendaPresenter presenter = owner.viewModel;
                    // Without a presenter nothing is launched: the field name goes to Intrinsics.o
                    // and the action throws.
                    if (presenter == null) {
                        Intrinsics.o("viewModel");
                        throw null;
                    }
                    AgendaViewModel agendaViewModel = presenter.viewModel;
                    // The coroutine receives the AgendaViewModel itself, not the presenter, so the
                    // load runs against the view model's state.
                    F_2.w(k0_2.k(agendaViewModel), null, 0, new LoadAgendaCoroutine(agendaViewModel, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                return owner.P();
        }
    }
}
