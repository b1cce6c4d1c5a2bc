package app.core;

import androidx.paging.PagedList;

import databinding.FragmentGroupConversationParticipantsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function of a list screen whose body is picked by kind; owner is the screen's fragment and binding its
 * view binding. Kind 13 hands a page of the group participants screen's profile cells to its grid. A kind that has no
 * case here is rejected.
 */
public final class ListService extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;
    public final Object binding;

    public ListService(Object owner, int kind, Object binding) {
        super(1);
        this.owner = owner;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object page) {
        if (this.kind != 13) {
            throw new IllegalArgumentException("ListService has no kind " + this.kind);
        }
        ((FragmentGroupConversationParticipantsBinding) this.binding).profilesGrid.setCells((PagedList) page);
        return Unit.INSTANCE;
    }
}
