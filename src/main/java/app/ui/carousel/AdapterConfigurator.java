/*
 * Sets up the carousel's article adapter: CONFIGURATOR fills an ItemCallbacks with the binder, the
 * layout id lookup and the two diff checks, and LAYOUT_ID_GETTER is the lookup it installs.
 * CarouselFactory passes CONFIGURATOR to AdapterFactory.create.
 */
package app.ui.carousel;

import app.docs.ItemCallbacks;
import app.grid.style.ArticleCell;
import app.swipe.CellItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdapterConfigurator extends Lambda implements Function1 {
    public static final AdapterConfigurator LAYOUT_ID_GETTER = new AdapterConfigurator(1, 0);
    public static final AdapterConfigurator CONFIGURATOR = new AdapterConfigurator(1, 1);

    // 0 returns an item's layout id, anything else configures the adapter
    public final int variant;

    public AdapterConfigurator(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }
    @Override
    public final Object invoke(Object obj) {
        CellItem cellItem;
        int layoutId;
        switch (this.variant) {
            case 0:
                // The argument must be an ArticleCell; any other type throws ClassCastException.
                cellItem = (ArticleCell) obj;
                layoutId = cellItem.getLayoutId();
                // Autoboxed to Integer because invoke returns Object.
                return layoutId;
            default:
                ItemCallbacks itemCallbacks = (ItemCallbacks) obj;
                // Every holder is bound by the same CarouselBinder, which sets the cell and its
                // style on the binding.
                itemCallbacks.createHolder = CarouselBinder.INSTANCE;
                itemCallbacks.setLayoutIdProvider(LAYOUT_ID_GETTER);
                itemCallbacks.areItemsTheSame = ItemDiffCallback.ID_COMPARE;
                itemCallbacks.areContentsTheSame = ItemDiffCallback.CONTENT_COMPARE;
                return Unit.INSTANCE;
        }
    }
}
