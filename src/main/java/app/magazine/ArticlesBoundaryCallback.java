package app.magazine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import Ec.F_2;
import Ec.x0_2;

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
    public x0_2 loadJob;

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
        Ec.a_2 job = this.loadJob;
        if (job == null || !job.c()) {
            Hd.d_2.f(this.isRefreshing, Boolean.TRUE);
            CoroutineScope coroutineScope = this.scope;
            // Keeping the job lets the next v0 call see whether this load is still running.
            this.loadJob = F_2.w(coroutineScope, coroutineScope.getCoroutineContext().plus(Dispatchers.getIO()), 0, new MessengerRepository(this, (Continuation) null), 2);
        }
    }
}
