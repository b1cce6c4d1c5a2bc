/*
 * Creates the carousel's parts on demand: the variant picks an adapter configured by
 * AdapterConfigurator.CONFIGURATOR, an ItemSpacingDecoration or a CarouselPlaceholder.
 * CarouselInsertItem wraps each singleton in a lazy, so each part is built once per item.
 */
package app.ui.carousel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import recycler.AdapterFactory;

public final class CarouselFactory extends Lambda implements Function0 {
    public static final CarouselFactory ADAPTER_FACTORY = new CarouselFactory(0, 0);
    public static final CarouselFactory DECORATION_FACTORY = new CarouselFactory(0, 1);
    public static final CarouselFactory PLACEHOLDER_FACTORY = new CarouselFactory(0, 2);

    // Selects which carousel part this factory creates
    public final int variant;

    public CarouselFactory(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }
    @Override
    public final Object invoke() {
        // Each call returns a new instance; any variant other than 0 or 1 yields a placeholder.
        switch (this.variant) {
            case 0:
                return AdapterFactory.create(AdapterConfigurator.CONFIGURATOR);
            case 1:
                return new ItemSpacingDecoration();
            default:
                return new CarouselPlaceholder();
        }
    }
}
