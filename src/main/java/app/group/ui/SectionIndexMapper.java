/*
 * Links search results to the fast-scroll indicator through fragment.participants. Kind 1 replaces
 * that list with each new result, and kind 0 maps a position in it to an uppercase letter
 * indicator.
 */
package app.group.ui;

import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment;

import com.reddit.indicatorfastscroll.FastScrollItemIndicator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionIndexMapper extends Lambda implements Function1 {
    public final int kind;
    public final GroupConversationParticipantsFragment fragment;

    public SectionIndexMapper(GroupConversationParticipantsFragment groupConversationParticipantsFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = groupConversationParticipantsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        String letter;
        switch (this.kind) {
            case 0:
                FastScrollItemIndicator sectionIndex = null;
                // A position at or past the list size gives null, and so do null strings, empty
                // strings and entries that start with a non-letter.
                if (((Number) arg).intValue() < this.fragment.participants.size()) {
                    String str = (String) this.fragment.participants.get(((Number) arg).intValue());
                    if (str != null) {
                        Character first = kotlin.text.StringsKt.firstOrNull(str);
                        if (first != null) {
                            if (!Character.isLetter(first.charValue())) {
                                first = null;
                            }
                            // For example, participants ["bob", "1x"] give Text("B") at 0, null at
                            // 1 because '1' is not a letter, and null at 2.
                            if (first != null && (letter = Character.valueOf(Character.toUpperCase(first.charValue())).toString()) != null) {
                                return new FastScrollItemIndicator.Text(letter);
                            }
                        }
                    }
                    return sectionIndex;
                }
                return sectionIndex;
            default:
                List list = (List) arg;
                // A null list fails checkNotNull here, so this path never sets participants to
                // null.
                Intrinsics.checkNotNull(list);
                this.fragment.participants = list;
                return Unit.INSTANCE;
        }
    }
}
