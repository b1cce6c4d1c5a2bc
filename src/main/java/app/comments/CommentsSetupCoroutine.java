/*
 * Performs the comments screen's one-time setup inside a coroutine body that never suspends. In
 * order, it launches BirthdaysViewModel, sets the toolbar title from the article or a localized
 * fallback, and starts the context's controller. It then registers CommentsCallback kinds 0 to 4
 * and an EventHandlerLambda on the view model's observable state, and connects the mention edit
 * text to the channel's watcher, tokenizer and query source. Any Throwable is caught and logged,
 * so a failure part-way leaves the later steps unregistered instead of crashing.
 */
package app.comments;

import Ec.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import Ec.Dispatchers;

import kotlin.Unit;

import android.text.TextWatcher;
import android.util.Log;

import agenda.EventHandlerLambda;
import databinding.FragmentCommentsBinding;
import app.channel2.ServiceContext;
import app.chat.view.TopBarBuilder;
import app.coroutines.SwitchDelegate;
import app.docs.OneShotLiveData;
import app.livedata.ContextProviders;
import app.navigation.NavigationBarConfig;

import com.renmetix.androidcore.content.comments.CommentsFragment;
import com.renmetix.androidcore.engine.database.entity.Article;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import nb.Intrinsics;

import app.request.T_2;
import app.request.k0_2;

import java.lang.ref.WeakReference;

import localization.StringKey;

import kotlin.ResultKt;

public final class CommentsSetupCoroutine extends app.coroutines.SuspendBlock implements Function2 {
    public final CommentsFragment fragment;
    public final FragmentCommentsBinding binding;

    public CommentsSetupCoroutine(CommentsFragment commentsFragment, FragmentCommentsBinding binding, Continuation continuation) {
        super(2, continuation);
        this.fragment = commentsFragment;
        this.binding = binding;
    }

