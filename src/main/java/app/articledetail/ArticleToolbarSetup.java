/*
 * A suspend block that configures an ArticleDetailFragment's screen in one pass, without ever
 * suspending. Unless params set hideNavBar, it chooses a title, builds the toolbar from the view
 * model's style config and publishes it to navigationBar, adding a bookmarks button when allowed.
 * It then shows or hides the item's accounts from the ready flag. When the item has no work UUID,
 * it launches ArticleOpenTask on the background dispatcher and stamps lastReadDate. Finally it
 * observes the item's events with the fragment's view lifecycle owner. The fragment's viewModel
 * must already be assigned, or it throws.
 */
package app.articledetail;

import agenda.EventHandlerLambda;

import app.channel2.ArticleItem;
import app.channel2.ChannelContent;
import app.channel2.ServiceContext;
import app.chat.view.TopBarBuilder;
import collections.CollectionUtils;
import app.json.MapValueReader;
import async.CoroutineBuilders;
import app.async.CoroutineDispatchers;
import results.ResultChecks;
import app.coroutines.SuspendBlock;
import kotlinx.coroutines.CoroutineScope;
import app.docs.OneShotLiveData;
import app.coroutines.SwitchDelegate;
import androidx.lifecycle.LifecycleOwner;
import app.navigation.ContactItem;
import app.navigation.NavigationBarConfig;
import app.request.Z_2;
import app.request.LifecycleExtensions;
import app.style.ActionType;
import app.livedata.ContextProviders;

import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment;
import com.renmetix.androidcore.engine.database.entity.Channel;

