/*
 * View model for a channel's article list screen, built on SearchDestination. The constructor
 * decides a wide layout from a boolean resource and the channel's list type, and creates a click
 * action bound to onClick only for that layout. Every article cell it creates carries that action,
 * or null. The navigation bar configuration sits behind a Lazy, and stateFlow maps the inherited
 * content live data through a StateMapper.
 */
package app.magazine2;

import app.analytics.ProfileMode;

import app.channel2.ArticleItem;
import app.channel2.ChannelContent;
import app.channel2.ComponentType;

import app.content.ArticleWithAuthors;

import app.generated.ActionLambda;

import app.grid.style.ArticleCell;

import app.magazine.SearchDestination;

import app.mentions.ProfileClickAction;

import app.navigation.NavigationBarConfig;

import app.ui.sections.MagazineSection;
import app.ui.sections.RowsSection;

import app.core2.ScreenDependencies;

import app.util.LazyFactory;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.Lazy;

import transform.StateMapper;

import java.util.Map;

public final class ArticleListViewModel extends SearchDestination {

    public final Lazy lazyConfig;

    public final RowsSection style;

    public final ProfileClickAction clickListener;

    public final boolean wideLayout;

    public final MutableLiveData emptyFlow;

    public final MutableLiveData emptyFlowAlias;

    public final MediatorLiveData stateFlow;

    public final ProfileMode articleListType;

    public ArticleListViewModel(ChannelContent content, Map map) {
        super(content, map);

        // Boolean resource flag combined with the channel's list type decides the wide layout.
        boolean resourceFlag = ((ScreenDependencies) content.getRootContext().environment.holder).context.getResources().getBoolean(2130968582);

        // Wide only when the resource flag is true and the list type is not ARTICLES_LIST; the &&
        // short-circuits, so the list type is not read when the flag is false.
        boolean wideLayout = resourceFlag && (ComponentType) content.listType.getValue() != ComponentType.ARTICLES_LIST;
        this.wideLayout = wideLayout;
        this.emptyFlow = new MutableLiveData(null);
        MutableLiveData emptyLiveData = this.emptyFlow;

        // emptyFlowAlias refers to the same MutableLiveData as emptyFlow, so a value set through
        // either is seen by observers of both.
        this.emptyFlowAlias = emptyLiveData;

        // The action is given this view model and the onClick signature that takes a View and a
        // Context; in the narrow layout it is null.
        this.clickListener = wideLayout ?
                new ProfileClickAction(2, this, ArticleListViewModel.class, "onClick",
                        "onClick(Landroid/view/View;Lcom/renmetix/androidcore/engine/context/Context;)V", 0, 12)
                : null;
        this.style = new RowsSection(content, map);

        var action = new ActionLambda(this, map, content, 19);

        this.lazyConfig = LazyFactory.lazy(action);

        // The cast relies on Transformations.map returning a MediatorLiveData, which the androidx
        // implementation does.
        this.stateFlow = (MediatorLiveData) Transformations.map(contentLiveData, new StateMapper(this, 5));
        this.articleListType = ProfileMode.ARTICLE_LIST;
    }

    @Override
    public final ProfileMode getPage() {
        return this.articleListType;
    }

    // Overridden from base class.
    @Override
    public final NavigationBarConfig getNavigationBarConfig() {
        // Cast from the raw Lazy, so the ActionLambda with index 19 must produce a
        // NavigationBarConfig.
        return (NavigationBarConfig) this.lazyConfig.getValue();
    }

    // Overridden from base class.
    @Override
    public final MagazineSection getMagazineSection() {
        return this.style;
    }

    @Override
    public final ArticleCell createArticleList(ArticleWithAuthors articleSourceTagsProfile, MagazineSection style) {
        Intrinsics.checkNotNullParameter(articleSourceTagsProfile, "articleSourceTagsProfile");
        Intrinsics.checkNotNullParameter(style, "style");

        // Every cell is the row's article in this list's channel; the extra listener is null unless the layout
        // is wide.
        ArticleCell cell = (ArticleCell) util.Mappers.resolveProfile(articleSourceTagsProfile, getChannelContext()).createCell(style, null, this.clickListener);

        return cell;
    }
}
