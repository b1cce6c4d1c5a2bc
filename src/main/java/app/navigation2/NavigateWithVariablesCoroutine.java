/*
 * Coroutine body that marks a ChannelContent as opened, then navigates the captured NavController
 * to nav_content. The Bundle holds the channel's destination path and a copy of the optional
 * variables made by HtmlParser.copyOf. It completes without suspending; invoke builds a new
 * instance through create and runs it with Unit as the initial result.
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

public final class NavigateWithVariablesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavController $navController;
    public final ChannelContent $state;
    public final Map<String, String> $variables;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateWithVariablesCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public NavigateWithVariablesCoroutine(ChannelContent channelContent, Map<String, String> map, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.$state = channelContent;
        this.$variables = map;
        this.$navController = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateWithVariablesCoroutine(this.$state, this.$variables, this.$navController, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before setOpened, so a failed resume does not mark the
        // channel opened.
        ResultKt.throwOnFailure(obj);
        this.$state.setOpened(true);
        Bundle args = new Bundle();
        ChannelContent channelContent = this.$state;
        Map map = this.$variables;
        // When variables is null, NavDestinationVariables receives null rather than an empty map.
        args.putParcelable("navDestinationVariables", new NavDestinationVariables(channelContent.destinationPath(), map != null ? HtmlParser.copyOf(map) : null));
        NavigationHelper.navigate(this.$navController, (int) R.id.nav_content, args, 12);
        return Unit.INSTANCE;
    }
}
