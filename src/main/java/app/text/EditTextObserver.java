package app.text;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.destination.factory.ConversationViewModel;
import app.livedata.ContextProviders;

/**
 * The text listener of an input of the conversation screen's binding, by kind; value is what it writes to and is
 * set by the binding before the first edit. Kind 20 is the message input: each edit becomes the conversation's
 * message text (ConversationViewModel.messageText and messageTextState, which decides whether sending is enabled).
 */
public final class EditTextObserver implements TextViewBindingAdapter.OnTextChanged {
    public final int kind;
    public Object value;

    public EditTextObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.kind) {
            case 20: {
                ConversationViewModel viewModel = (ConversationViewModel) this.value;
                viewModel.messageText = text;
                ContextProviders.setValue(viewModel.messageTextState, text);
                return;
            }
            default:
                throw new IllegalStateException("No text listener of kind " + this.kind);
        }
    }
}
