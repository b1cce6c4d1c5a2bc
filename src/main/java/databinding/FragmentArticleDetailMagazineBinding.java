/*
 * Binds the magazine article screen: its constraint layout, an included header binding and a view
 * pager, with no variables of its own. The binding's only state is one dirty flag. Rebinding,
 * checking for pending work and invalidating each also pass on to the header when it is present,
 * so the header is rebound, checked and invalidated together with this binding.
 */
package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_article_detail_magazine.
 */
public class FragmentArticleDetailMagazineBinding extends r_2 {
    /** The included layouts, by the index of the view that holds them. */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    static {
        // The root, at index 0, includes article_magazine_header, whose views are bound at index
        // 2.
        sIncludes.setIncludes(0, new String[] {"article_magazine_header"}, new int[] {2}, new int[] {R.layout.article_magazine_header});
    }

    public final ConstraintLayout articleDetailMagazineLayout;
    public final ArticleMagazineHeaderBinding magazineHeader;
    public final ViewPager2 articleDetailViewPager;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentArticleDetailMagazineBinding(Object bindingComponent, View root, ConstraintLayout articleDetailMagazineLayout, ArticleMagazineHeaderBinding magazineHeader, ViewPager2 articleDetailViewPager) {
        super(0, root, bindingComponent);
        this.articleDetailMagazineLayout = articleDetailMagazineLayout;
        this.magazineHeader = magazineHeader;
        this.articleDetailViewPager = articleDetailViewPager;
    }

    /** Inflates the fragment_article_detail_magazine layout and binds it. */
    public static FragmentArticleDetailMagazineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_article_detail_magazine, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the header runs, so an invalidation that
            // lands during this pass sets it again and is not lost.
            dirtyFlags = 0L;
        }
        // The header can be null, so each pass-through checks it first.
        if (magazineHeader != null) {
            executeBindingsOn(magazineHeader);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header counts as pending here too.
        if (magazineHeader != null && magazineHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        if (magazineHeader != null) {
            // The header is marked dirty before the rebind is requested, so the scheduled pass
            // rebinds both.
            magazineHeader.invalidateAll();
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
