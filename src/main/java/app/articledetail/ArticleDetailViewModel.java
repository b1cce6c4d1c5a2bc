/*
 * Builds the state of an article detail screen from an optional params map and an ArticleItem. The
 * constructor reads the "style" sub-map into ArticleSettings, builds left and right bottom-bar
 * actions with defaults, and decides whether the bar is shown. It feeds the item's stories and
 * next-stories loading states into mediator, and transformedMediator switch-maps each value into a
 * background-loaded LiveData. Unless the item has a work UUID, it also adds the article id to the
 * persisted set of read articles. getContent and getPage give PageViewTracker a fixed page
 * identity.
 */
package app.articledetail;

import androidx.databinding.ObservableBoolean;

import app.analytics.ContentType;
import app.analytics.PageViewEventData;
import app.analytics.ProfileMode;
import app.article.MagazineDetailStyle;
import app.article.view.ArticleSettings;
import app.torrinor.BottomBarItemType;
import app.channel2.ArticleItem;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import app.json.MapValueReader;
import app.core2.ScreenDependencies;
import app.docs.PageViewTracker;
import app.coroutines.SwitchDelegate;
import app.modules.CollectionDao;
import androidx.lifecycle.LiveData;
import app.request.Z_2;
import app.request.LifecycleExtensions;
import app.request.MappedLiveData;
import preferences.PreferencesManager;
import app.style.ColorKey;
import app.livedata.ContextProviders;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleDetailViewModel extends PageViewTracker {
    public final MagazineDetailStyle actions;
    public final Pair bottomBarItems;
    public final boolean hasBottomBar;
    public final MappedLiveData mediator;
    public final Map params;
    public final ProfileMode screenType;
    public final PageViewEventData screenId;
    public final ArticleItem articleItem;
    /** The navigation bar's state (PageViewTracker.state), under the name the toolbar setup publishes the bar by. */
    public final Z_2 navigationBar;
    public final ArticleSettings styleConfig;
    public final MappedLiveData titleFlow;
    public final ObservableBoolean isLoading;
    public final MappedLiveData transformedMediator;
    public Date lastReadDate;

    public ArticleDetailViewModel(Map map, ArticleItem articleItem) {
        super(articleItem);
        this.navigationBar = this.state;
        this.articleItem = articleItem;
        this.params = map;
        // The style map is read only when params exist; otherwise ArticleSettings gets null.
        this.styleConfig = new ArticleSettings(map != null ? (Map) MapValueReader.read("style", map, true).get(Map.class, true) : null, articleItem);
        // BooleanPassthrough returns each Boolean unchanged, so titleFlow carries the same values
        // as the accounts' visible data.
        this.titleFlow = LifecycleExtensions.map(articleItem.getAccounts().visible, BooleanPassthrough.INSTANCE);
        this.isLoading = articleItem.getAccounts().loading;
        this.mediator = new MappedLiveData();
        // Each value reaching mediator is handed to ArticleDetailLambda case 3, which supplies the
        // LiveData this follows.
        this.transformedMediator = LifecycleExtensions.switchMap(this.mediator, new ArticleDetailLambda(this, 3));
        this.actions = new MagazineDetailStyle(articleItem);
        final List leftItems = this.styleConfig.getList(ColorKey.BOTTOM_BAR_LEFT_ITEMS);
        // Defaults to COMMENTS then LIKE only when the style has no left list; an explicit empty
        // list is kept, giving no left actions.
        ArrayList leftActions = articleItem.buildActions(leftItems != null ? leftItems : CollectionUtils2.listOf(new BottomBarItemType[]{BottomBarItemType.COMMENTS, BottomBarItemType.LIKE}));
        List rightItems = this.styleConfig.getList(ColorKey.BOTTOM_BAR_RIGHT_ITEMS);
        // Right-side default is SHARE, BOOKMARK, MORE, again only when the style gives no list.
        final ArrayList rightActions = articleItem.buildActions(rightItems != null ? rightItems : CollectionUtils2.listOf(new BottomBarItemType[]{BottomBarItemType.SHARE, BottomBarItemType.BOOKMARK, BottomBarItemType.MORE}));
        this.bottomBarItems = new Pair(leftActions, rightActions);
        // With HIDE_TOOL_BAR unset and the defaults, buildActions gets 2 + 3 items, so the bar
        // shows if any action is built. HIDE_TOOL_BAR set to true, or two empty built lists, gives
        // false.
        this.hasBottomBar = !Boolean.TRUE.equals(this.styleConfig.getBoolean(ColorKey.HIDE_TOOL_BAR)) && leftActions.size() + rightActions.size() > 0;
        this.screenType = ProfileMode.ARTICLE_DETAIL;
        // Page views are reported as ARTICLE content keyed by the article id as a string.
        this.screenId = new PageViewEventData(ContentType.ARTICLE, String.valueOf(articleItem.articleDetail.getArticle().getId()));
        // distinctUntilChanged keeps a repeated equal loading state from pushing the same value
        // into mediator again.
        final MappedLiveData distinctSource = LifecycleExtensions.distinctUntilChanged((LiveData) articleItem.storiesLoadingState.getValue());
        final ArticleDetailLambda articleDetailLambda = new ArticleDetailLambda(this, 0);
        this.mediator.addSource(distinctSource, new SwitchDelegate(22, articleDetailLambda));
        final LiveData liveData = (LiveData) articleItem.nextStoriesLoadingState.getValue();
        // The next-stories source is optional; without it, mediator follows only the first loading
        // state.
        if (liveData != null) {
            final MappedLiveData distinctSource2 = LifecycleExtensions.distinctUntilChanged(liveData);
            final ArticleDetailLambda articleDetailLambda2 = new ArticleDetailLambda(this, 1);
            this.mediator.addSource(distinctSource2, new SwitchDelegate(22, articleDetailLambda2));
        }
        // Remember the article id in the persisted set of read articles.
        if (!articleItem.hasWorkUuid()) {
            CollectionDao collectionDao = ((ScreenDependencies) articleItem.getRootContext().services.dependencies).collectionDao;
            String articleId = String.valueOf(articleItem.articleDetail.getArticle().getId());
            collectionDao.getClass();
            Intrinsics.checkNotNullParameter(articleId, "articleId");
            Set storedIds = collectionDao.getReadArticles();
            // Copies the stored ids into a new mutable set, or starts an empty one, so the set
            // returned by getReadArticles is not changed in place.
            Set readIds = storedIds != null ? CollectionUtils.toMutableSet((Iterable) storedIds) : new LinkedHashSet();
            // Only a new id triggers a write; opening an already read article leaves preferences
            // and readArticlesData untouched.
            if (!readIds.contains(articleId)) {
                readIds.add(articleId);
                ((PreferencesManager) collectionDao.preferences).sharedPreferences.edit().putStringSet("readArticles", readIds).apply();
                // The cache is reset after the write and before getReadArticles is called again to
                // refresh readArticlesData.
                collectionDao.cachedReadArticles = null;
                ContextProviders.setValue((Z_2) collectionDao.readArticlesData, collectionDao.getReadArticles());
            }
        }
    }

    /**
     * Both overrides return values fixed in the constructor.
     */
    @Override
    public final PageViewEventData getContent() {
        return this.screenId;
    }

    @Override
    public final ProfileMode getPage() {
        return this.screenType;
    }
}
