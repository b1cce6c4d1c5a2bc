/*
 * Callbacks that keep the send-enabled Y_2 current. Kind 0 reacts to the attachment's image uri
 * and every other kind reacts to the typed text. Each consults the other input before writing
 * through m.
 */
package app.destination.factory;

import android.net.Uri;

import app.request.Y_2;
import app.request.Z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InputStateUpdater extends Lambda implements Function1 {
    public final int kind;
    public final Y_2 liveData;
    public final ConversationViewModel viewModel;

    public InputStateUpdater(Y_2 mediatorLiveData, ConversationViewModel conversationViewModel, int i) {
        super(1);
        this.kind = i;
        this.liveData = mediatorLiveData;
        this.viewModel = conversationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                Z_2 target = this.liveData;
                // A new image always enables send. A removed image disables it only when
                // messageText is null or Cc.u_2.a0 holds for it, and otherwise leaves the current
                // value alone.
                if (uri != null) {
                    target.m(Boolean.TRUE);
                } else {
                    CharSequence messageText = this.viewModel.messageText;
                    if (messageText == null || Cc.u_2.a0(messageText)) {
                        target.m(Boolean.FALSE);
                    }
                }
                return Unit.INSTANCE;
            default:
                CharSequence charSequence = (CharSequence) obj;
                // Enabled when the text is non-null and Cc.u_2.a0 is false for it, or when an
                // image uri is set. For example, null text with an image still gives true.
                Boolean enabled = charSequence != null && !Cc.u_2.a0(charSequence)
                        || this.viewModel.attachmentManager.imageUri.getValue() != null;
                this.liveData.m(enabled);
                return Unit.INSTANCE;
        }
    }
}
