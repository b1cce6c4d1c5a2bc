/*
 * Keeps a card's service context and raw data, and exposes the card style and the item provider as
 * lazies that CardLazyInitializer builds on first read.
 */
package app.card;

import app.channel2.ServiceContext;
import app.docs.PageViewTracker;

import java.util.Map;

import kotlin.Lazy;

public final class CardState extends PageViewTracker {
    public final ServiceContext context;
    public final Map data;
    public final Lazy itemLazy;
    public final Lazy styleLazy;

    public CardState(ServiceContext context2, Map map) {
        super(context2);
        this.context = context2;
        this.data = map;
        this.styleLazy = ud.l_2.C(new CardLazyInitializer(this, 0));
        // The item initializer reads styleLazy, which is harmless because neither lazy runs before
        // construction ends.
        this.itemLazy = ud.l_2.C(new CardLazyInitializer(this, 1));
    }
}
