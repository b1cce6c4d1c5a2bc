package app.core;

import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback whose body is picked by kind; target is the captured object, which each case casts to its
 * own type. A kind without its own case here is rejected.
 */
public final class CallbackLambda extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public CallbackLambda(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 26: {
                // The group name field of a new group: what is typed becomes the group name being typed.
                NewGroupConversationPropertiesFragment fragment = (NewGroupConversationPropertiesFragment) this.target;
                fragment.viewModel.pendingResults.setValue((String) arg);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("CallbackLambda has no case " + this.kind);
        }
    }
}
