package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.pelvelin.PagedDestination;
import com.renmetix.androidcore.grid.PagedGridView;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_article_likes, the list of the people who liked an article.
 */
public class ArticleLikesBinding extends r_2 {

    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.likes_grid, 1);
    }

    /** The list of the people who like the article. */
    public final PagedGridView likesGrid;
    protected PagedDestination mViewModel;
    /** Bit 0: the viewModel variable changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public ArticleLikesBinding(Object bindingComponent, View root, PagedGridView likesGrid) {
        super(0, root, bindingComponent);
        this.likesGrid = likesGrid;
    }

    /** Binds the inflated fragment_article_likes layout: its root and the views it names are taken from the view tree. */
    public ArticleLikesBinding(View root) {
        this(root, r_2.p(root, 2, null, sViewsWithIds));
    }

    private ArticleLikesBinding(View root, Object[] bindings) {
        this(null, root, (PagedGridView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_article_likes layout and binds it. */
    public static ArticleLikesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_article_likes, parent, attachToParent, null);
    }

    public PagedDestination getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(PagedDestination viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((PagedDestination) variable);
            return true;
        }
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
