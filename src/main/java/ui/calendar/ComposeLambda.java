/*
 * Adapts a stored receiver, two object arguments and two ints into a two-argument function.
 * Depending on switchId, it calls AgendaSummary, ParticipantsList or Container with the composer
 * it is given. The second invoke argument is unboxed as a Number and discarded, so only the stored
 * ints reach the target.
 */
package ui.calendar;

import T.p_2;
import T.q_2;

import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment;

import app.channel2.AgendaDetail;

import items.ComposeListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves several composable call sites. switchId picks the call, and each case casts the
 * shared fields to its own target's types, so a mismatched id fails with ClassCastException.
 * The library parts R8 merged into it (cases 1, 2, 5, 6, 7 and the default) are in ComposeLambdaMerged.
 */
public final class ComposeLambda extends Lambda implements Function2 {
    public final int switchId;
    public final Object receiver;
    public final Object firstArg;
    public final int firstInt;
    public final Object secondArg;
    public final int secondInt;

    /**
     * The arguments map out of field order: obj2 becomes firstArg, obj3 secondArg, i firstInt and
     * i2 secondInt, and the last int becomes switchId.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        super(2);
        this.switchId = i3;
        this.receiver = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                // The stored firstInt has bit 0 forced on before it goes through q_2.T, so 0
                // becomes 1 and 6 becomes 7.
                int i = q_2.T(this.firstInt | 1);
                Object obj3 = this.receiver;

                CalendarReadMoreItem readMoreItem = (CalendarReadMoreItem) obj3;
                readMoreItem.AgendaSummary((AgendaDetail) this.firstArg, (g0.l_2) this.secondArg, composer, i, this.secondInt);
                return Unit.INSTANCE;
            case 3:
                p_2 composer4 = (p_2) obj;
                ((Number) obj2).intValue();
                int i5 = q_2.T(this.firstInt | 1);
                Object obj6 = this.receiver;

                ((GroupConversationParticipantsFragment) obj6).ParticipantsList((List) this.firstArg, (g0.l_2) this.secondArg, composer4, i5, this.secondInt);
                return Unit.INSTANCE;
            case 4:
                p_2 composer5 = (p_2) obj;
                ((Number) obj2).intValue();
                int i6 = q_2.T(this.firstInt | 1);
                Object obj7 = this.receiver;

                ((ComposeListItem) obj7).Container((g0.l_2) this.secondArg, (mb.p_2) this.firstArg, composer5, i6, this.secondInt);
                return Unit.INSTANCE;
            default:
                // Any switchId other than 0, 3 and 4 ends here.
                throw new IllegalArgumentException("ComposeLambda has no case " + this.switchId);
        }
    }
}
