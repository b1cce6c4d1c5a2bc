/*
 * A navigation bar style for a conversation screen that records, once at construction, whether the
 * conversation's type is PERSONAL.
 */
package app.navigation;

import app.channel2.ConversationItem;
import app.inbox.ConversationType;
import nb.Intrinsics;

public final class PersonalNavBar extends NavBarStyle {
    public final boolean personal;

    public PersonalNavBar(ConversationItem context) {
        super(context);

        Intrinsics.g(context, "context");
        this.personal = context.conversation.getType() == ConversationType.PERSONAL;
    }
}
