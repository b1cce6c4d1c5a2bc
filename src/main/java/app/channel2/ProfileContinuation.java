/*
 * Suspension frame for ConversationApi.loadProfile. It keeps the delivered value and two query
 * builders across suspension, then re-enters loadProfile with itself so the method can continue
 * from the step recorded in label.
 */
package app.channel2;

import app.content.query.SqlQueryBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileContinuation extends ContinuationImpl {
    public ConversationApi L$0;
    public SqlQueryBuilder L$1;
    public SqlQueryBuilder L$2;
    public Object result;
    public int label;
    public final ConversationApi this$0;

    public ProfileContinuation(@Nullable ConversationApi conversationApi, @NotNull Continuation continuation) {
        super(continuation);
        this.this$0 = conversationApi;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The top bit of label marks this re-entry as a resumption of this frame, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadProfile(this);
    }
}
