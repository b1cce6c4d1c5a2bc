/*
 * Coroutine body that reads every stored analytics event from the app database and pretty-prints
 * each event's JSON. If there is at least one event, it opens the raw-text table screen listing
 * them under the tapped item's title. DebugViewModel launches it on its own scope plus the IO
 * dispatcher, so the database read stays off the main thread. invoke makes a fresh copy through
 * create with the same view model, item and view, then runs invokeSuspend in one step.
 */
package app.debug;

import app.analytics.AnalyticsEventData;

import android.os.Bundle;
import android.view.View;

import kotlin.Pair;
import kotlin.Unit;

import collections.CollectionsKt2;
import collections.MapUtils;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.settings.BasicTableParcelable;

import app.channel2.RootNode;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import navigation.NavParams;

import app.html.HtmlParser;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import settings.TableType;

import app.coroutines.SuspendBlock;

import app.settings2.TableBase;
import app.settings2.TableItem;

import app.docs.HtmlTextUtils;

import profile.actions.DimensionUtils;

public final class ShowUnsyncedEventsJob extends SuspendBlock implements Function2<Object, Object, Object> {
    public final DebugViewModel viewModel;
    public final TableItem item;
    /**
     * Held so the navigation can find its NavController and run on the view's thread.
     */
    public final View view;

    public ShowUnsyncedEventsJob(DebugViewModel debugViewModel, TableItem tableItem, View view, Continuation continuation) {
        super(2, continuation);
        this.viewModel = debugViewModel;
        this.item = tableItem;
        this.view = view;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowUnsyncedEventsJob) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShowUnsyncedEventsJob(this.viewModel, this.item, this.view, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TableBase templateBase = this.viewModel;
        // The event store is read in full, with no paging or limit.
        List<AnalyticsEventData> all = templateBase.context.getDatabase().getEventStore().getAll();
        // The list is presized from the event list, so each event maps to exactly one entry in the
        // same order.
        ArrayList arrayList = new ArrayList(CollectionsKt2.collectionSizeOrDefault(all, 10));
        for (AnalyticsEventData event : all) {
            arrayList.add(HtmlTextUtils.toPrettyJson(event.jsonValue));
        }
        // With no stored events nothing opens, so the tap has no visible effect.
        if (!arrayList.isEmpty()) {
            RootNode context = templateBase.context;
            Intrinsics.checkNotNullParameter(context, "context");
            TableType tableType = TableType.VIEW_RAW_TEXT;
            String str = (String) this.item.title.get();
            // Each pretty-printed event becomes one string in the "fields" list, for example three
            // events give three entries shown in store order.
            Map mapOf = MapUtils.mapOf(new Pair("fields", arrayList));
            Bundle bundle = new Bundle();
            bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(context.toParcelable(), null));
            bundle.putParcelable("BASIC_TABLE_PARCELABLE", new BasicTableParcelable(tableType, str, HtmlParser.toJson(mapOf), false));
            // Uses the same destination and bundle keys as the raw-text views opened directly from
            // DebugViewModel. The job runs on the IO dispatcher, so the navigation is posted to the
            // main thread, which it must run on.
            this.view.post(() -> NavParams.navigate(DimensionUtils.findNavController(this.view), 2131231709, bundle, 12));
        }
        return Unit.INSTANCE;
    }
}
