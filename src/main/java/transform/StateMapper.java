package transform;

import androidx.paging.PagedList;

import app.channel2.ArticleItem;
import app.channel2.ServiceContext;
import app.magazine2.ArticleListViewModel;
import app.swipe.CellItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps the master/detail article list's state by kind; kind 5 (the list's stateFlow) maps each new page of cells to
 * the article the detail pane shows. Another kind is rejected.
 */
public final class StateMapper extends Lambda implements Function1 {
    public final ArticleListViewModel owner;
    public final int kind;

    public StateMapper(ArticleListViewModel owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 5: {
                // The article picked in the list (emptyFlow); while none is picked, the first article of the cells
                // becomes the picked one, so the detail pane opens on it (chosen here).
                ServiceContext picked = (ServiceContext) this.owner.emptyFlow.getValue();
                if (picked == null && value != null) {
                    for (Object cell : (PagedList) value) {
                        if (cell instanceof CellItem && ((CellItem) cell).getContext() instanceof ArticleItem) {
                            picked = ((CellItem) cell).getContext();
                            this.owner.emptyFlow.setValue(picked);
                            break;
                        }
                    }
                }
                return picked;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
