/*
 * Calls back into one of two fragment render methods with captured arguments: kind 0 calls
 * renderParticipants and any other kind calls renderDetailsSection. The changed argument of invoke
 * is read but not used. Instead, the stored changed value is ORed with 1 and passed through q_2.T,
 * so each call uses the flags and mask captured at construction.
 */
package app.group.ui;

import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment;

import T.p_2;
import T.q_2;

import Za.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class GroupPropertiesContent extends Lambda implements Function2 {
    public final int kind;
    public final NewGroupConversationPropertiesFragment fragment;
    public final g0.l_2 state;
    public final int changed;
    public final int mask;

    public GroupPropertiesContent(NewGroupConversationPropertiesFragment fragment, g0.l_2 state, int changed, int mask, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
        this.state = state;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        p_2 composer = (p_2) composerArg;
        ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                // The two branches differ only in the method called, and state and mask pass
                // through unchanged, so a new kind needs only a new case here.
                int changedValue = q_2.T(this.changed | 1);
                g0.l_2 state = this.state;
                int mask = this.mask;
                fragment.renderParticipants(state, composer, changedValue, mask);
                return Unit.INSTANCE;

            default:
                int changedValue2 = q_2.T(this.changed | 1);
                g0.l_2 state2 = this.state;
                int mask2 = this.mask;
                fragment.renderDetailsSection(state2, composer, changedValue2, mask2);
                return Unit.INSTANCE;
        }
    }
}
