/*
 * Single-argument callback whose behaviour is chosen by caseIndex. Cases 0 and 1 push a String
 * into the view model's mediator. Case 2 opens bookmarks for a clicked view. Any other index
 * returns a new background-loaded LiveData backed by SourceValueLoader. ArticleDetailViewModel
 * uses 0 and 1 as mediator source handlers and 3 as its switchMap function, and
 * ArticleToolbarSetup uses 2 for its bookmarks button.
 */
package app.articledetail;

import android.view.View;

import app.async.CoroutineDispatchers;
import app.request.LifecycleExtensions;
import app.livedata.ContextProviders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// One lambda class for several callbacks; caseIndex selects the behaviour.
public final class ArticleDetailLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final ArticleDetailViewModel viewModel;

    public ArticleDetailLambda(ArticleDetailViewModel articleDetailViewModel, int i10) {
        super(1);
        this.caseIndex = i10;
        this.viewModel = articleDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any index above 2 reaches default; ArticleDetailViewModel passes 3 for that branch.
        switch (this.caseIndex) {
            case 0:
                ContextProviders.setValue(this.viewModel.mediator, (String) obj);
                return Unit.INSTANCE;
            case 1:
                ContextProviders.setValue(this.viewModel.mediator, (String) obj);
                return Unit.INSTANCE;
            case 2:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "view");
                ArticleDetailViewModel articleDetailViewModel = this.viewModel;
                // The item builds a fresh scope on each click and opens bookmarks anchored to the
                // clicked view.
                articleDetailViewModel.articleItem.createScope().openBookmarks(view, articleDetailViewModel.articleItem);
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                // Each mediator value yields a new LiveData produced on
                // CoroutineDispatchers.background.
                return LifecycleExtensions.liveData(CoroutineDispatchers.background, new SourceValueLoader(this.viewModel, null), 2);
        }
    }
}