import java.util.Date;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleToolbarSetup extends SuspendBlock implements Function2 {
    public final ArticleDetailFragment fragment;

    public ArticleToolbarSetup(ArticleDetailFragment articleDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = articleDetailFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each create binds a new block to the given continuation; the scope argument is not kept.
        return new ArticleToolbarSetup(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        ArticleDetailFragment articleDetailFragment = this.fragment;
        ArticleDetailViewModel articleDetailViewModel = articleDetailFragment.viewModel;
        // viewModel is a late-initialized property, so reading it before the fragment assigns it
        // throws here instead of going on with null.
        if (articleDetailViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        boolean showBookmarksButton = true;
        Map map2 = articleDetailViewModel.params;
        // Only an explicit TRUE hides the bar; missing params, a missing key or a null value keep
        // it.
        boolean hideNavBar = map2 != null
                ? Intrinsics.areEqual(MapValueReader.read("hideNavBar", map2, true).getBoolean(), Boolean.TRUE)
                : false;
        ArticleItem articleItem = articleDetailViewModel.articleItem;
        if (!hideNavBar) {
            String title;
            // Title lookup order is the params title, then the parent's title if the parent is a
            // ChannelContent, then the item's title, then its fallback. For example, with no
            // params and a non-channel parent, the title is articleItem.getTitle(), or
            // getFallbackTitle() if that is null.
            if (map2 == null || (title = (String) MapValueReader.read("title", map2, true).get(String.class, true)) == null) {
                ServiceContext parent = articleItem.parentChannel;
                ChannelContent channelContent;
                if (parent instanceof ChannelContent) {
                    channelContent = (ChannelContent) parent;
                } else {
                    channelContent = null;
                }
                if (channelContent != null) {
                    title = channelContent.getTitle();
                } else {
                    title = null;
                }
                if (title == null) {
                    title = articleItem.getTitle();
                    if (title == null) {
                        title = articleItem.getFallbackTitle();
                    }
                }
            }
            Boolean bool;
            boolean booleanValue;
            // collapsibleNavBar and inMasterDetailView each fall back to false when params or the
            // key are absent.
            if (map2 != null && (bool = MapValueReader.read("collapsibleNavBar", map2, true).getBoolean()) != null) {
                booleanValue = bool;
            } else {
                booleanValue = false;
            }
            Boolean bool2;
            boolean inMasterDetailView;
            if (map2 != null && (bool2 = MapValueReader.read("inMasterDetailView", map2, true).getBoolean()) != null) {
                inMasterDetailView = bool2;
            } else {
                inMasterDetailView = false;
            }
            NavigationBarConfig navigationBarConfigBuildToolbar = TopBarBuilder.buildToolbar(articleDetailViewModel.styleConfig, title, booleanValue, null, inMasterDetailView, 12);
            ServiceContext parent2 = articleItem.parentChannel;
            ChannelContent channelContent2;
            if (parent2 instanceof ChannelContent) {
                channelContent2 = (ChannelContent) parent2;
            } else {
                channelContent2 = null;
            }
            Channel channel;
            String category;
            if (channelContent2 != null && (channel = channelContent2.channel) != null) {
                category = channel.getCategory();
            } else {
                category = null;
            }
            // An article opened from the bookmarks channel never gets the bookmarks button,
            // whatever the handler's settings say.
            boolean isBookmarksChannel = Intrinsics.areEqual(category, "bookmarks_channel");
            Z_2 eventChannel = articleDetailViewModel.navigationBar;
            // Each branch below publishes exactly one NavigationBarConfig to navigationBar; with
            // hideNavBar true, nothing is published.
            if (!isBookmarksChannel && articleItem.getBookmarkHandler().isEnabled()) {
                Map settings = articleItem.getBookmarkHandler().getConfigMap();
                if (settings != null) {
                    // showBookmarksButton starts true, so it turns false only when the handler's
                    // config map explicitly holds false.
                    Boolean showButton = (Boolean) MapValueReader.read("showBookmarksButton", settings, true).get(Boolean.class, true);
                    if (showButton != null) {
                        showBookmarksButton = showButton;
                    }
                }
                if (showBookmarksButton) {
                    // A click on this button runs ArticleDetailLambda case 2, which opens
                    // bookmarks for the clicked view.
                    ContactItem contactItem = new ContactItem(ActionType.BOOKMARKS, null, "bookmarks", null, false, null, false, new ArticleDetailLambda(articleDetailViewModel, 2), 122);
                    // The published config is the built toolbar with the bookmarks ContactItem
                    // added to its buttons.
                    ContextProviders.setValue(eventChannel, NavigationBarConfig.copy(navigationBarConfigBuildToolbar, null, null, CollectionUtils.plus(navigationBarConfigBuildToolbar.buttons, contactItem), false, 2031));
                } else {
                    ContextProviders.setValue(eventChannel, navigationBarConfigBuildToolbar);
                }
            } else {
                ContextProviders.setValue(eventChannel, navigationBarConfigBuildToolbar);
            }
        }
        // Accounts visibility follows the item's ready flag as it stands when this block runs.
        if (articleItem.ready) {
            articleItem.getAccounts().show();
        } else {
            articleItem.getAccounts().hide();
        }
        if (!articleItem.hasWorkUuid()) {
            // The task runs in the view model's scope with the background dispatcher added to its
            // context. launch returns at once, so lastReadDate marks the open, not the task's
            // completion.
            CoroutineBuilders.launch(LifecycleExtensions.getScope(articleDetailViewModel), LifecycleExtensions.getScope(articleDetailViewModel).getContext().plus(CoroutineDispatchers.background), 0, new ArticleOpenTask(articleDetailViewModel, null), 2);
            articleDetailViewModel.lastReadDate = new Date();
        }
        // viewModel is read and checked again before the events are observed.
        ArticleDetailViewModel currentViewModel = articleDetailFragment.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        OneShotLiveData events = currentViewModel.articleItem.events;
        LifecycleOwner owner = articleDetailFragment.getViewOwner();
        EventHandlerLambda eventHandlerLambda = new EventHandlerLambda(articleDetailFragment, 2);
        // Observation is bound to the fragment's view lifecycle owner, so event delivery follows
        // that owner's lifecycle.
        events.observe(owner, new SwitchDelegate(21, eventHandlerLambda));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made with obj2 as its continuation and run synchronously. Because
        // invokeSuspend never returns COROUTINE_SUSPENDED, the result is always Unit.
        CoroutineScope taskScope = (CoroutineScope) obj;
        ArticleToolbarSetup articleToolbarSetup = (ArticleToolbarSetup) create((Continuation) obj2, taskScope);
        Unit unit = Unit.INSTANCE;
        articleToolbarSetup.invokeSuspend(unit);
        return unit;
    }
}
