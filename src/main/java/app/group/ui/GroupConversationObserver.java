/*
 * All setup runs inside one try block, so any failure is logged instead of thrown, including an
 * unset view model. The searchResults observer is a kind-1 SectionIndexMapper, which stores each
 * new list in fragment.participants; the kind-0 mapper reads that list by index to build
 * fast-scroll letters. The body never suspends. create gives each start a fresh instance that
 * holds the same fragment and binding.
 */
package app.group.ui;

import android.util.Log;

import app.core.DispatchLambda;
import app.core.ListService;
import app.coroutines.SwitchDelegate;
import app.obvavex.ObvaVexViewModel;

import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment;

import databinding.FragmentGroupConversationParticipantsBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import s2.C_2;

/**
 * Coroutine body that links the fragment's view model to the list screen. It initializes the view
 * model first, then attaches the observers to the fragment's view lifecycle owner, and adds a scroll
 * listener on the grid.
 */
public final class GroupConversationObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GroupConversationParticipantsFragment fragment;
    public final FragmentGroupConversationParticipantsBinding binding;

    public GroupConversationObserver(GroupConversationParticipantsFragment groupConversationParticipantsFragment, FragmentGroupConversationParticipantsBinding listScreenBinding, Continuation continuation) {
        super(2, continuation);
        this.fragment = groupConversationParticipantsFragment;
        this.binding = listScreenBinding;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GroupConversationObserver(this.fragment, this.binding, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for this scope and continuation and runs its body at once. The
        // result is Unit, or the Integer from the log call if setup failed.
        return ((GroupConversationObserver) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C_2.D(result);
        GroupConversationParticipantsFragment groupConversationParticipantsFragment = this.fragment;
        FragmentGroupConversationParticipantsBinding listScreenBinding = this.binding;
        try {
            // fragment.viewModel is read again before each use. If it is null at any of these
            // points, throwUninitializedPropertyAccessException throws and the catch below logs
            // the error.
            ParticipantPickerViewModel participantPickerViewModel = groupConversationParticipantsFragment.viewModel;
            if (participantPickerViewModel != null) {
                participantPickerViewModel.initialize();
                ParticipantPickerViewModel participantPickerViewModel2 = groupConversationParticipantsFragment.viewModel;
                if (participantPickerViewModel2 != null) {
                    ((ObvaVexViewModel) participantPickerViewModel2).profilesState.observe(groupConversationParticipantsFragment.getViewLifecycleOwner(), new SwitchDelegate(3, new ListService(groupConversationParticipantsFragment, 13, listScreenBinding)));
                    ParticipantPickerViewModel participantPickerViewModel3 = groupConversationParticipantsFragment.viewModel;
                    if (participantPickerViewModel3 != null) {
                        // Events from eventSource are handled by a DispatchLambda that holds only
                        // the binding, not the fragment.
                        participantPickerViewModel3.eventSource.g(groupConversationParticipantsFragment.getViewLifecycleOwner(), new SwitchDelegate(3, new DispatchLambda(listScreenBinding, 23)));
                        listScreenBinding.profilesGrid.addOnScrollListener(new ParticipantScrollListener(groupConversationParticipantsFragment, 0));
                        ObvaVexViewModel obvaVexViewModel = (ObvaVexViewModel) groupConversationParticipantsFragment.viewModel;
                        if (obvaVexViewModel != null) {
                            // Each new search result list replaces fragment.participants, which
                            // the fast-scroll indicator then reads by position.
                            obvaVexViewModel.searchResults.observe(groupConversationParticipantsFragment.getViewLifecycleOwner(), new SwitchDelegate(3, new SectionIndexMapper(groupConversationParticipantsFragment, 1)));
                            outcome = Unit.INSTANCE;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } catch (Throwable error) {
            outcome = Integer.valueOf(Log.e("NewGroupConversation", "Error onCreateView", error));
        }
        return outcome;
    }
}
