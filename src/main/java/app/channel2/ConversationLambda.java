/*
 * Computes values derived from a ConversationItem by variant, each by passing one of its data
 * sources and a ConversationActions of another variant to app.request.k0_2 helpers. Variants 0, 1,
 * 2 and 5 go through q, while 4 and the default go through m. Variants 1 and 2 start from the
 * itemsData lazy's value, and 5 and the default start from getState, each wrapped by f first.
 * Variant 0 uses conversationData and variant 4 uses getItems as they are.
 */
package app.channel2;

import app.json.JsonFactory;
import app.json.MapValueReader;

import app.navigation.ConversationActions;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ConversationLambda extends Lambda implements Function0 {
    public final int variant;
    public final ConversationItem $content;

    public ConversationLambda(ConversationItem conversationItem, int variant) {
        super(0);
        this.variant = variant;
        this.$content = conversationItem;
    }

    @Override
    public final Object invoke() {
        ConversationItem content = this.$content;
        switch (variant) {
            case 0:
                return app.request.k0_2.q(content.conversationData, new ConversationActions(content, 2));
            case 1:
                return app.request.k0_2.q(app.request.k0_2.f((app.request.T_2) content.itemsData.getValue()), new ConversationActions(content, 4));
            case 2:
                return app.request.k0_2.q(app.request.k0_2.f((app.request.T_2) content.itemsData.getValue()), new ConversationActions(content, 6));
            case 3:
                {
                    List list = null;
                    try {
                        // Any Throwable while converting members is caught, so a failed conversion
                        // returns null instead of throwing.
                        list = (List) JsonFactory.create().a(na.K_2.f(List.class, MapValueReader.READER)).a(content.conversation.getMembers());
                    } catch (Throwable th) {}
                    return list;
                }
            case 4:
                return app.request.k0_2.m(content.getItems(), new ConversationActions(content, 7));
            case 5:
                return app.request.k0_2.q(app.request.k0_2.f(content.getState()), new ConversationActions(content, 8));
            default:
                return app.request.k0_2.m(app.request.k0_2.f(content.getState()), new ConversationActions(content, 9));
        }
    }
}
