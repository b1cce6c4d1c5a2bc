package app.magazine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import Ec.F_2;
import kotlinx.coroutines.Job;

import app.channel2.ChannelContent;

import app.swipe.CellItem;

import kotlin.coroutines.Continuation;

import app.request.Z_2;

import kotlin.jvm.functions.Function1;

import nb.Intrinsics;

/**
 * Drives paging loads for a channel. v0 starts a refresh and u0 starts an append, both on the
 * given scope with Dispatchers.IO added to its context.
 */
public final class ArticlesBoundaryCallback extends E4.c_2 {
    public final ChannelContent channelContext;
    public final Function1 countItems;
    public final CoroutineScope scope;
    public final Z_2 isRefreshing = new Z_2(Boolean.FALSE);
    public final Z_2 isAppending = new Z_2(Boolean.FALSE);
    public Job loadJob;

    public ArticlesBoundaryCallback(ChannelContent channelContext, Function1 countItems, CoroutineScope scope) {
        super(21);
        this.channelContext = channelContext;
        this.countItems = countItems;
        this.scope = scope;
    }

    /**
     * There is no active-job check here. Every call updates isAppending and launches another
     * coroutine, and its job is not kept in loadJob.
     */
    @Override
    public final void u0(Object obj) {
        Intrinsics.g((CellItem) obj, "itemAtEnd");
        Hd.d_2.f(this.isAppending, Boolean.TRUE);
        CoroutineScope coroutineScope = this.scope;
        F_2.w(coroutineScope, coroutineScope.getCoroutineContext().plus(Dispatchers.getIO()), 0, new ConversationApi(this, (Continuation) null), 2);
    }

    @Override
    public final void v0() {
        // Start a new load only when no previous one is still active
        Job job = this.loadJob;
        if (job == null || !job.isActive()) {
            Hd.d_2.f(this.isRefreshing, Boolean.TRUE);
            CoroutineScope coroutineScope = this.scope;
            // Keeping the job lets the next v0 call see whether this load is still running.
            this.loadJob = F_2.w(coroutineScope, coroutineScope.getCoroutineContext().plus(Dispatchers.getIO()), 0, new MessengerRepository(this, (Continuation) null), 2);
        }
    }

    /** Starts the first load, as an empty list does: the refresh that saves the channel's articles. */
    public final void loadInitial() {
        v0();
    }

    /** isRefreshing, under the name its Kotlin readers use: true while a refresh saves articles. */
    public final Z_2 getSavingInProgress() {
        return this.isRefreshing;
    }

    /** isAppending, under the name its Kotlin readers use: true while the next page of articles is fetched. */
    public final Z_2 getLoadingInProgress() {
        return this.isAppending;
    }

    /** loadJob, under the name its Kotlin readers use: the refresh last started, which an append waits for. */
    public final Job getRefreshJob() {
        return this.loadJob;
    }
}
