/*
 * Continuation frame for ConversationItem.toggleArchived, where L$0 and L$1 keep the item and a
 * Conversation across suspension. On resume it stores the result, sets the label's sign bit and
 * calls toggleArchived again with itself.
 */
package app.channel2;

import com.renmetix.androidcore.engine.database.entity.Conversation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationContinuation extends ContinuationImpl {
    public ConversationItem L$0;
    public Conversation L$1;
    public Object result;
    public int label;
    public final ConversationItem this$0;

    public ConversationContinuation(ConversationItem conversationItem, Continuation continuation) {
        super(continuation);
        this.this$0 = conversationItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.toggleArchived(this);
    }
}
