/*
 * Holds the conversation screen's views as final fields, plus its conversation view model, for the
 * concrete ChatViewBinding to fill in. The constructor stores each view exactly as it is passed,
 * so the subclass must pass its arguments in the same order as the parameters. inflate builds a
 * binding from the fragment_conversation layout resource. The view model is read through
 * getViewModel and written only through the abstract setViewModel, which a subclass supplies.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.grid.ReversePagedRowsView;

import F1.r_2;
import app.destination.factory.ConversationViewModel;
import databinding.BlockedContentViewBinding;

/**
 * Base binding of fragment_conversation, the screen of one conversation: the views that the layout
 * names and the viewModel variable. ChatViewBinding binds the layout.
 */
public abstract class BaseChatBinding extends r_2 {
    public final ImageView attachImage;
    public final ImageView attachContainer;
    public final ConstraintLayout leftIcon;
    public final View topDivider;
    /**
     * The blocked-content block is held as its own binding object rather than as a view, so its
     * views are reached through that binding.
     */
    public final BlockedContentViewBinding blockContentBinding;
    public final View headerDivider;
    public final ConstraintLayout bottomBar;
    public final ConstraintLayout inputContainer;
    public final CoordinatorLayout coordinator;
    public final ImageView closeButton;
    public final ImageView editButton;
    public final ImageView addButton;
    public final ImageView attachButton;
    public final ConstraintLayout sendContainer;
    public final EditText messageInput;
    public final ReversePagedRowsView pagedRows;
    public final ProgressBar progressBar;
    public final ConstraintLayout loadingContainer;
    public final TextView mCaption;
    public final TextView errorText;
    public final ImageView press;
    public final View inputDivider;
    public final ConstraintLayout replyBar;
    public final View separator;
    public final View inputBarBackground;

    /** The viewModel variable. */
    protected ConversationViewModel mViewModel;

    /**
     * Takes the views in the order ChatViewBinding passes them. The binding observes twelve fields
     * (its local field ids 0 to 11).
     */
    protected BaseChatBinding(Object bindingComponent, View root, ImageView attachImage, ImageView attachContainer,
            ConstraintLayout leftIcon, View topDivider, BlockedContentViewBinding blockContentBinding, View headerDivider,
            ConstraintLayout bottomBar, ConstraintLayout inputContainer, CoordinatorLayout coordinator, ImageView closeButton,
            ImageView editButton, ImageView addButton, ImageView attachButton, ConstraintLayout sendContainer,
            EditText messageInput, ReversePagedRowsView pagedRows, ProgressBar progressBar, ConstraintLayout loadingContainer,
            TextView mCaption, TextView errorText, ImageView press, View inputDivider, ConstraintLayout replyBar,
            View separator, View inputBarBackground) {
        // Java requires the super call to come first, so the view fields below are assigned only
        // after the base constructor returns. Nothing in this constructor reads them before that.
        super(12, root, bindingComponent);
        this.attachImage = attachImage;
        this.attachContainer = attachContainer;
        this.leftIcon = leftIcon;
        this.topDivider = topDivider;
        // Stored as passed. Because the field is final, it cannot be replaced later, so every
        // rebind works with this same block binding.
        this.blockContentBinding = blockContentBinding;
        this.headerDivider = headerDivider;
        this.bottomBar = bottomBar;
        this.inputContainer = inputContainer;
        this.coordinator = coordinator;
        this.closeButton = closeButton;
        this.editButton = editButton;
        this.addButton = addButton;
        this.attachButton = attachButton;
        this.sendContainer = sendContainer;
        this.messageInput = messageInput;
        this.pagedRows = pagedRows;
        this.progressBar = progressBar;
        this.loadingContainer = loadingContainer;
        this.mCaption = mCaption;
        this.errorText = errorText;
        this.press = press;
        this.inputDivider = inputDivider;
        this.replyBar = replyBar;
        this.separator = separator;
        this.inputBarBackground = inputBarBackground;
    }

    /** Inflates the fragment_conversation layout and binds it. */
    public static BaseChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding is looked up by the layout resource id, and the null last argument passes no
        // binding component. The result is returned as BaseChatBinding, so the binding made for
        // this layout must be a subclass of this type, such as ChatViewBinding.
        return r_2.m(inflater, R.layout.fragment_conversation, parent, attachToParent, null);
    }

    /**
     * Returns whatever setViewModel last stored. It is null until a view model is first set,
     * because only subclasses can write the protected field.
     */
    public ConversationViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public abstract void setViewModel(ConversationViewModel viewModel);
}
