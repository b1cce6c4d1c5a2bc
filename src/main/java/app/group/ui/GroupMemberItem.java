/*
 * Renders one row of a Compose lazy list of group members. It receives the list scope, row index,
 * composer and change flags, takes the profile at that index and asks the fragment's view model
 * for that profile's flow, which it renders with a divider flag. When the dirty bits masked with
 * 0x2db equal 0x92 and composer.B() returns true, composer.P() is called instead of drawing. If
 * the fragment's viewModel is null, Intrinsics.o is called and a NullPointerException is thrown.
 */
package app.group.ui;

import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment;
import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.List;

import T.p_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupMemberItem extends Lambda implements Function4 {
    public final List profiles;
    public final NewGroupConversationPropertiesFragment fragment;
    public final List profileList;

    public GroupMemberItem(List profiles, NewGroupConversationPropertiesFragment fragment, List profileList) {
        super(4);
        this.profiles = profiles;
        this.fragment = fragment;
        this.profileList = profileList;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        p_2 composer = (p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Compose change flags for the scope and index arguments
        int dirty;
        if ((changed & 0xe) == 0) {
            // When the caller left bits 0xe at zero, composer.g(scope) chooses 4 or 2; in the same
            // way, bits 0x70 get 0x20 or 0x10 from composer.e(index).
            dirty = (composer.g(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= (composer.e(index) ? 0x20 : 0x10);
        }

        // With changed 0x80 and both checks false, dirty is 0x92, which passes the mask unchanged,
        // so drawing then depends only on composer.B(); with changed 0, dirty never reaches 0x92
        // and the row is always drawn.
        if ((dirty & 0x2db) != 0x92 || !composer.B()) {
            Profile profile = (Profile) this.profiles.get(index);
            ParticipantPickerViewModel viewModel = this.fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.o("viewModel");
                throw null;
            }
            // Every row but the last one shows a divider
            viewModel.createProfileFlow(profile).render(null, index < this.profileList.size() - 1, true, composer, 0x1180, 1);
        } else {
            composer.P();
        }

        return Unit.INSTANCE;
    }
}
