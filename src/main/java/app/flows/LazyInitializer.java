package app.flows;

import app.card.CardItemProvider;
import app.channel2.RootNode;
import app.request.TableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The initializer of a lazy value, chosen by kind (R8 merged several into this class): kind 3 builds the
 * live rows of a profile card's table. A kind that has no branch here is rejected.
 */
public final class LazyInitializer extends Lambda implements Function0 {
    public final Object first;
    public final int kind;
    public final Object second;

    public LazyInitializer(Object first, int kind, Object second) {
        super(0);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                // The card's rows, built over the root context from the card's own table.
                return new TableLiveData((RootNode) this.first, (CardItemProvider) this.second);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
