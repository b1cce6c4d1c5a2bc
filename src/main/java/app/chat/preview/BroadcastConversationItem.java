package app.chat.preview;

import app.inbox.ConversationCategory;

import mb.n_2;

/**
 * Conversation row whose layout depends on whether the conversation is automatic.
 */
public final class BroadcastConversationItem extends ConversationItem{

    public final boolean isBroadcast;
    public final int layoutId5;
    public BroadcastConversationItem(app.channel2.ConversationItem screenContext, n_2 itemClicked) {
        super(screenContext, itemClicked);

        this.isBroadcast = screenContext.category == ConversationCategory.BROADCAST;
        // Replaces the parent's text_block_row layout. Auto conversations get auto_text_block_row
        // and all others get actions_text_block_row.
        this.layoutId5 = screenContext.conversation.getAuto() ? R.layout.auto_text_block_row : R.layout.actions_text_block_row;
    }

    @Override
    public final int getLayoutId() {
        return layoutId5;
    }
}
