package app.core;

import app.adapters.ComposeLambdaDispatcher;
import app.channel2.ArticleItem;
import app.config.ArticleBookmarkHandler;
import app.user.UserProfile;
import app.docs.ItemCallbacks;
import app.swipe.CellItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function whose body is picked by kind; target is the captured object, and each case casts it to its
 * own type, so a mismatched pair fails with ClassCastException. A kind that has no case here is rejected.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public DispatchLambda(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 6:
                // The callbacks of a PagedGridView's adapter: cells bound by the grid (binder kind 1).
                fillGridCallbacks((ItemCallbacks) arg, new ComposeLambdaDispatcher(this.target, 1));
                return Unit.INSTANCE;
            case 7:
                // The callbacks of a StandardGridView's adapter: cells bound by the grid (binder kind 2).
                fillGridCallbacks((ItemCallbacks) arg, new ComposeLambdaDispatcher(this.target, 2));
                return Unit.INSTANCE;
            case 12: {
                // Whether the user (the context's updates) has bookmarked the article of the bookmark feature; no
                // user means not bookmarked.
                ArticleBookmarkHandler handler = (ArticleBookmarkHandler) this.target;
                UserProfile user = (UserProfile) arg;
                long articleId = ((ArticleItem) handler.getServiceContext()).articleDetail.getArticle().getId();
                return user != null && user.getBookmark(String.valueOf(articleId)) != null;
            }
            case 19: {
                // Whether the user (the current user's updates) has bookmarked the article cell's article; no user
                // means not bookmarked.
                app.grid.style.ArticleCell cell = (app.grid.style.ArticleCell) this.target;
                UserProfile user = (UserProfile) arg;
                return user != null && user.getBookmark(String.valueOf(cell.getArticle().getId())) != null;
            }
            case 23:
                // An event of the group participants screen's picker (its eventSource): the list goes back to its top.
                ((databinding.FragmentGroupConversationParticipantsBinding) this.target).profilesGrid.scrollToPosition(0);
                return Unit.INSTANCE;
            case 24: {
                // Whether the profile is among the participant picker's selected profiles (matched by uid); no list
                // means not selected.
                com.renmetix.androidcore.engine.database.entity.Profile profile =
                        (com.renmetix.androidcore.engine.database.entity.Profile) this.target;
                java.util.List selected = (java.util.List) arg;
                if (selected != null) {
                    for (Object each : selected) {
                        if (((com.renmetix.androidcore.engine.database.entity.Profile) each).getUid().equals(profile.getUid())) {
                            return true;
                        }
                    }
                }
                return false;
            }
            default:
                throw new IllegalArgumentException("DispatchLambda has no case " + this.kind);
        }
    }

    /**
     * A grid of cells: each cell is bound by the grid's binder, shown in the layout it names, and compared with
     * another as the cell itself decides (areItemsTheSame, areContentsTheSame).
     */
    private static void fillGridCallbacks(ItemCallbacks callbacks, ComposeLambdaDispatcher binder) {
        callbacks.createHolder = (binding, item, previous) -> binder.invoke(binding, item, previous);
        callbacks.setLayoutIdProvider(new CellLayoutId());
        callbacks.areItemsTheSame = (oldItem, newItem) -> ((CellItem) oldItem).areItemsTheSame((CellItem) newItem);
        callbacks.areContentsTheSame = (oldItem, newItem) -> ((CellItem) oldItem).areContentsTheSame((CellItem) newItem);
    }

    /** The layout a cell is shown in, as its view type. */
    private static final class CellLayoutId extends Lambda implements Function1 {
        CellLayoutId() {
            super(1);
        }

        @Override
        public Object invoke(Object item) {
            return ((CellItem) item).getLayoutId();
        }
    }
}
