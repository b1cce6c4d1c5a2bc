/*
 * Maps a value emitted by one of an OriginalMessageItem's LiveData to a display value, with the
 * kind chosen by FlowSupplier. Kind 0 gives a background drawable, kind 1 a number, and any other
 * kind a Boolean selection test.
 */
package app.chat.data;

import com.renmetix.androidcore.R;

import app.inbox.ChatProtocol;
import app.inbox.ConversationType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconResolver extends Lambda implements Function1 {
    public final int kind;
    public final OriginalMessageItem owner;

    public IconResolver(OriginalMessageItem owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                Boolean isHidden = (Boolean) value;
                // An image message gets a transparent background whatever the flag says. System
                // messages, or a flag that is exactly FALSE, get ic_file_item_bg. Any other flag,
                // null included, picks the drawable by whether the message is the user's own.
                if (owner.hasImage) {
                    return android.R.color.transparent;
                }
                if (owner.message.getType() == ChatProtocol.SYSTEM || Intrinsics.areEqual(isHidden, Boolean.FALSE)) {
                    return R.drawable.ic_file_item_bg;
                }
                return owner.isFromSelf ? R.drawable.ic_notification_unsync_bg : R.drawable.ic_notification_sync_bg;
            }
            case 1: {
                Boolean isTop = (Boolean) value;
                ConversationType type = owner.conversationContext.conversation.getType();
                ConversationType groupType = ConversationType.GROUP;
                // The value depends on conversation type and on whether the flag is exactly TRUE.
                // For example, a group with TRUE gives 48, a group with null gives 53, and a
                // non-group with FALSE gives 21.
                if (type == groupType) {
                    boolean isTopBool = Intrinsics.areEqual(isTop, Boolean.TRUE);
                    return isTopBool ? 48 : 53;
                } else {
                    boolean isTopBool = Intrinsics.areEqual(isTop, Boolean.TRUE);
                    return isTopBool ? 16 : 21;
                }
            }
            default: {
                String selectedId = (String) value;
                // True only when the selected id equals this message's id, so a null selection
                // gives false as long as the message has an id.
                return Intrinsics.areEqual(selectedId, owner.message.getId());
            }
        }
    }
}
