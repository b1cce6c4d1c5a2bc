/*
 * Backs the flag-content screen's buttons for a FlagUserGeneratedContentFragment. Sending takes
 * the typed text from the fragment's view model and finds the article that the flagged post or
 * comment belongs to. It then starts a SubmitFlagCoroutine with that text and article on a scope
 * built from Ec.N.c. Both actions finish by calling N6.a_2.w(view).p() when the fragment still has
 * a view.
 */
package app.flag;

import Cc.u_2;

import Ec.F_2;
import Ec.N;

import kotlin.Unit;

import android.view.View;

import app.channel2.ArticleItem;
import app.channel2.ServiceContext;

import com.renmetix.androidcore.content.flagContent.FlagUserGeneratedContentFragment;
import com.renmetix.androidcore.engine.database.entity.Article;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action picked by variant. Variant 0 only acts on the fragment view, variant 1
 * submits the flag and then does the same. The variant that nothing constructs is in
 * FlagContentActionsMerged; any other variant is rejected.
 */
public final class FlagContentActions extends Lambda implements Function0 {
    public final int variant;
    public final FlagUserGeneratedContentFragment fragment;

    public FlagContentActions(FlagUserGeneratedContentFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    View view = fragment.getView();
                    if (view != null) {
                        N6.a_2.w(view).p();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    FlagUserGeneratedContentFragment fragment = this.fragment;
                    FlagContentViewModel flagContentViewModel = fragment.viewModel;
                    // viewModel is a late-initialized property: reading it before the fragment
                    // sets it throws UninitializedPropertyAccessException.
                    if (flagContentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String value = (String) flagContentViewModel.text$delegate.getValue();
                    // Text for which u_2.a0 returns true counts as none, so nothing is submitted,
                    // but the view step below still runs.
                    if (u_2.a0(value)) {
                        value = null;
                    }
                    if (value != null) {
                        // A flagged comment belongs to the article found at its parent or grandparent
                        Article article = null;
                        // This lookup is skipped for a post source, where comment is null. For
                        // example, a comment whose direct parent is not an ArticleItem but whose
                        // grandparent is uses the grandparent's article.
                        if (flagContentViewModel.comment != null) {
                            ServiceContext parent = flagContentViewModel.source.parent;
                            ArticleItem articleItem = parent instanceof ArticleItem ? (ArticleItem) parent : null;
                            if (articleItem == null) {
                                ServiceContext grandParent = parent != null ? parent.parent : null;
                                articleItem = grandParent instanceof ArticleItem ? (ArticleItem) grandParent : null;
                            }
                            if (articleItem != null) {
                                article = articleItem.articleDetail.getArticle();
                            }
                        }
                        // For a comment source post is always null, so this fallback only finds an
                        // article when the source is a post. A comment with no ArticleItem
                        // ancestor submits nothing.
                        if (article == null) {
                            ArticleItem post = flagContentViewModel.post;
                            article = post != null ? post.articleDetail.getArticle() : null;
                        }
                        if (article != null) {
                            F_2.w(F_2.a(N.c), null, 0, new SubmitFlagCoroutine(flagContentViewModel, value, article, null), 3);
                        }
                    }
                    // This runs on every send, including when there is no text or no article, so
                    // the view step happens even when nothing was submitted.
                    View view = fragment.getView();
                    if (view != null) {
                        N6.a_2.w(view).p();
                    }
                    return Unit.INSTANCE;
                }
            default:
                throw new IllegalArgumentException("variant " + variant);
        }
    }
}
