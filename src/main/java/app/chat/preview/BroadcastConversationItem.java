package app.chat.preview;

import app.inbox.ConversationCategory;
import com.renmetix.androidcore.R;

import mb.n_2;

/**
 * Conversation row whose layout depends on whether the conversation is automatic.
 */
public final class BroadcastConversationItem extends ConversationItem{

    public final boolean isBroadcast;
    public final int layoutId5;
    public BroadcastConversationItem(app.channel2.ConversationItem screenContext, n_2 itemClicked) {
        super(screenContext, itemClicked);

        this.isBroadcast = screenContext.getCategory() == ConversationCategory.BROADCAST;
        // Replaces the parent's cell_conversation_item layout. Auto conversations get
        // cell_conversation_auto_group_item and all others cell_conversation_group_item, which can be swiped away.
        this.layoutId5 = screenContext.conversation.getAuto() ? R.layout.cell_conversation_auto_group_item : R.layout.cell_conversation_group_item;
    }

    @Override
    public final int getLayoutId() {
        return layoutId5;
    }
}
