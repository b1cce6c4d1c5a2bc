/*
 * Runs the quiz fragment's view setup as a coroutine body that never suspends: it refreshes
 * accounts, publishes a navigation bar built from the quiz title and style, starts a background
 * state save, attaches the fragment's adapter to the ViewPager2, and observes the view model's
 * items and current index for the view's lifetime. Any throwable, including a viewModel that was
 * never set, is caught and logged under "QuizFragment" instead of propagating.
 */
package app.quiz;

import coroutines.CoroutineBuilders;
import app.async.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;

import app.livedata.ContextProviders;

import kotlin.Unit;

import agenda.EventHandlerLambda;

import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import databinding.FragmentQuizBinding;
import app.channel2.ServiceContext;
import app.chat.view.TopBarBuilder;
import app.coroutines.SwitchDelegate;
import app.docs.ListImageAdapter;
import app.navigation.NavigationBarConfig;
import app.request.LifecycleExtensions;

import com.renmetix.androidcore.content.forms.quiz.QuizFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

public final class QuizViewSetupCoroutine extends app.coroutines.SuspendBlock implements Function2 {

    public final QuizFragment fragment;
    public final FragmentQuizBinding binding;

    public QuizViewSetupCoroutine(QuizFragment quizFragment, FragmentQuizBinding fragmentQuizBinding, Continuation continuation) {
        super(2, continuation);
        this.fragment = quizFragment;
        this.binding = fragmentQuizBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call builds a fresh instance bound to the given continuation and runs the body at
        // once.
        return ((QuizViewSetupCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new QuizViewSetupCoroutine(this.fragment, this.binding, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any setup work.
        ResultKt.throwOnFailure(obj);
        FragmentQuizBinding fragmentQuizBinding = this.binding;
        QuizFragment quizFragment = this.fragment;
        try {
            QuizViewModel quizViewModel = quizFragment.viewModel;
            if (quizViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            ServiceContext serviceContext = quizViewModel.appSession;
            serviceContext.getAccounts().refresh();
            String title = quizViewModel.quizInsert.getTitle();
            // The title is localized when present; otherwise the top bar gets a null title.
            NavigationBarConfig navigationBarConfig = TopBarBuilder.build(quizViewModel.styleStore, title != null ? serviceContext.getLocalizer().resolve(title) : null, false, quizViewModel.dataSource, false, 20);
            ContextProviders.setValue(quizViewModel.navigationBar, navigationBarConfig);
            // The save coroutine runs in the view model scope with its context plus the background
            // dispatcher, so it runs there rather than on the caller's thread.
            CoroutineBuilders.launch(LifecycleExtensions.getViewModelScope(quizViewModel), LifecycleExtensions.getViewModelScope(quizViewModel).getCoroutineContext().plus(CoroutineDispatchers.background), 0, new QuizStateSaveCoroutine(quizViewModel, null), 2);
            ViewPager2 viewPager2 = fragmentQuizBinding.viewPager;
            viewPager2.setAdapter((ListImageAdapter) quizFragment.lazyDelegate.getValue());
            // Swiping is disabled, so the user cannot change pages by hand.
            viewPager2.setUserInputEnabled(false);
            QuizViewModel quizViewModel2 = quizFragment.viewModel;
            if (quizViewModel2 != null) {
                // Observing with the view lifecycle owner ties both observers to the fragment's
                // view; each new item list goes to QuizFormsBinder variant 0, which submits it to
                // the same adapter.
                quizViewModel2.itemsStateAlias.observe(quizFragment.getViewLifecycleOwner(), new SwitchDelegate(27, new QuizFormsBinder(quizFragment, 0)));
                QuizViewModel quizViewModel3 = quizFragment.viewModel;
                if (quizViewModel3 != null) {
                    quizViewModel3.currentIndexAlias.observe(quizFragment.getViewLifecycleOwner(), new SwitchDelegate(27, new EventHandlerLambda(fragmentQuizBinding, 21)));
                    obj2 = Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } catch (Throwable th) {
            // On failure the body's result is the int Log.e returns, boxed, rather than Unit.
            obj2 = Integer.valueOf(Log.e("QuizFragment", "onCreateView", th));
        }
        return obj2;
    }
}