    @Override  // mb.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((CommentsSetupCoroutine) this.create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new CommentsSetupCoroutine(this.fragment, this.binding, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommentsFragment commentsFragment = this.fragment;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure, before any setup runs.
        ResultKt.throwOnFailure(result);
        try {
            ArticleCommentsModel commentsViewModel = commentsFragment.viewModel;
            if(commentsViewModel == null) {
                Intrinsics.o("viewModel");
                throw null;
            }

            BuildersKt.w(k0_2.k(commentsViewModel), k0_2.k(commentsViewModel).r().n(Dispatchers.c), 0,
                    new BirthdaysViewModel(commentsViewModel, null), 2);

            ServiceContext serviceContext = commentsViewModel.context;
            Article article = commentsViewModel.article;
            String title;
            // A missing article and a null title both fall back to the localized COMMENTS_TITLE
            // text.
            if (article == null || (title = article.getTitle()) == null) {
                title = serviceContext.getStrings().getText(StringKey.COMMENTS_TITLE);
            }

            NavigationBarConfig toolbarConfig = TopBarBuilder.buildToolbar(commentsViewModel.styleHelper, title, false, null, false, 30);
            // Publishes the toolbar built from that title to toolbarState.
            ContextProviders.update(commentsViewModel.toolbarState, toolbarConfig);
            serviceContext.getController().start();

            // The view model is re-read before each block and must still be non-null; a null here
            // throws into the catch below, which logs it.
            ArticleCommentsModel viewModel2 = commentsFragment.viewModel;
            if(viewModel2 == null) {
                Intrinsics.o("viewModel");
                throw null;
            }

            androidx.lifecycle.LiveData commentCountObserver = viewModel2.commentCountObserver;
            // Kind 0 watches the comment count, and this observer is added only when the model
            // provides that LiveData.
            if(commentCountObserver != null) {
                androidx.lifecycle.LifecycleOwner owner = commentsFragment.n();
                CommentsCallback commentCountCallback = new CommentsCallback(commentsFragment, this.binding, 0);
                commentCountObserver.observe(owner, new SwitchDelegate(25, commentCountCallback));
            }

            ArticleCommentsModel viewModel3 = commentsFragment.viewModel;
            if(viewModel3 == null) {
                Intrinsics.o("viewModel");
                throw null;
            }
            OneShotLiveData pendingJob = viewModel3.pendingJob;
            androidx.lifecycle.LifecycleOwner owner2 = commentsFragment.n();
            EventHandlerLambda pendingHandlerLambda = new EventHandlerLambda(commentsFragment, 11);
            // EventHandlerLambda 11 receives pendingJob values, which ShowPlaceholderCoroutine
            // sets to true in comment mode.
            pendingJob.g(owner2, new SwitchDelegate(25, pendingHandlerLambda));

            ArticleCommentsModel viewModel5 = commentsFragment.viewModel;
            if(viewModel5 == null) {
                Intrinsics.o("viewModel");
                throw null;
            }
            T_2 repliesState = viewModel5.repliesState;
            androidx.lifecycle.LifecycleOwner owner3 = commentsFragment.n();
            CommentsCallback repliesCallback = new CommentsCallback(this.binding, commentsFragment, 1);
            // Kind 1 handles repliesState: a Spannable focuses the edit text, and null clears
            // focus.
            repliesState.g(owner3, new SwitchDelegate(25, repliesCallback));

            ArticleCommentsModel viewModel6 = commentsFragment.viewModel;
            if(viewModel6 == null) {
                Intrinsics.o("viewModel");
                throw null;
            }
            // The kind 2 refresh observer exists only in comment mode; CommentsTransformer's
            // default kind sets refreshJob on a single-item first load.
            if(viewModel6.isCommentMode) {
                OneShotLiveData refreshFlagLiveData = viewModel6.refreshJob;
                androidx.lifecycle.LifecycleOwner owner4 = commentsFragment.n();
                CommentsCallback anchorChangedCallback = new CommentsCallback(this.binding, commentsFragment, 2);
                refreshFlagLiveData.g(owner4, new SwitchDelegate(25, anchorChangedCallback));
            }

            // A WeakReference does not keep the edit text reachable, so the view can be collected
            // even while the fragment holds this field.
            commentsFragment.textRef = new WeakReference<>(this.binding.editText);
            MentionsEditText mentionsEditText = this.binding.editText;
            ArticleCommentsModel viewModel7 = commentsFragment.viewModel;
            if(viewModel7 == null) {
                Intrinsics.o("viewModel");
                throw null;
            }
            // Attaches the channel's lazily created text watcher to the edit text.
            mentionsEditText.addTextChangedListener((TextWatcher)viewModel7.getChannel().textWatcher.getValue());
            // The tokenizer finds the "@" word that a picked mention replaces.
            mentionsEditText.setTokenizer(viewModel7.getChannel().tokenizer.getValue());
            // Each mention query the tokenizer finds goes to the "profiles" source.
            mentionsEditText.setQueryTokenReceiver(viewModel7.getChannel().querySource.getValue());

            ArticleCommentsModel viewModel8 = commentsFragment.viewModel;
            if(viewModel8 == null) {
                Intrinsics.o("viewModel");
                throw null;
            }
            androidx.lifecycle.LiveData selectedMention = viewModel8.getChannel().selectedMention;
            androidx.lifecycle.LifecycleOwner owner5 = commentsFragment.n();
            CommentsCallback mentionsCallback = new CommentsCallback(this.binding, commentsFragment, 3);
            // Kind 3 turns a selected mention into an inserted mention or URL spans in the edit
            // text.
            selectedMention.observe(owner5, new SwitchDelegate(25, mentionsCallback));

            ArticleCommentsModel viewModel9 = commentsFragment.viewModel;
            if(viewModel9 == null) {
                Intrinsics.o("viewModel");
                throw null;
            }
            androidx.lifecycle.LiveData liveData = viewModel9.commentsFlow;
            // Kind 4 handles the paged list and triggers the one-time scroll to the selected
            // comment; the body returns Unit only when this LiveData exists, and null otherwise.
            if(liveData != null) {
                androidx.lifecycle.LifecycleOwner lifecycleOwner = commentsFragment.n();
                CommentsCallback commentsCallback = new CommentsCallback(commentsFragment, this.binding, 4);
                liveData.observe(lifecycleOwner, new SwitchDelegate(25, commentsCallback));
                return Unit.INSTANCE;
            }
            return null;
        }
        catch(Throwable th) {
            // Failures are logged under the tag "CommentsFragment", and the result becomes the
            // Integer that Log.e returns instead of Unit.
            return new Integer(Log.e("CommentsFragment", "onCreateView", th));
        }
    }
}
