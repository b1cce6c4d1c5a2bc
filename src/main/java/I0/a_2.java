package I0;

import T.V_2;

import app.core2.ScreenDependencies;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import plugin.setup.PluginViewModel;
import plugin.setup.PluginWebHolder;

/**
 * A no-argument lambda of the app that R8 merged under I0.a_2, picked by kind; target is what it captured. Kind 17
 * builds the plugin page's web view holder (PluginViewModel.webView) over the app's context; kind 23 closes a
 * dropdown (its expanded state becomes false), the location dropdown's onDismissRequest. A kind that has no case
 * here is rejected.
 */
public final class a_2 extends Lambda implements mb.a_2 {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17: {
                PluginViewModel viewModel = (PluginViewModel) this.target;
                return new PluginWebHolder(((ScreenDependencies) viewModel.context.getRootContext().ref.value).context);
            }
            case 23: {
                ((V_2) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("I0.a_2 has no case " + this.kind);
        }
    }
}
