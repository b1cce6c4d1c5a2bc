/*
 * Observes LiveData values that carry listeners. When a non-null listener arrives, it is wrapped
 * and passed to the stored function. Kind 0 wraps a UriListener in a UriCallbackAdapter, which
 * clears the owner's URI channel before it forwards the URI. Any other kind wraps an
 * ActivityResultListener in a ChooserResultListener.
 */
package app.core2;

import androidx.lifecycle.Observer;

import app.article.image.ChooserResultListener;
import app.dispatch2.FlowCollector;
import app.docs.ActivityResultListener;
import app.docs.UriListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeObserver implements Observer {
    public final int kind;
    public final FlowCollector owner;
    public final Function1 function;

    public ChangeObserver(FlowCollector owner, Lambda lambda, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.function = (Function1) lambda;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 treats the value as a UriListener, and any other kind treats it as an
        // ActivityResultListener.
        switch (this.kind) {
            case 0: {
                UriListener listener = (UriListener) value;

                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Function1 function = this.function;

                Intrinsics.checkNotNullParameter(function, "$function");
                // A null value is skipped, so clearing the LiveData to null does not call the
                // function.
                if (listener != null) {
                    function.invoke(new UriCallbackAdapter(this.owner, listener));
                }

                return;
            }
            default: {
                ActivityResultListener resultHandler = (ActivityResultListener) value;

                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Function1 function = this.function;

                Intrinsics.checkNotNullParameter(function, "$function");
                if (resultHandler != null) {
                    function.invoke(new ChooserResultListener(this.owner, 1, resultHandler));
                }

                return;

            }
        }
    }
}
