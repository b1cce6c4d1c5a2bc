package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.grid.article.toolbar.ArticleToolBarView;

/**
 * Binding of fragment_article_detail: the web view that shows the article, the layout that holds a video
 * played full screen and the article's bottom bar.
 */
public class FragmentArticleDetailBinding extends r_2 {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.full_screen_layout_container, 2);
        sViewsWithIds.put(R.id.article_detail_toolbar, 3);
    }

    public final WebView webView;
    public final FrameLayout fullScreenLayoutContainer;
    public final ArticleToolBarView articleDetailToolbar;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentArticleDetailBinding(Object bindingComponent, View root, WebView webView, FrameLayout fullScreenLayoutContainer, ArticleToolBarView articleDetailToolbar) {
        super(0, root, bindingComponent);
        this.webView = webView;
        this.fullScreenLayoutContainer = fullScreenLayoutContainer;
        this.articleDetailToolbar = articleDetailToolbar;
    }

    /** Binds the inflated fragment_article_detail layout: its root and the views it names are taken from the view tree. */
    public FragmentArticleDetailBinding(View root) {
        this(root, r_2.p(root, 4, null, sViewsWithIds));
    }

    private FragmentArticleDetailBinding(View root, Object[] bindings) {
        this(null, root, (WebView) bindings[1], (FrameLayout) bindings[2], (ArticleToolBarView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_article_detail layout and binds it. */
    public static FragmentArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_article_detail, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The layout binds no expression: only the pending flags are cleared.
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
