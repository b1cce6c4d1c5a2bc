/*
 * Reloads the channel's inserts from its analytics. When their content differs from what was seen
 * last, it stores them on the SearchDestination and invalidates the newest data source so paging
 * reloads with them. A change is found by hashing the string form of the per-insert maps and
 * comparing that hash with insertsHash. The body runs in one step without suspending, and
 * CallbackFunction launches it on Dispatchers.c alongside RefreshStateCoroutine.
 */
package app.magazine;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.coroutines.SuspendBlock;

import kotlin.jvm.functions.Function2;

import app.insert.Insert;

import app.remoteconfig.DateFormats;

import ab.D_2;

import kotlin.jvm.internal.Intrinsics;

import s2.C_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.paging.DataSource;
import java.util.Map;

public final class ArticleCacheCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final SearchDestination viewModel;

    public ArticleCacheCoroutine(SearchDestination channelItemLabel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = channelItemLabel;
    }

    /**
     * Builds a fresh instance through create and runs its body once; the body's return value is
     * dropped and Unit is returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ArticleCacheCoroutine articleCacheCoroutine = (ArticleCacheCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        articleCacheCoroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * The scope argument is not kept; only the view model carries over to the new instance.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ArticleCacheCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C_2.D(obj);
        SearchDestination channelItemLabel = this.viewModel;
        List inserts = channelItemLabel.getChannelContext().getAnalytics().loadInserts(channelItemLabel.getChannelContext());
        ArrayList insertData = new ArrayList(inserts.size());
        Iterator it = inserts.iterator();
        while (it.hasNext()) {
            Insert insert = (Insert) it.next();
            Map data;
            // A null insert or null data adds a null entry, so the list keeps one entry per insert
            // in order; for example, two inserts where the second has no data give a converted map
            // followed by null.
            insertData.add(insert != null && (data = insert.data) != null ? D_2.toSortedMap(data) : null);
        }
        // Invalidate the current data source only when the insert configuration changed
        String hash = DateFormats.hash(insertData.toString());
        // A stored hash of null also counts as a change, because the computed hash differs from it
        // unless the computed hash is null too.
        if (!Intrinsics.areEqual(hash, channelItemLabel.insertsHash)) {
            channelItemLabel.insertsHash = hash;
            channelItemLabel.inserts = inserts;
            // The data source made last, also while its list is still loading and not yet in contentLiveData
            DataSource dataSource = channelItemLabel.latestSource;
            if (dataSource != null) {
                dataSource.invalidate();
            }
        }
        return Unit.INSTANCE;
    }
}
