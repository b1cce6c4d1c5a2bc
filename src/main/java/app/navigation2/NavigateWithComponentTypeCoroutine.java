/*
 * Coroutine body that opens a channel's members screen. It marks the ChannelContent as opened,
 * adds the channel's component type to the supplied variables, and navigates the captured
 * NavController to nav_members. The destination path and the variables travel in a Bundle. It
 * never suspends, so invokeSuspend runs from start to end on its first resume.
 */
package app.navigation2;

import android.os.Bundle;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import ab.C_2;
import app.channel2.ChannelContent;
import app.channel2.ComponentType;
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

import java.util.LinkedHashMap;
import java.util.Map;

public final class NavigateWithComponentTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavController $navController;
    public final ChannelContent $state;
    public final Map<String, String> $variables;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and starts it with Unit as the initial result.
        return ((NavigateWithComponentTypeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public NavigateWithComponentTypeCoroutine(ChannelContent channelContent, Map<String, String> map, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.$state = channelContent;
        this.$variables = map;
        this.$navController = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateWithComponentTypeCoroutine(this.$state, this.$variables, this.$navController, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Map mergedVariables;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any state is changed.
        ResultKt.throwOnFailure(obj);
        this.$state.setOpened(true);
        Map variables = this.$variables;
        // Without supplied variables an empty LinkedHashMap is used, so the map below still
        // receives componentType.
        if (variables != null) {
            mergedVariables = C_2.T(variables);
        } else {
            mergedVariables = new LinkedHashMap();
        }
        // Replaces any componentType entry already in the merged map.
        mergedVariables.put("componentType", ((ComponentType) this.$state.type$delegate.getValue()).key);
        Bundle args = new Bundle();
        // HtmlParser.copyOf is applied to the merged map before it is parceled together with the
        // destination path.
        args.putParcelable("navDestinationVariables", new NavDestinationVariables(this.$state.destinationPath(), HtmlParser.copyOf(mergedVariables)));
        NavigationHelper.navigate(this.$navController, (int) R.id.nav_members, args, 12);
        return Unit.INSTANCE;
    }
}
