/*
 * A WebChromeClient that hosts a web page's full-screen custom view inside the fragment's
 * fullScreenLayout and removes it again. onShowCustomView refuses a second view while one is held.
 * Otherwise it stores the view weakly with its callback on the fragment, makes the layout visible,
 * adds the view, shows the accounts and registers a back-press callback. onHideCustomView undoes
 * these steps. The fragment's fullScreenLayout and viewModel must be initialized before either
 * callback runs.
 */
package app.articledetail;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import app.common.IndexedLambda;

import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import profile.actions.DimensionUtils;
import host.HostActivityKt;

public final class FullscreenChromeClient extends WebChromeClient {
    public final ArticleDetailFragment fragment;

    public FullscreenChromeClient(ArticleDetailFragment articleDetailFragment) {
        this.fragment = articleDetailFragment;
    }

    @Override
    public final void onHideCustomView() {
        View view;
        super.onHideCustomView();
        Reference<View> reference = this.fragment.customViewRef;
        // With no reference, or a cleared one, no custom view is held, so a hide without a
        // matching show does nothing beyond super.
        if (((reference == null || (view = reference.get()) == null) ? null : view) == null) {
            return;
        }
        ViewGroup viewGroup = this.fragment.fullScreenLayout;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fullScreenLayout");
            throw null;
        }
        // 8 is View.GONE; the layout is hidden before its child is removed.
        viewGroup.setVisibility(8);
        Reference<View> reference2 = this.fragment.customViewRef;
        if (reference2 != null) {
            View view2 = reference2.get();
            if (view2 != null) {
                view2.setVisibility(8);
                ViewGroup viewGroup2 = this.fragment.fullScreenLayout;
                if (viewGroup2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fullScreenLayout");
                    throw null;
                }
                viewGroup2.removeView(view2);
                WebChromeClient.CustomViewCallback customViewCallback = this.fragment.customViewCallback;
                if (customViewCallback != null) {
                    // Tells the WebView that its custom view has gone once it has been removed
                    // from the layout.
                    customViewCallback.onCustomViewHidden();
                }
                Reference<View> reference3 = this.fragment.customViewRef;
                if (reference3 != null) {
                    // Clearing the reference lets a later onShowCustomView accept a new view.
                    reference3.clear();
                }
            }
        }
        ArticleDetailViewModel articleDetailViewModel = this.fragment.viewModel;
        if (articleDetailViewModel != null) {
            // Hides the accounts, matching the show() in onShowCustomView.
            articleDetailViewModel.articleItem.getAccounts().hide();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public final void onShowCustomView(final View view, final WebChromeClient.CustomViewCallback customViewCallback) {
        View view2 = null;
        Reference<View> reference = this.fragment.customViewRef;
        if (reference != null) {
            view2 = reference.get();
        }
        // While a view is already shown, a new one is refused by calling its callback's
        // onCustomViewHidden at once; a null callback just returns.
        if (view2 != null) {
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                return;
            }
            return;
        }
        // Held only weakly, so if the view is collected without a hide, the next show is accepted.
        this.fragment.customViewRef = new WeakReference<>(view);
        ViewGroup viewGroup = this.fragment.fullScreenLayout;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fullScreenLayout");
            throw null;
        }
        // 0 is View.VISIBLE; the layout is shown and then given the view.
        viewGroup.setVisibility(0);
        ViewGroup viewGroup2 = this.fragment.fullScreenLayout;
        if (viewGroup2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fullScreenLayout");
            throw null;
        }
        viewGroup2.addView(view);
        // Kept on the fragment so onHideCustomView can notify the WebView later.
        this.fragment.customViewCallback = customViewCallback;
        ArticleDetailViewModel articleDetailViewModel = this.fragment.viewModel;
        if (articleDetailViewModel != null) {
            articleDetailViewModel.articleItem.getAccounts().show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Back presses on the host activity are routed to a handler built from the shown view and
        // the fragment.
        HostActivityKt.hostActivity(this.fragment).setBackPressCallback(new IndexedLambda(view, 29, this.fragment));
    }
}
