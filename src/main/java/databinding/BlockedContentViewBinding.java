package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.renmetix.androidcore.R;
import app.ui.sections.BlockContentSection;
import app.destination.factory.ConversationViewModel;

/**
 * Binding of blocked_content_view.
 */
public class BlockedContentViewBinding extends r_2 {

    protected BlockContentSection mBlockContentSection;
    protected ConversationViewModel mViewModel;
    /** Bit 0: the blockContentSection variable changed; bit 1: the viewModel variable changed; bit 2: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated blocked_content_view layout: its root is taken from the view tree. */
    public BlockedContentViewBinding(View root) {
        this(root, r_2.p(root, 1, null, null));
    }

    private BlockedContentViewBinding(View root, Object[] bindings) {
        super(0, root, null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the blocked_content_view layout and binds it. */
    public static BlockedContentViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.blocked_content_view, parent, attachToParent, null);
    }

    public BlockContentSection getBlockContentSection() {
        return mBlockContentSection;
    }

    /** Sets the blockContentSection variable. */
    public void setBlockContentSection(BlockContentSection blockContentSection) {
        this.mBlockContentSection = blockContentSection;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public ConversationViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(ConversationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setBlockContentSection((BlockContentSection) variable);
            return true;
        }
        if (2 == variableId) {
            setViewModel((ConversationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
