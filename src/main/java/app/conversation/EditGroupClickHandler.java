/*
 * Runs one of five click actions for the group name and image edit screen, chosen by the index
 * fixed at construction, and each action reads the fragment's screen view model. Index 0 pops the
 * back stack and restores the pending results and image from the conversation. Index 1 saves,
 * starting ConversationRenameJob when the name or media changed and otherwise just navigating
 * back. Index 2 shows the view state on the fragment's view, index 3 clears the pending results,
 * and any other index calls initialize().
 */
package app.conversation;

import Ec.F_2;
import Ec.N;

import android.view.View;

import app.channel2.ConversationItem;
import app.group.ui.ParticipantPickerViewModel;

import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationNameImageFragment;

import app.request.Z_2;
import app.request.k0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.livedata.ContextProviders;

import profile.actions.DimensionUtils;

public final class EditGroupClickHandler extends Lambda implements Function0 {
    public final EditGroupConversationNameImageFragment fragment;
    /**
     * Selects the action in invoke(); EditGroupContent passes 0 for its back button.
     */
    public final int index;

    public EditGroupClickHandler(EditGroupConversationNameImageFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Every branch returns Unit. If the screen view model is still unset, the branch throws before
     * touching any of its state.
     */
    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                EditGroupConversationNameImageFragment fragment = this.fragment;
                View view = fragment.getView();

                // Without a view the back navigation is skipped, but the reset below still runs.
                if (view != null) {
                    DimensionUtils.findNavController(view).popBackStack();
                }
                AddParticipantsScreen viewModel = fragment.viewModel.screen;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    Z_2 pendingResults = viewModel.pendingResults;
                    ConversationItem conversationItem = viewModel.conversation;
                    // Discards any edit by putting the conversation's account label back into the
                    // pending results.
                    ContextProviders.setValue(pendingResults, conversationItem.getAccountLabel());
                    viewModel.getViewState().resetMedia();
                    String imageUrl = conversationItem.getImage();
                    // With no conversation image, cachedImageUri keeps whatever it held;
                    // resetMedia() has already run in either case.
                    if (imageUrl != null) {
                        ContextProviders.setValue(viewModel.getViewState().cachedImageUri, imageUrl);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EditGroupConversationNameImageFragment fragment = this.fragment;
                View view = fragment.getView();
                if (view != null) {
                    AddParticipantsScreen viewModel = fragment.viewModel.screen;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else {
                        AddParticipantsScreen addParticipantsScreen = viewModel;
                        // Saves only when something changed. For a label "Team", a pending value
                        // of "Team" with hasChanges false just pops back, while "Team A" or
                        // hasChanges true raises the loading flag and starts the job. areEqual
                        // also counts two nulls as equal.
                        if (!Intrinsics.areEqual(addParticipantsScreen.pendingResults.d(), addParticipantsScreen.conversation.getAccountLabel()) || addParticipantsScreen.getViewState().hasChanges) {
                            ContextProviders.setValue(addParticipantsScreen.loadingFlagLiveData, true);
                            // ConversationRenameJob gets the screen and the view, and is passed to
                            // F_2.w together with k0_2.k(screen) and that object's r() context
                            // combined with N.c.
                            F_2.w(k0_2.k(addParticipantsScreen), k0_2.k(addParticipantsScreen).r().n(N.c), 0, new ConversationRenameJob(addParticipantsScreen, view, null), 2);
                        } else {
                            DimensionUtils.findNavController(view).popBackStack();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                EditGroupConversationNameImageFragment fragment = this.fragment;
                View view = fragment.getView();
                // Without a view, nothing is shown.
                if (view != null) {
                    ParticipantPickerViewModel viewModel = fragment.viewModel.screen;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel.getViewState().show(view);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ParticipantPickerViewModel viewModel = this.fragment.viewModel.screen;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.pendingResults.m(null);
                return Unit.INSTANCE;
            }
            default: {
                ParticipantPickerViewModel viewModel = this.fragment.viewModel.screen;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.initialize();
                return Unit.INSTANCE;
            }
        }
    }
}
