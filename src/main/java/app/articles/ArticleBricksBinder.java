/*
 * A three-argument binding function, shared through one instance, that puts a cell item and that
 * item's binding value into a data binding; k only forwards to invoke.
 */
package app.articles;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import com.renmetix.androidcore.engine.inserts.articles.ArticlesBricksView;

import app.swipe.CellItem;
import app.grid.style.ArticleCell;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArticleBricksBinder extends Lambda implements mb.o_2 {
    /**
     * The 3 passed to the superclass is the function's argument count; the object holds no state,
     * so one instance serves every call.
     */
    public static final ArticleBricksBinder INSTANCE = new ArticleBricksBinder(3);

    @Override
    public final Object k(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ViewDataBinding binding = (ViewDataBinding) obj;
        CellItem item = (ArticleCell) obj2;
        ArticleCell cell = (ArticleCell) obj3;
        // A null binding or item fails here, before any binding variable is set.
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        int viewType = ArticlesBricksView.VIEW_TYPE;
        binding.setVariable(1, item);
        binding.setVariable(6, item.getBinding());
        return Unit.INSTANCE;
    }

    public ArticleBricksBinder(int i) {
        super(i);
    }
}
