/*
 * Coroutine body that attaches a MenuItemClickHandler to an already built PopupMenu and then shows
 * it. The menu, item list, context, channel content and anchor are captured once and copied into
 * each new instance by create. invoke runs the body at once, passing Unit.
 */
package app.navigation;

import android.view.View;
import android.widget.PopupMenu;

import app.channel2.ChannelContent;
import app.channel2.ServiceContext;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowPopupMenuCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PopupMenu menu;
    public final List items;
    public final ServiceContext context;
    public final ChannelContent action;
    public final View anchor;

    public ShowPopupMenuCoroutine(PopupMenu menu, List items, ServiceContext context, ChannelContent action, View anchor, Continuation continuation) {
        super(2, continuation);
        this.menu = menu;
        this.items = items;
        this.context = context;
        this.action = action;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // invoke goes through create, so each run uses a fresh instance. The scope argument itself
        // is not used by the body.
        ShowPopupMenuCoroutine coroutine = (ShowPopupMenuCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends and always returns Unit, so returning Unit here loses nothing.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ChannelContent action1 = this.action;
        View anchor1 = this.anchor;
        return new ShowPopupMenuCoroutine(this.menu, this.items, this.context, action1, anchor1, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the result before any view work happens.
        ResultKt.throwOnFailure(result);
        MenuItemClickHandler handler = new MenuItemClickHandler(this.items, this.context, this.action, this.anchor);
        PopupMenu popupMenu = this.menu;
        // The listener is set before show so that the first click already reaches the handler.
        // Android requires these PopupMenu calls on the main thread.
        popupMenu.setOnMenuItemClickListener(handler);
        popupMenu.show();
        return Unit.INSTANCE;
    }
}
