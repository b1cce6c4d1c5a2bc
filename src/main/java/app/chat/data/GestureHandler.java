/*
 * Turns taps on a message into changes on its OriginalMessageItem, the target that is cast on each
 * event. The kind is stored, but neither handler reads it. Both handlers act only when the
 * conversation allows posting, and both return false, so GestureDetector reports the tap as not
 * consumed.
 */
package app.chat.data;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.livedata.ContextProviders;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 targets an OriginalMessageItem; the target is cast on every event. The TouchImageView
 * listener that R8 merged into this class (kind 1) is in GestureHandlerMerged.
 */
public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final Object target;

    public GestureHandler(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
                Intrinsics.checkNotNullParameter(event, "e");
                OriginalMessageItem owner = (OriginalMessageItem) this.target;
                // A double tap passes the message and profile to the item's listener, then clears
                // selectedMessage so no message stays marked as selected.
                if (owner.conversationContext.conversation.getCanPost()) {
                    owner.listener.invoke(owner.message, owner.profile);
                    ContextProviders.setValue(owner.selectedMessage, null);
                }
                return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
                Intrinsics.checkNotNullParameter(event, "e");
                OriginalMessageItem owner = (OriginalMessageItem) this.target;
                if (owner.conversationContext.conversation.getCanPost()) {
                    // A single tap toggles selection. When getOnlineState holds TRUE, the
                    // selection is cleared. Otherwise selectedMessage becomes this message's id,
                    // which IconResolver kind 2 then maps to true for this item. A null state
                    // counts as not TRUE.
                    if (Intrinsics.areEqual(owner.getOnlineState().getValue(), Boolean.TRUE)) {
                        ContextProviders.setValue(owner.selectedMessage, null);
                    } else {
                        ContextProviders.setValue(owner.selectedMessage, owner.message.getId());
                    }
                }
                return false;
    }
}
