/*
 * Holds two composable bodies, chosen by kind and both run through l with a composer and an
 * integer of changed flags. Kind 0 renders the owning fragment's content through renderContent.
 * Any other kind wraps a new kind 0 instance with b0.h_2.b. It then hands that wrapper to
 * ViewUtils.provideStyle together with the presenter's settingsStore, so the kind 0 content is
 * drawn inside that style call.
 */
package app.agenda2;

import T.p_2;

import kotlin.Unit;

import app.ui.ViewUtils;

import kotlin.jvm.functions.Function2;

import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgendaContentLambda extends Lambda implements mb.n_2 {
    public final int kind;
    public final StyleFragment owner;

    public AgendaContentLambda(StyleFragment styleFragment, int n) {
        super(2);
        this.kind = n;
        this.owner = styleFragment;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    p_2 composer = (p_2) composerArg;
                    // The body is skipped only when the changed flags masked with 0xb equal 2 and
                    // composer.B() is true. For example, flags 2 give 2 and may skip, while flags
                    // 3 give 3 and always render.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        this.owner.renderContent(8, composer);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    p_2 composer = (p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        StyleFragment owner = this.owner;
                        AgendaPresenter presenter = owner.viewModel;
                        // A fragment without a presenter passes the field name to Intrinsics.o and
                        // then throws, so the styled content is never built without one.
                        if (presenter == null) {
                            Intrinsics.o("viewModel");
                            throw null;
                        }
                        // The inner instance uses kind 0, so this path renders the same content as
                        // kind 0, only wrapped by provideStyle.
                        b0.c_2 content = b0.h_2.b(composer, -1705184121, new AgendaContentLambda(owner, 0));
                        ViewUtils.provideStyle(presenter.settingsStore, false, content, composer, 384, 2);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
