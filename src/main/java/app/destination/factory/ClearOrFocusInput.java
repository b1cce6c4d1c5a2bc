/*
 * Callback on the binding's messageInput. Kind 0 takes focus off the input and empties its text,
 * and every other kind requests focus for it. The argument must be non-null but is otherwise
 * ignored.
 */
package app.destination.factory;

import android.widget.EditText;

import app.binding.ChatViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearOrFocusInput extends Lambda implements Function1 {
    public final int kind;
    public final ChatViewBinding binding;

    public ClearOrFocusInput(ChatViewBinding composerBinding, int kind) {
        super(1);
        this.kind = kind;
        this.binding = composerBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "it");
                EditText editText = this.binding.messageInput;
                editText.clearFocus();
                editText.getText().clear();
                return unit;
            // Any kind other than 0 only focuses the field and leaves its text as it is.
            default:
                Intrinsics.checkNotNullParameter(obj, "it");
                this.binding.messageInput.requestFocus();
                return unit;
        }
    }
}
