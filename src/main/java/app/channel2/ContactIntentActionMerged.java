package app.channel2;

import app.actions.PendingAction;
import app.actions.PendingActionJob;
import app.docs.CoreActivityCallback;
import com.renmetix.androidcore.CoreActivity;

/**
 * Holds the case of ContactIntentAction that nothing constructs (its former default: launch a PendingAction job in
 * the activity's scope; PendingAction and PendingActionJob exist nowhere), kept as it was. It is not built.
 */
public final class ContactIntentActionMerged implements CoreActivityCallback {
    public final int variant;
    public final Object target;

    public ContactIntentActionMerged(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final void onCoreActivityReady(CoreActivity coreActivity) {
        Object target = this.target;
        switch (this.variant) {
            default: {
                app.request.H_2 scope = j2.k0_2.j(coreActivity);
                Lc.d_2 dispatcher = Ec.N.a;
                // The pending action runs as a job in the scope obtained from this activity.
                Ec.F_2.w(scope, Jc.m_2.a, 0, new PendingActionJob((PendingAction) target, null), 2);
                return;
            }
        }
    }
}
