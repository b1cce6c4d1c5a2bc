/*
 * Computes one value from a SearchDestination for each mode: the filter query, the auto-mark-read
 * flag, the sorted inserts, the toolbar, the media upload config or the paging boundary callback.
 * Each call to invoke recomputes from the view model's current state, so repeated calls see the
 * latest inserts and style. Style options come from getStyle and are read through MapValueReader.
 * When the style or a key is absent, the channel's own values or fixed defaults are used.
 */
package app.magazine;

import ab.C_2;
import ab.o_2;

import app.request.k0_2;

import app.channel.ChannelFilter;

import app.channel2.ArticleQuery;
import app.channel2.ChannelContent;
import app.channel2.ServiceContext;

import app.insert.Insert;

import app.swipe.CellItem;

import app.ui.sections.MagazineSection;

import app.chat.view.TopBarBuilder;

import app.config.MediaUploadConfig;

import app.group.ui.DispatchLambda;

import I0.IndexComparator;

import app.style.ColorKey;
import app.json.MapValueReader;

import kotlin.Pair;

import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MagazineLazyFactory extends Lambda implements Function0 {
    public final int mode;
    public final SearchDestination viewModel;

    public MagazineLazyFactory(SearchDestination channelItemLabel, int mode) {
        super(0);
        this.mode = mode;
        this.viewModel = channelItemLabel;
    }

    @Override
    public final Object invoke() {
        // Modes 0 to 4 each give a different result; 5 and any other value, including a negative
        // one, build the boundary callback.
        switch (this.mode) {
            case 0:
                SearchDestination model = this.viewModel;
                String filterId = model.getMagazineSection().getString(ColorKey.FILTER);
                if (filterId != null) {
                    ServiceContext service = model.getChannelContext();
                    Intrinsics.g(service, "parent");
                    // The first filter whose id equals the section's filter id decides the result,
                    // and later filters with the same id are never checked. No filter id, no
                    // matching filter, or a match with null parameters each give null.
                    for (ChannelFilter channelFilter : service.getConfig().getFilters()) {
                        if (Intrinsics.areEqual(channelFilter.id, filterId)) {
                            Map map = channelFilter.parameters;
                            if (map == null) {
                                return null;
                            }
                            return new ArticleQuery(map, service);
                        }
                    }
                    return null;
                }
                return null;
            case 1:
                Map options = this.viewModel.getStyle();
                if (options != null) {
                    Boolean autoMarkRead = MapValueReader.read("autoMarkNotificationsAsRead", options, true).asBoolean();
                    // When asBoolean gives null, the default true is used, the same as when there
                    // is no style at all.
                    return autoMarkRead != null ? autoMarkRead : Boolean.TRUE;
                }
                return Boolean.TRUE;
            case 2:
                SearchDestination insertModel = this.viewModel;
                // Only inserts that are non-null, carry an index and produce an item are kept.
                // Each becomes a pair of insert and item, and the pairs are sorted with
                // their inserts' index (IndexComparator(19)).
                List allInserts = o_2.plus(insertModel.inserts, insertModel.getMagazineSection().getInserts());
                ArrayList indexedInserts = new ArrayList();
                for (Object next : allInserts) {
                    Insert insert = (Insert) next;
                    if ((insert != null ? insert.getIndex() : null) != null) {
                        indexedInserts.add(next);
                    }
                }
                ArrayList pairs = new ArrayList();
                Iterator it = indexedInserts.iterator();
                while (it.hasNext()) {
                    Insert indexedInsert = (Insert) it.next();
                    CellItem item;
                    Pair pair = (indexedInsert != null && (item = indexedInsert.createItem()) != null) ? new Pair(indexedInsert, item) : null;
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                return C_2.toMap(o_2.sortedWith(pairs, new IndexComparator(19)));
            case 3:
                SearchDestination toolbarModel = this.viewModel;
                MagazineSection section = toolbarModel.getMagazineSection();
                String title = null;
                Map viewOptions = toolbarModel.getStyle();
                if (viewOptions == null) {
                    // With no style, or with a style whose title reads as null, the channel's
                    // title is used, and that may itself be null.
                    title = toolbarModel.getChannelContext().getTitle();
                } else {
                    String configuredTitle = (String) MapValueReader.read("title", viewOptions, true).asType(String.class, true);
                    if (configuredTitle == null) {
                        title = toolbarModel.getChannelContext().getTitle();
                    } else {
                        title = configuredTitle;
                    }
                }
                boolean collapsibleNavBar = false;
                Boolean collapsible;
                // collapsibleNavBar stays false unless a style exists and its value reads as a
                // non-null Boolean, which is then used as it is.
                if (!(viewOptions == null || (collapsible = MapValueReader.read("collapsibleNavBar", viewOptions, true).asBoolean()) == null)) {
                    collapsibleNavBar = collapsible.booleanValue();
                }
                return TopBarBuilder.buildToolbar(section, title, collapsibleNavBar, null, false, 28);
            case 4:
                return new MediaUploadConfig(this.viewModel.getChannelContext());
            default:
                ChannelContent channelContent = this.viewModel.getChannelContext();
                SearchDestination sourceModel = this.viewModel;
                // The callback gets the channel, a function reference to countDataSourceArticles
                // on this view model, and the view model's scope from k0_2.k.
                return new ArticlesBoundaryCallback(channelContent, new DispatchLambda(1, sourceModel, SearchDestination.class, "countDataSourceArticles", "countDataSourceArticles(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 24), k0_2.k(sourceModel));
        }
    }
}
