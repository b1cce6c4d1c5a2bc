package app.obvavex;

import app.livedata.ContextProviders;
import app.search.filter.ChannelSearchModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtime.KotlinLambda;

/**
 * A callback that takes a search field's text, chosen by kind: 2 puts it into the channel filter's typed name
 * (ChannelSearchModel.initState). A kind that has no case here is rejected.
 */
public final class StringCallback extends KotlinLambda implements Function1 {
    public final Object target;
    public final int kind;

    public StringCallback(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        switch (this.kind) {
            case 2:
                ContextProviders.setValue(((ChannelSearchModel) this.target).initState, (String) text);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
