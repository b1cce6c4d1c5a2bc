/*
 * Suspension frame for ConversationApi.searchEngines. On resumption it stores the delivered value
 * in result and re-enters searchEngines with itself, so the search can continue from the point
 * recorded in label.
 */
package app.channel2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EngineSearchContinuation extends ContinuationImpl {
    public ConversationApi L$0;
    public Object result;
    public int label;
    public final ConversationApi this$0;

    public EngineSearchContinuation(@Nullable ConversationApi conversationApi, @NotNull Continuation continuation) {
        super(continuation);
        this.this$0 = conversationApi;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The top bit of label marks this call as a resumption of this frame rather than a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchEngines(this);
    }
}
