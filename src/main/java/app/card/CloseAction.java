/*
 * Argument-free function yielding the CLOSE action's icon; ProfileCardStyle wraps the shared
 * INSTANCE in a lazy.
 */
package app.card;

import app.style.ActionType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseAction extends Lambda implements Function0 {
    public static final CloseAction INSTANCE = new CloseAction(0);

    public CloseAction(int i) {
        // INSTANCE passes 0, the arity of invoke.
        super(i);
    }

    @Override
    public final Object invoke() {
        return ActionType.CLOSE.getIcon();
    }
}
