/*
 * Provides two shared Compose semantics lambdas: one leaves the node unchanged, and the other
 * hides the node from accessibility services.
 */
package app.agenda;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SemanticsUpdater extends Lambda implements Function1 {
    /**
     * Both lambdas have arity 1. The second constructor argument picks the behaviour: 0 makes no
     * change, and any other value marks the node invisibleToUser.
     */
    public static final SemanticsUpdater NO_OP_SEMANTICS = new SemanticsUpdater(1, 0);
    public static final SemanticsUpdater INVISIBLE_SEMANTICS = new SemanticsUpdater(1, 1);
    public final int mode;

    public SemanticsUpdater(int i, int i2) {
        super(i);
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                // invisibleToUser takes Unit because its presence alone is the marker.
                semantics2.set(SemanticsProperties.INSTANCE.getInvisibleToUser(), Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
