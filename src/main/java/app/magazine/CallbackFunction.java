package app.magazine;

import Ec.Dispatchers;
import Ec.F_2;

import app.request.k0_2;

import kotlin.coroutines.Continuation;

import java.util.Map;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class CallbackFunction extends Lambda implements Function1 {
    public final int mode;
    public final SearchDestination viewModel;

    public CallbackFunction(SearchDestination channelItemLabel, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = channelItemLabel;
    }

    /**
     * The cast to Map runs before the switch, so every mode throws ClassCastException for a
     * non-map input. Mode 0 ignores the map. Other modes start ArticleCacheCoroutine and
     * RefreshStateCoroutine and return the map unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        switch (this.mode) {
            case 0:
                return k0_2.l(null, new LiveDataLoadCoroutine(this.viewModel, (Continuation) null), 3);
            default:
                SearchDestination channelItemLabel = this.viewModel;
                F_2.w(k0_2.k(channelItemLabel), Dispatchers.c, 0, new ArticleCacheCoroutine(channelItemLabel, (Continuation) null), 2);
                F_2.w(k0_2.k(channelItemLabel), null, 0, new RefreshStateCoroutine(channelItemLabel, (Continuation) null), 3);
                return map;
        }
    }
}
