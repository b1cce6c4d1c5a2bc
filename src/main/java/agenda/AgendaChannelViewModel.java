/*
 * Builds the paged list of one agenda channel's events for display. The constructor queries the
 * channel's articles from the database and turns each row into an item with ArticleDateGrouper in
 * mode 0. It then groups each loaded list with mode 1, which reads and writes selectedDate to
 * carry the last group's date from one list to the next. Collapsed state, list style and the
 * sidebar choice come from the parent AgendaViewModel passed in.
 */
package agenda;

import Ec.D_2;

import app.docs.PageViewTracker;

import com.renmetix.androidcore.engine.database.entity.Channel;

import app.channel2.ChannelContent;

import app.channelsource.sync.ArticleStore;

import app.mentions.ProfileClickAction;

import app.request.T_2;
import app.request.Z_2;
import app.request.k0_2;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.group.ui.DispatchLambda;

import app.agenda.AgendaListStyle;

import app.magazine.ArticlesBoundaryCallback;

public final class AgendaChannelViewModel extends PageViewTracker {
    /**
     * Start date of the last cell of the previous group, written by ArticleDateGrouper mode 1 and
     * cleared whenever a new data source is created.
     */
    public Date selectedDate;
    public final ChannelContent channelInfo;
    public final AgendaViewModel viewModel;
    public final Z_2 loading;
    public final T_2 collapsed;
    public final AgendaListStyle styleProvider;
    public final ProfileClickAction clickHandler;
    public final j2.k pagedList;

    public AgendaChannelViewModel(ChannelContent channelContent, AgendaViewModel agendaViewModel) {
        super(channelContent);
        this.channelInfo = channelContent;
        this.viewModel = agendaViewModel;
        // Starts false.
        this.loading = new Z_2(Boolean.FALSE);
        // Shared with the parent, so this list and the parent screen follow the same collapsed
        // state.
        this.collapsed = agendaViewModel.collapsed;
        this.styleProvider = agendaViewModel.styleProvider;
        s2.p_2 config = Ed.a_2.b(30, 10, false, 0, 90, 8);
        Channel channel = channelContent.channel;
        String category = channel.getCategory();
        ArticlesBoundaryCallback articlesBoundaryCallback;
        // The bookmarks channel has no boundary callback
        if (!Intrinsics.areEqual(category, "bookmarks_channel")) {
            // Hands countDataSourceArticles to the boundary callback as a function it can call.
            DispatchLambda dispatchLambda = new DispatchLambda(1, this, AgendaChannelViewModel.class, "countDataSourceArticles", "countDataSourceArticles(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 12);
            D_2 scope = k0_2.k(this);
            articlesBoundaryCallback = new ArticlesBoundaryCallback(channelContent, dispatchLambda, scope);
        } else {
            articlesBoundaryCallback = null;
        }
        // Cells get a click handler only when the sidebar is shown; otherwise they are built with
        // null.
        this.clickHandler = agendaViewModel.showSidebar ? new ProfileClickAction(2, this, AgendaChannelViewModel.class, "onClick", "onClick(Landroid/view/View;Lcom/renmetix/androidcore/engine/context/Context;)V", 0, 10) : null;
        ArticleStore articleDao = channelContent.database().articleDao();
        long id = channel.getId();
        // Each database row is mapped to an ArticleItem for this channel (ArticleDateGrouper mode
        // 0).
        s2.h_2 articles = articleDao.articlesForChannel(channel.getCategory(), id).b(new ArticleDateGrouper(this, 0));
        // Mode 1 groups each whole loaded list by date and builds the cells.
        ArticleDateGrouper resultSelector = new ArticleDateGrouper(this, 1);
        // A new data source starts with no previous group, so the date the last one left is dropped.
        this.pagedList = ud.l_2.O(new s2.h_2(articles, 0, resultSelector) {
            @Override
            public androidx.paging.DataSource create() {
                selectedDate = null;
                return super.create();
            }
        }, config, articlesBoundaryCallback, 10);
    }
}
