/*
 * Coroutine body that navigates the captured NavController to nav_filter. It passes the channel's
 * destination path and its params map in a Bundle under navDestinationVariables. Unlike the other
 * navigation coroutines here, it does not mark the ChannelContent as opened.
 */
package app.navigation2;

import android.os.Bundle;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.channel2.ChannelContent;
import app.html.HtmlParser;
import app.params.NavigationHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.NavDestinationVariables;

import java.util.Map;

public final class NavigateWithFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelContent $state;
    public final NavController $navController;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it with Unit as the initial
        // result.
        return ((NavigateWithFilterCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public NavigateWithFilterCoroutine(ChannelContent channelContent, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.$state = channelContent;
        this.$navController = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateWithFilterCoroutine(this.$state, this.$navController, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before anything is read or navigated.
        ResultKt.throwOnFailure(obj);
        ChannelContent channelContent = this.$state;
        // params$delegate may yield null; the destination variables are then null rather than an
        // empty map.
        Map map = (Map) channelContent.params$delegate.getValue();
        Bundle args = new Bundle();
        args.putParcelable("navDestinationVariables", new NavDestinationVariables(channelContent.destinationPath(), map != null ? HtmlParser.copyOf(map) : null));
        NavigationHelper.navigate(this.$navController, (int) R.id.nav_filter, args, 12);
        return Unit.INSTANCE;
    }
}
