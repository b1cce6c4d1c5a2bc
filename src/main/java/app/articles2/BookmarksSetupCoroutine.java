/*
 * Runs once to set up the bookmarks screen. It puts a toolbar with the localized title into the
 * view model's state, refreshes accounts, then observes the view model's query and events with the
 * fragment's view lifecycle owner. A missing view model, or any other Throwable, is caught and
 * logged, and the logging result is returned instead of Unit. The body has no suspension points,
 * so a single invokeSuspend call runs it to completion.
 */
package app.articles2;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import android.util.Log;

import databinding.FragmentBookmarksBinding;

import app.channel2.RootNode;
import app.channel2.ServiceContext;

import app.chat.view.TopBarBuilder;

import app.coroutines.SwitchDelegate;

import app.docs.OneShotLiveData;

import app.navigation.NavigationBarConfig;

import app.navigation2.CallbackLambda;

import androidx.lifecycle.LiveData;

import com.renmetix.androidcore.content.bookmarks.BookmarksFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.livedata.ContextProviders;

import localization.StringKey;

import kotlin.jvm.functions.Function2;

import nb.Intrinsics;

import kotlin.ResultKt;

/**
 * A suspend lambda of two arguments (scope, continuation) that captures the fragment, its binding
 * and the session for the setup body.
 */
public final class BookmarksSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FragmentBookmarksBinding binding;
    public final BookmarksFragment fragment;
    public final ServiceContext session;

    public BookmarksSetupCoroutine(BookmarksFragment bookmarksFragment, FragmentBookmarksBinding bookmarkItemBinding, ServiceContext serviceContext, Continuation continuation) {
        super(2, continuation);
        this.fragment = bookmarksFragment;
        this.binding = bookmarkItemBinding;
        this.session = serviceContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance bound to the given continuation and starts its
        // body with Unit as the resume value.
        return ((BookmarksSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The captured fields are copied into the new instance, so every start gets its own state.
        return new BookmarksSetupCoroutine(this.fragment, this.binding, this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objC;
        final BookmarksFragment fragment = this.fragment;
        final FragmentBookmarksBinding binding = this.binding;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value it is resumed with is a failure, that failure is rethrown before any setup
        // runs.
        ResultKt.throwOnFailure(obj);
        try {
            // The view model is read and null-checked three separate times. Whatever the null
            // branches throw is raised inside the try, so the catch below logs it instead of
            // crashing.
            BookmarksViewModel bookmarksViewModel = fragment.viewModel;
            if (bookmarksViewModel != null) {
                ServiceContext serviceContext = bookmarksViewModel.repository;
                String strA = serviceContext.strings().get(StringKey.BOOKMARKS_TITLE);
                NavigationBarConfig navigationBarConfig = TopBarBuilder.buildToolbar(bookmarksViewModel.themeColors, strA, false, null, false, 30);
                ContextProviders.f(bookmarksViewModel.state, navigationBarConfig);
                serviceContext.getAccounts().refresh();
                BookmarksViewModel bookmarksViewModel2 = fragment.viewModel;
                if (bookmarksViewModel2 != null) {
                    LiveData liveData = bookmarksViewModel2.query;
                    // Tying both observers to the LifecycleOwner from fragment.n() lets LiveData
                    // remove them when that owner is destroyed.
                    LifecycleOwner viewLifecycleOwner = fragment.n();
                    CallbackLambda callbackLambda = new CallbackLambda(fragment, 7, binding);
                    liveData.observe(viewLifecycleOwner, new SwitchDelegate(24, callbackLambda));
                    BookmarksViewModel bookmarksViewModel3 = fragment.viewModel;
                    if (bookmarksViewModel3 != null) {
                        OneShotLiveData oneShotLiveData = bookmarksViewModel3.events;
                        LifecycleOwner viewLifecycleOwner2 = fragment.n();
                        // The argument order matches what kind 0 of BookmarkEventHandler reads:
                        // the binding supplies the snackbar container, the session supplies the
                        // strings, and the fragment handles undo.
                        BookmarkEventHandler bookmarkEventHandler = new BookmarkEventHandler(binding, this.session, fragment, 0);
                        oneShotLiveData.g(viewLifecycleOwner2, new SwitchDelegate(24, bookmarkEventHandler));
                        objC = Unit.INSTANCE;
                    } else {
                        Intrinsics.o("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.o("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.o("viewModel");
                throw null;
            }
        } catch (Throwable th) {
            // Log.e returns an int, so on failure the coroutine's result is that int rather than
            // Unit.
            objC = Log.e("ObvaVexFragment", "Error onCreateView", th);
        }
        return objC;
    }
}
