/*
 * Runs the actions of the group conversation properties fragment, picked by variant. Variant 0
 * calls p() on the controller that N6.a_2.w finds for the fragment's view. Variants 1 and 3
 * navigate to the membership and name/image destinations, passing a bundle that holds
 * NavDestinationVariables built from the view model's screen context and options. Variant 2 starts
 * a participant load without waiting for it. All higher variants call screen.initialize().
 */
package app.conversation;

import Ec.F_2;
import Ec.N;

import android.os.Bundle;
import android.view.View;

import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment;

import groupedit.EditGroupConversationViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.channel2.ProfileCollectionNode;

import json.JsonTextKt;

public final class PropertiesActionLambda extends Lambda implements Function0 {
    /**
     * Values 0 to 3 have their own branch; 4 and above all reach the initialize branch.
     */
    public final int variant;
    public final EditGroupConversationPropertiesFragment fragment;

    public PropertiesActionLambda(EditGroupConversationPropertiesFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Every navigating branch does nothing when the fragment's view is null.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    View view = this.fragment.getView();
                    if (view != null) {
                        N6.a_2.w(view).p();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    EditGroupConversationPropertiesFragment fragment = this.fragment;
                    View view = fragment.getView();
                    if (view != null) {
                        // The view model is checked only after a view was found, so a missing view
                        // model cannot throw while the view is gone.
                        EditGroupConversationViewModel viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        m2.n_2 navController = N6.a_2.w(view);
                        // viewContext must be a ProfileCollectionNode, or the cast throws
                        // ClassCastException; a null context fails checkNotNullParameter on the
                        // next line.
                        ProfileCollectionNode destinationContext = (ProfileCollectionNode) viewModel.screen.viewContext;
                        Intrinsics.checkNotNullParameter(destinationContext, "context");
                        Bundle bundle = new Bundle();
                        Map map = viewModel.screen.options;
                        // Options are turned into a JSON string only when present; null options
                        // give a null second argument.
                        NavDestinationVariables navDestinationVariables = new NavDestinationVariables(destinationContext.toParcelable(), map != null ? JsonTextKt.toJsonString(map) : null);
                        // The bundle carries the variables under the key
                        // "navDestinationVariables".
                        bundle.putParcelable("navDestinationVariables", navDestinationVariables);
                        J6.a_2.S(navController, R.id.action_editGroupConversationPropertiesFragment_to_groupConversationMembershipFragment, bundle, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    AddParticipantsScreen viewModel = this.fragment.viewModel.screen;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Starts the participants' load for this view model and returns Unit without
                    // waiting for it.
                    F_2.w(j2.k0_2.k(viewModel), j2.k0_2.k(viewModel).r().n(N.c), 0, new LoadCollectionProfilesSuspend(viewModel, null), 2);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    EditGroupConversationPropertiesFragment fragment = this.fragment;
                    View view = fragment.getView();
                    if (view != null) {
                        // Here the controller is looked up before the view model check, unlike
                        // variant 1; the outcome is the same.
                        m2.n_2 navController = N6.a_2.w(view);
                        EditGroupConversationViewModel viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        ProfileCollectionNode destinationContext = (ProfileCollectionNode) viewModel.screen.viewContext;
                        Intrinsics.checkNotNullParameter(destinationContext, "context");
                        Bundle bundle = new Bundle();
                        Map map = viewModel.screen.options;
                        NavDestinationVariables navDestinationVariables = new NavDestinationVariables(destinationContext.toParcelable(), map != null ? JsonTextKt.toJsonString(map) : null);
                        bundle.putParcelable("navDestinationVariables", navDestinationVariables);
                        J6.a_2.S(navController, R.id.action_editGroupConversationPropertiesFragment_to_editGroupConversationNameImageFragment, bundle, 12);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for variant 4 and every larger value.
                    EditGroupConversationViewModel viewModel = this.fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // No guard against repeats: each invocation calls initialize() again.
                    viewModel.screen.initialize();
                    return Unit.INSTANCE;
                }
        }
    }
}
