/*
 * Holds the two lazy initializers of a CardState in one function, chosen by index. Index 0 builds
 * the ProfileCardStyle from the card data's "style" map. Any other index builds the
 * CardItemProvider.
 */
package app.card;

import app.json.MapValueReader;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardLazyInitializer extends Lambda implements Function0 {
    public final int index;
    public final CardState state;

    public CardLazyInitializer(CardState cardState, int i) {
        super(0);
        this.index = i;
        this.state = cardState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                CardState cardState = this.state;
                Map data = cardState.data;
                // Null card data gives a style built with a null map instead of failing.
                return new ProfileCardStyle(cardState.context, data != null ? (Map) MapValueReader.readValue("style", data, true).cast(Map.class, false) : null);
            default:
                CardState cardState2 = this.state;
                // Reading styleLazy here builds the style first if needed, so the provider and the
                // card share one style instance.
                return new CardItemProvider(cardState2.data, cardState2.context.getRootContext(), (ProfileCardStyle) cardState2.styleLazy.getValue());
        }
    }
}
