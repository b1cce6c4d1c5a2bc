/*
 * Holds the bookmarks screen state. This covers the channel, the theme colors, the article syncer,
 * a loading flag, the query, one-shot events and the current selection. The constructor launches
 * ChannelSyncContinuation on the IO dispatcher and derives results from query. It also builds an
 * error-colored SwipeBackgroundCallback that calls back into this view model.
 */
package app.articles2;

import Ec.F_2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlin.Lazy;

import android.content.Context;

import agenda.EventHandlerLambda;

import app.channel2.ArticleItem;
import app.channel2.ChannelContent;

import app.channelsource.sync.ArticleSyncer;

import app.core2.ScreenDependencies;

import app.detail.ResultProducer;

import app.docs.OneShotLiveData;
import app.docs.PageViewTracker;

import app.request.Z_2;
import app.request.k0_2;
import androidx.lifecycle.LiveData;

import app.swipe.ComposeLambda;
import app.swipe.SwipeBackgroundCallback;

import app.ui.sections.BaseBlankSection;

import com.renmetix.androidcore.engine.bookmarks.Bookmark;

import app.livedata.ContextProviders;

import app.style.ActionType;
import app.style.ColorKey;
import ud.l_2;

import icons.SourceTypeFinder;

public final class BookmarksViewModel extends PageViewTracker {

    /**
     * Same object as channelContext; both are assigned the constructor's channel.
     */
    public final ChannelContent repository;
    /** The channel ({@link #repository}), as the search of its articles (EventHandlerLambda case 10) reads it. */
    public final ChannelContent channelContext;
    public final BaseBlankSection themeColors;
    public final ArticleSyncer dependencies;
    public final Z_2 isLoading;
    public final Z_2 query;
    public final OneShotLiveData events;
    public final Lazy lazyTitle;
    public final LiveData results;
    public Bookmark selectedBookmark;
    public ArticleItem selection;
    public final SwipeBackgroundCallback errorBanner;
    public Job job;

    public BookmarksViewModel(ChannelContent channelContent, BaseBlankSection baseBlankSection, ArticleSyncer articleSyncer) {
        super(channelContent);
        this.repository = channelContent;
        this.channelContext = channelContent;
        this.themeColors = baseBlankSection;
        this.dependencies = articleSyncer;
        Boolean bool = Boolean.TRUE;
        // isLoading starts as TRUE, so the screen counts as loading until something sets it
        // otherwise.
        this.isLoading = new Z_2(bool);
        this.query = new Z_2();
        this.events = new OneShotLiveData();
        this.lazyTitle = l_2.C(new ResultProducer(this, 16));
        // Starts ChannelSyncContinuation in the view model scope on the Dispatchers.IO context.
        F_2.w(k0_2.k(this), k0_2.k(this).getCoroutineContext().plus(Dispatchers.getIO()), null, new ChannelSyncContinuation(this, null), 2);
        // results is derived from query, so it reflects whatever values are later set on query.
        this.results = k0_2.q(this.query, new EventHandlerLambda(this, 10));
        ContextProviders.f(this.query, null);
        SourceTypeFinder sourceTypeFinder = ActionType.sourceTypeFinder;
        int colorError = baseBlankSection.getColor(ColorKey.ERROR_COLOR);
        // The Context is reached through the channel's components; the cast fails if core.app is
        // not a ScreenDependencies.
        Context context = ((ScreenDependencies) channelContent.getComponents().core.app).context;
        // The swipe callback is given the context, the theme's error color and ComposeLambda case
        // 20 bound to this view model.
        SwipeBackgroundCallback swipeBackgroundCallback = new SwipeBackgroundCallback(context, colorError, (kotlin.jvm.functions.Function2) new ComposeLambda(this, 20));
        this.errorBanner = swipeBackgroundCallback;
    }
}
