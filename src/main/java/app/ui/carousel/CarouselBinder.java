/*
 * Binds a carousel article cell into its data binding by setting the cell and the cell's style as
 * binding variables.
 */
package app.ui.carousel;

import androidx.databinding.ViewDataBinding;

import app.grid.style.ArticleCell;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CarouselBinder extends Lambda implements mb.o_2 {
    public static final CarouselBinder INSTANCE = new CarouselBinder(3);

    public CarouselBinder(int arity) {
        super(arity);
    }

    @Override
    public final Object k(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The arguments arrive as binding, item and payload; only the item and its style reach the
        // binding.
        ViewDataBinding binding = (ViewDataBinding)p1;
        ArticleCell item = (ArticleCell)p2;
        ArticleCell payload = (ArticleCell)p3;
        binding.setVariable(1, item);
        binding.setVariable(6, item.getStyle());
        return Unit.INSTANCE;
    }
}
