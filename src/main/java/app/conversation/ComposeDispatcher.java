/*
 * A two-argument callback that uses switchId to pick one of three composable calls and feeds it
 * the stored target, value and isLoading along with the composer passed as p1. Cases 0 and 1 are
 * set up by the five-argument constructor. The four-argument constructor fixes switchId at 2,
 * which lands in the default branch.
 */
package app.conversation;

import K.K_2;

import R2.G_2;

import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment;
import com.renmetix.androidcore.engine.database.entity.Profile;

public final class ComposeDispatcher extends nb.l_2 implements mb.n_2 {
    public final int switchId;
    public final Object target;
    public final Object value;
    public final boolean isLoading;
    public final int changed;

    public ComposeDispatcher(int changedFlags, int id, Object targetArg, Object valueArg, boolean flag) {
        switchId = id;
        target = targetArg;
        value = valueArg;
        isLoading = flag;
        changed = changedFlags;
        super(2);
    }

    @Override
    public final Object l(Object p1, Object p2) {
        int page = switchId;
        T.p_2 $composer = (T.p_2) p1;
        ((Number) p2).intValue();
        // Case 0 needs target to be an EditGroupConversationPropertiesFragment and value a
        // Profile, and case 1 needs a g0.l_2 and an mb.a_2. Any other id takes the default branch.
        // A field of the wrong type throws ClassCastException here.
        switch (page) {
            case 0:
                {
                    // Every branch passes changed with its lowest bit forced on through T.q_2.T,
                    // so 4 becomes 5.
                    int updatedChanged = T.q_2.T(changed | 1);
                    Profile profile = (Profile) value;
                    boolean flag = isLoading;
                    ((EditGroupConversationPropertiesFragment) target).ProfileItem(profile, flag, $composer, updatedChanged);
                    return Za.w_2.a;
                }
            case 1:
                {
                    int updatedChanged = T.q_2.T(changed | 1);
                    mb.a_2 action = (mb.a_2) value;
                    boolean flag = isLoading;
                    E4.c_2.g((g0.l_2) target, action, flag, $composer, updatedChanged);
                    return Za.w_2.a;
                }
            default:
                {
                    int updatedChanged = T.q_2.T(changed | 1);
                    T0.h_2 background = (T0.h_2) target;
                    K_2 input = (K_2) value;
                    G_2.d(isLoading, background, input, $composer, updatedChanged);
                    return Za.w_2.a;
                }
        }
    }

    /**
     * With switchId fixed at 2, l always reaches the default branch, where target is read as
     * T0.h_2 and value as K_2.
     */
    public ComposeDispatcher(boolean flag, T0.h_2 background, K_2 input, int changedFlags) {
        switchId = 2;
        isLoading = flag;
        target = background;
        value = input;
        changed = changedFlags;
        super(2);
    }
}
