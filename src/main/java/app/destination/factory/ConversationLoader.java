/*
 * Shared single instance that maps a selected message, given as a kotlin Pair, to k0_2.l over a
 * ProfileNameCollector for that pair. ConversationViewModel uses it to derive selectedMessageMenu
 * from selectedMessage.
 */
package app.destination.factory;

import app.request.k0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConversationLoader extends Lambda implements Function1 {
    public static final ConversationLoader INSTANCE = new ConversationLoader(1);

    @Override
    public final Object invoke(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        return k0_2.l(Ec.N.c, new ProfileNameCollector(pair, null), 2);
    }

    public ConversationLoader(int i) {
        super(i);
    }
}
