/*
 * Shows the conversation's blocked-content notice. The section variable supplies the icon, texts,
 * colors and dismiss label, and the view model's promptState LiveData decides whether the root is
 * visible. Each setter stores its variable, sets a dirty bit and asks for a rebind.
 * executeBindings takes and clears the bits under the lock and redoes only the groups those bits
 * select. promptState is registered in slot 0, so its changes come back through onFieldChange as
 * bit 3 and update only the visibility.
 */
package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import app.style.ColorKey;
import app.ui.ViewUtils;
import com.renmetix.androidcore.R;
import app.ui.sections.BlockContentSection;
import app.destination.factory.ConversationViewModel;

/**
 * Binding of blocked_content_view: the conversation's blocked-content notice (the section's icon, title,
 * message and dismiss button), shown over the chat while the view model's promptState is on.
 */
public class BlockedContentViewBinding extends r_2 {

    /**
     * Null until setBlockContentSection is called; while it is null, executeBindings leaves the
     * icon, texts and colors as they were.
     */
    protected BlockContentSection mBlockContentSection;
    protected ConversationViewModel mViewModel;
    public final ImageView icon;
    public final TextView title;
    public final TextView message;
    public final Button dismissButton;
    /** The dismiss button's listener: it turns the view model's promptState off, which hides the notice. */
    private final View.OnClickListener dismissListener = view -> {
        ConversationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            Hd.d_2.f(viewModel.getPromptState(), Boolean.FALSE);
        }
    };
    /** Bit 0: the blockContentSection variable changed; bit 1: the viewModel variable changed; bit 2: a full rebind is pending;
     *  bit 3: viewModel.promptState changed. */
    public long dirtyFlags = -1L;

    /** Binds an inflated blocked_content_view layout: its root is taken from the view tree. */
    public BlockedContentViewBinding(View root) {
        // The array holds the root at index 0 and the four views at 1 to 4, in the order the
        // private constructor reads them.
        this(root, r_2.p(root, 5, null, null));
    }

    private BlockedContentViewBinding(View root, Object[] bindings) {
        super(1, root, null);
        ((View) bindings[0]).setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.message = (TextView) bindings[3];
        this.message.setTag(null);
        this.dismissButton = (Button) bindings[4];
        this.dismissButton.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 2, which is part of all three masks in executeBindings, so the
        // first pass fills the section views, sets visibility and attaches the listener.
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
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change made during a pass is kept for the next one.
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
        // Ids 1 and 2 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false and sets nothing.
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
        long flags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so the rest of the method works
            // from a stable snapshot.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        BlockContentSection section = mBlockContentSection;
        ConversationViewModel viewModel = mViewModel;
        // 0x5 is bits 0 and 2. For example, setViewModel alone leaves flags at 2, and 2 & 5 is 0,
        // so the section views are skipped.
        if ((flags & 0x5L) != 0L) {
            if (section != null) {
                ViewUtils.setImageFromDrawable(this.icon, section.emptyView.getValue(), 0);
                // The casts require the section's LiveData values to be Strings.
                this.title.setText((String) section.titleValue.getValue());
                this.title.setTextColor(section.getColor(ColorKey.TITLE_TEXT_COLOR));
                this.message.setText((String) section.messageValue.getValue());
                this.message.setTextColor(section.getColor(ColorKey.TEXT_COLOR));
                this.dismissButton.setText((String) section.emptyMessageValue.getValue());
                getRoot().setBackgroundColor(section.getColor(ColorKey.BACKGROUND_COLOR));
            }
        }
        // 0xe is bits 1, 2 and 3: a new view model, a full rebind or a promptState change.
        // Registering slot 0 again moves observation to the current view model's LiveData, or to
        // null when there is none.
        if ((flags & 0xeL) != 0L) {
            LiveData promptState = viewModel != null ? viewModel.getPromptState() : null;
            updateLiveDataRegistration(0, promptState);
            boolean shown = r_2.safeUnbox(promptState != null ? (Boolean) promptState.getValue() : null);
            ViewUtils.setVisible(getRoot(), shown);
        }
        if ((flags & 0x4L) != 0L) {
            // The listener is a final field, so it is attached only on a full rebind.
            this.dismissButton.setOnClickListener(this.dismissListener);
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
            // Assigning 4 replaces any pending bits, which is enough because bit 2 selects every
            // group.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the promptState LiveData, with field id 0 is handled; anything else returns
        // false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // Bit 3 selects only the visibility group, so the section views are not set again.
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
}
