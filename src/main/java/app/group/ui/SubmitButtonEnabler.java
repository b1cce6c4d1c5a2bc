/*
 * Recomputes one Boolean, sent through result.m, whenever either input changes. Kind 0 receives
 * the selected list and reads the current name from pendingResults. Kind 1 receives the name and
 * reads the current selection. The flag is true only when the selection is non-empty and the name
 * is non-null with Cc.u_2.a0 false for it. Kind 0 also rejects an empty name before calling a0.
 */
package app.group.ui;

import app.request.Y_2;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitButtonEnabler extends Lambda implements Function1 {
    public final int kind;
    public final Y_2 result;
    public final ParticipantPickerViewModel viewModel;

    public SubmitButtonEnabler(Y_2 mediator, ParticipantPickerViewModel participantPickerViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.result = mediator;
        this.viewModel = participantPickerViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                List list = (List) arg;
                Intrinsics.d(list);
                boolean enabled = false;
                // For example, in kind 0, one selected profile with the name "Team" gives true if
                // a0 is false for it. An empty list, a null name or an empty name gives false.
                if (!list.isEmpty()) {
                    CharSequence groupName = (CharSequence) this.viewModel.pendingResults.d();
                    if (!(groupName == null || groupName.length() == 0 || Cc.u_2.a0(groupName.toString()))) {
                        enabled = true;
                    }
                }
                this.result.m(Boolean.valueOf(enabled));
                return Unit.INSTANCE;
            default:
                String str = (String) arg;
                boolean enabled2 = false;
                // This name test also requires Cc.u_2.a0 to be false, as kind 0 does.
                // A null or empty selection gives false.
                if (str != null && !Cc.u_2.a0(str)) {
                    Collection collection = (Collection) this.viewModel.selectedProfiles.getValue();
                    if (collection != null && !collection.isEmpty()) {
                        enabled2 = true;
                    }
                }
                this.result.m(Boolean.valueOf(enabled2));
                return Unit.INSTANCE;
        }
    }
}
