/*
 * Opens a screen for an article web view as a suspend lambda. invoke builds a fresh copy bound to
 * the given continuation through create and runs it at once. invokeSuspend creates the item's
 * scope, then opens the screen with the web view, params and item, and finishes with Unit without
 * suspending.
 */
package app.article;

import com.renmetix.androidcore.engine.article.ArticleWebView;

import java.util.Map;

import Ec.D_2;
import app.channel2.ArticleItem;
import app.navigation2.AppScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import s2.C_2;

public final class WebViewLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArticleWebView webView;
    public final Map params;
    public final ArticleItem provider;

    public WebViewLoader(ArticleItem articleItem, Map map, ArticleWebView articleWebView, Continuation continuation) {
        super(2, continuation);
        this.provider = articleItem;
        this.params = map;
        this.webView = articleWebView;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The first argument must be a D_2, or the cast throws.
        D_2 coroutineScope = (D_2) scope;
        return ((WebViewLoader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create ignores its value argument and copies only the item, params and web view, so each
        // run starts with no state left from earlier runs.
        Map map = this.params;
        ArticleWebView articleWebView = this.webView;
        return new WebViewLoader(this.provider, map, articleWebView, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C_2.D(result);
        ArticleItem articleItem = this.provider;
        articleItem.createScope();
        AppScope.openScreenWithParams(this.webView, this.params, articleItem);
        return Unit.INSTANCE;
    }
}
