/*
 * Two composable bodies bound to one fragment, where kind 1 nests kind 0. Kind 1 passes the result
 * of the view model's buildStyle() to ViewUtils.applyTheme, together with a kind-0 instance
 * wrapped by b0.h_2.b. Kind 0 reads the current selectedProfiles list through S2.v_2.D and hands
 * it to the fragment's ParticipantsList. Both kinds read fragment.viewModel on every call and
 * throw UninitializedPropertyAccessException while it is null.
 */
package app.group.ui;

import T.Composer;

import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ViewUtils;

public final class GroupParticipantsContent extends Lambda implements Function2 {
    /**
     * 0 renders the selected participant list; 1 or any other value renders the themed wrapper
     * around it.
     */
    public final int kind;
    public final GroupConversationParticipantsFragment fragment;

    public GroupParticipantsContent(GroupConversationParticipantsFragment groupConversationParticipantsFragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = groupConversationParticipantsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        int i = this.kind;
        GroupConversationParticipantsFragment groupConversationParticipantsFragment = this.fragment;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // When changed masked with 11 equals 2 and composer.B() returns true, the call
                // only invokes composer.P() and renders nothing. For example, changed 2 or 6
                // passes the mask test (2 & 11 = 2, 6 & 11 = 2), while 3 does not. Both kinds use
                // the same test.
                if ((intValue & 11) == 2 && composer.B()) {
                    composer.P();
                    unit = Unit.INSTANCE;
                    break;
                } else {
                    ParticipantPickerViewModel participantPickerViewModel = groupConversationParticipantsFragment.viewModel;
                    if (participantPickerViewModel != null) {
                        // The selection is read from selectedProfiles on every call rather than
                        // captured when the lambda is built.
                        List list = (List) S2.v_2.D(participantPickerViewModel.selectedProfiles, composer).getValue();
                        groupConversationParticipantsFragment.ParticipantsList(list, null, composer, 520, 2);
                        unit = Unit.INSTANCE;
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 11) == 2 && composer2.B()) {
                    composer2.P();
                    unit = Unit.INSTANCE;
                    break;
                } else {
                    ParticipantPickerViewModel participantPickerViewModel2 = groupConversationParticipantsFragment.viewModel;
                    if (participantPickerViewModel2 != null) {
                        // A new kind-0 instance is built on each call and passed through b0.h_2.b
                        // with the constant -441675394 before it becomes the themed content.
                        ViewUtils.applyTheme(participantPickerViewModel2.buildStyle(), false, b0.h_2.b(composer2, -441675394, new GroupParticipantsContent(groupConversationParticipantsFragment, 0)), composer2, 392, 2);
                        unit = Unit.INSTANCE;
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
        }
        return unit;
    }
}
