package app.magazine;

import Ec.CoroutineScope;

import Za.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.insert.Insert;

import app.remoteconfig.DateFormats;

import ab.D_2;

import kotlin.jvm.internal.Intrinsics;

import s2.C_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ArticleCacheCoroutine extends SuspendLambda implements Function2 {
    public final ChannelItemLabel viewModel;

    public ArticleCacheCoroutine(ChannelItemLabel channelItemLabel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = channelItemLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ArticleCacheCoroutine articleCacheCoroutine = (ArticleCacheCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.a;
        articleCacheCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ArticleCacheCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C_2.D(obj);
        ChannelItemLabel channelItemLabel = this.viewModel;
        // Each insert adds its converted data, or null when the insert or its data is null. The
        // list therefore keeps one entry per insert, in source order.
        ArrayList inserts = channelItemLabel.channel.getInsertSource().getInserts(channelItemLabel.channel);
        ArrayList insertData = new ArrayList(ab.q_2.i0(inserts, 10));
        Iterator it = inserts.iterator();
        while (it.hasNext()) {
            Insert insert = (Insert) it.next();
            Map data;
            insertData.add(insert != null && (data = insert.data) != null ? D_2.I(data) : null);
        }
        // Invalidate the current data source only when the insert configuration changed
        String hash = DateFormats.hash(insertData.toString());
        if (!Intrinsics.areEqual(hash, channelItemLabel.insertsHash)) {
            channelItemLabel.insertsHash = hash;
            channelItemLabel.inserts = inserts;
            s2.q_2 pagedList = (s2.q_2) channelItemLabel.pagedList.d();
            if (pagedList != null) {
                B0.b_2 dataSource = pagedList.u();
                if (dataSource != null) {
                    dataSource.m();
                }
            }
        }
        return Unit.a;
    }
}
