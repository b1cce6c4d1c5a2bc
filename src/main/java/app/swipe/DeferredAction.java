package app.swipe;

import android.text.Spannable;

import databinding.FragmentCommentsBinding;

/**
 * An action on a screen's views that is posted to run after the current pass, picked by kind; target is the screen's
 * binding and value what the action shows. Kind 17: the comment input shows the draft (a reply's or an edit's text,
 * with its mention spans) with the cursor at its end.
 */
public final class DeferredAction implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public DeferredAction(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 17: {
                FragmentCommentsBinding binding = (FragmentCommentsBinding) this.target;
                Spannable draft = (Spannable) this.value;
                binding.editText.setText(draft);
                binding.editText.setSelection(binding.editText.length());
                return;
            }
            default:
                throw new IllegalArgumentException("DeferredAction has no case " + this.kind);
        }
    }
}
