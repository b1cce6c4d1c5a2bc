package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.magazine2.ArticleListViewModel;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_master_detail: the list of articles (fragment_magazine) included; on tablets
 * (FragmentMasterDetailTabletBinding) also the pane that shows the selected article.
 */
public class FragmentMasterDetailBinding extends r_2 {
    /** The included layouts, by the index of the view that holds them. */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    static {
        sIncludes.setIncludes(0, new String[] {"fragment_magazine"}, new int[] {1}, new int[] {R.layout.fragment_magazine});
    }

    public final ArticleListBinding articleList;
    public final View detailView;
    protected ArticleListViewModel mViewModel;
    /** Bit 0: the viewModel variable changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentMasterDetailBinding(Object bindingComponent, View root, ArticleListBinding articleList, View detailView) {
        super(0, root, bindingComponent);
        this.articleList = articleList;
        this.detailView = detailView;
    }

    /** Inflates the fragment_master_detail layout and binds it. */
    public static FragmentMasterDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_master_detail, parent, attachToParent, null);
    }

    public ArticleListViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable; the included layouts get it at the next rebind. */
    public void setViewModel(ArticleListViewModel viewModel) {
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
            setViewModel((ArticleListViewModel) variable);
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
        if ((flags & 3L) != 0) {
            articleList.setViewModel(mViewModel);
        }
        executeBindingsOn(articleList);
    }

    /** The lifecycle owner, handed on to the included list, which observes the view model's cells with it. */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        articleList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (articleList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        articleList.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
