package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LiveData;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.grid.StandardGridView;
import java.util.Collections;
import java.util.List;
import reactions.ReactionsViewModel;

/**
 * Binding of fragment_latest_reactions: the feed's rows (viewModel.reactions) in its list.
 */
public class LatestReactionsBinding extends r_2 {

    /** The list of the feed's rows. */
    public final StandardGridView reactionsList;
    protected ReactionsViewModel mViewModel;
    /** Bit 0: viewModel.reactions changed; bit 1: the viewModel variable changed; bit 2: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated fragment_latest_reactions layout: its root and list are taken from the view tree. */
    public LatestReactionsBinding(View root) {
        this(root, r_2.p(root, 2, null, null));
    }

    private LatestReactionsBinding(View root, Object[] bindings) {
        super(1, root, null);
        this.reactionsList = (StandardGridView) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.reactionsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_latest_reactions layout and binds it. */
    public static LatestReactionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_latest_reactions, parent, attachToParent, null);
    }

    public ReactionsViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable: the list shows its rows from then on. */
    public void setViewModel(ReactionsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((ReactionsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ReactionsViewModel viewModel = mViewModel;
        LiveData<List<items.ReactionItem>> rows = viewModel != null ? viewModel.getReactions() : null;
        if ((flags & 7L) != 0) {
            observeLiveData(0, rows);
            List rowList = rows != null ? rows.getValue() : null;
            reactionsList.setCells(rowList != null ? rowList : Collections.emptyList());
        }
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
