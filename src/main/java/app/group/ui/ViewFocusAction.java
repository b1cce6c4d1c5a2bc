/*
 * Two callbacks on the new-group fragment, chosen by kind. Kind 0 hands the fragment's current
 * view, when there is one, to the view model's view state through bindView. Any other kind passes
 * null to pendingResults.m. Both call Intrinsics.o and throw when they reach a null viewModel, and
 * both return Unit.INSTANCE.
 */
package app.group.ui;

import android.view.View;

import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewFocusAction extends Lambda implements Function0 {
    public final int kind;
    public final NewGroupConversationPropertiesFragment fragment;

    public ViewFocusAction(NewGroupConversationPropertiesFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                View view = fragment.getView();
                // Fragment.getView() returns null before the view is created or after it is
                // destroyed; kind 0 then does nothing, and does not even check viewModel.
                if (view != null) {
                    ParticipantPickerViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.o("viewModel");
                        throw null;
                    }
                    viewModel.getViewState().bindView(view);
                }
                return Unit.INSTANCE;

            default:
                ParticipantPickerViewModel viewModel2 = fragment.viewModel;
                if (viewModel2 == null) {
                    Intrinsics.o("viewModel");
                    throw null;
                }
                // This branch needs no view, so it works at any point in the fragment's life as
                // long as viewModel is set.
                viewModel2.pendingResults.m(null);
                return Unit.INSTANCE;
        }
    }
}
