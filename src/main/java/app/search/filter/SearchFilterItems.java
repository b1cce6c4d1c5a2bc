/*
 * Builds the table rows for one of two screens, chosen by constructor: a language picker, or the
 * filter list of a search engine. Each constructor fills itemsState once with its sections, and
 * onItemViewed handles taps according to kind, either navigating to a filter screen or asking for
 * confirmation before switching the app language.
 */
package app.search.filter;

import android.os.Bundle;
import android.view.View;

import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.engine.feature.SearchEngine;
import com.renmetix.androidcore.engine.feature.SearchEngineFilter;
import com.renmetix.androidcore.engine.feature.SearchEngineResultsType;

import app.html.HtmlParser;

import lists.Lists;

import app.core2.DialogHelper;

import collections.CollectionUtils;
import collections.Iterables;
import collections.ListFactory;
import collections.MapFactory;
import collections.SetOps;

import app.alert.AlertParams;
import app.birthdays.MultiLambda;
import app.channel.Config;
import app.channel2.RootNode;
import app.channel2.SearchEngineNode;
import app.params.NavigationHelper;
import app.profile.rows.DividerRow;
import app.profile.rows.ImageRow;
import app.request.Z_2;
import app.request.Transforms;
import app.settings.ActionClickListener;
import app.settings.PreferenceOption;
import app.settings2.TableBase;
import app.settings2.TableItem;
import app.settings2.TableSection;

import localization.LocalizedStrings;
import localization.StringKey;

import profile.actions.DimensionUtils;

import app.livedata.ContextProviders;

import kotlin.jvm.internal.Intrinsics;

import text.StringTransforms;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SearchFilterItems extends TableBase {
    /**
     * Set to 1 by the language constructor and to 0 by the engine constructor; onItemViewed
     * branches on it.
     */
    public final int kind;
    /**
     * Holds the current language tag when kind is 1 and the SearchEngineNode when kind is 0;
     * onItemViewed casts it by kind, so the two must stay paired.
     */
    public final Object name;

    public SearchFilterItems(String title, RootNode context) {
        super(title, context);
        this.kind = 1;
        this.name = context.getConfig().getLanguage();
        // When the language settings give no available list, the offered tags are the union of the
        // primary and secondary language map keys.
        Iterable languageTags = context.getConfig().getLanguageSettings().getAvailable();
        if (languageTags == null) {
            Config config = context.getConfig();
            languageTags = CollectionUtils.toList(SetOps.union(config.primaryLanguages.keySet(), config.secondaryLanguages.keySet()));
        }
        Iterable interfaceIterable = languageTags;
        Z_2 eventChannel = this.itemsState;
        Iterable iterable = interfaceIterable;
        // The result only sets the list's initial capacity.
        int i = Iterables.collectionSizeOrDefault(iterable, 10);
        ArrayList arrayList = new ArrayList(i);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String langTag = (String) it.next();
            // Each language is named in its own language, so the tag de gives Deutsch and fr gives
            // français.
            String displayLanguage = Locale.forLanguageTag(langTag).getDisplayLanguage(Locale.forLanguageTag(langTag));
            Intrinsics.checkNotNullExpressionValue(displayLanguage, "getDisplayLanguage(...)");
            PreferenceOption preferenceOption = new PreferenceOption(langTag, StringTransforms.capitalize(displayLanguage), "language");
            // Only the row whose tag equals the current language gets true.
            boolean b = Intrinsics.areEqual(langTag, (String) this.name);
            arrayList.add(new DividerRow(preferenceOption, b, this));
        }
        // The whole picker is a single section headed by the language intro text.
        ContextProviders.update(eventChannel, Lists.of(new TableSection(arrayList, null, context.getStrings().getText(StringKey.APP_LANGUAGE_INTRO), null, this, 106)));
    }

    public SearchFilterItems(SearchEngineNode context, Z_2 channelFilter, Z_2 dateFilter, Z_2 engineFilters) {
        super(null, context.getRoot());
        this.kind = 0;
        Intrinsics.checkNotNullParameter(channelFilter, "channelFilter");
        Intrinsics.checkNotNullParameter(dateFilter, "dateFilter");
        Intrinsics.checkNotNullParameter(engineFilters, "engineFilters");
        this.name = context;
        SearchEngineNode searchEngineNode = (SearchEngineNode) this.name;
        SearchEngine engine = searchEngineNode.engine;
        TableSection tableSection = null;
        // Engines whose results are platform articles get one channel row whose label follows
        // channelFilter through FilterLabelFunction kind 1; only when rows is still null are the
        // engine's custom filters used, and an engine with neither ends up with no filter section.
        List rows = engine.resultsType == SearchEngineResultsType.platformArticles ? Lists.of(new ImageRow(EditPostViewModel.CHANNEL, context.getRoot().getStrings().getText(StringKey.SEARCH_CHANNEL_FILTER_TITLE), this, Transforms.map(channelFilter, new FilterLabelFunction(this, 1)), null)) : null;
        if (rows == null) {
            Iterable customFilters = engine.filters;
            if (customFilters != null) {
                ArrayList arrayList = new ArrayList(Iterables.collectionSizeOrDefault(customFilters, 10));
                Iterator it = customFilters.iterator();
                while (it.hasNext()) {
                    SearchEngineFilter searchEngineFilter = (SearchEngineFilter) it.next();
                    // Each custom row carries a filterKey attribute holding the filter's key,
                    // which onItemViewed forwards in the navigation arguments.
                    arrayList.add(new ImageRow(EditPostViewModel.CUSTOM, searchEngineFilter.title, this, Transforms.map(engineFilters, new MultiLambda(this, 22, searchEngineFilter)), MapFactory.mapOf(new Pair("filterKey", searchEngineFilter.key))));
                }
                rows = arrayList;
            } else {
                rows = null;
            }
        }
        if (rows != null) {
            String name = ((SearchEngineNode) this.name).getAccountLabel();
            // The section is titled with the engine's account label.
            tableSection = new TableSection(rows, name, null, null, this, 108);
        }
        Z_2 eventChannel = this.itemsState;
        List dateRows = Lists.of(new ImageRow(EditPostViewModel.DATE, this.context.getStrings().getText(StringKey.SEARCH_TIME_FILTER_TITLE), this, Transforms.map(dateFilter, new FilterLabelFunction(this, 0)), null));
        // The date section always comes first; listOfNotNull drops the engine section when it was
        // not built, leaving one or two sections.
        ContextProviders.update(eventChannel, ListFactory.listOfNotNull(new TableSection[]{new TableSection(dateRows, null, null, null, this, 110), tableSection}));
    }

    @Override
    public final void onItemViewed(TableItem item, final View onView, boolean z) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onView, "onView");
        switch (this.kind) {
            case 0:
                SearchEngineNode context = (SearchEngineNode) this.name;
                Intrinsics.checkNotNullParameter(context, "context");
                Bundle arguments = new Bundle();
                Map attributes = item.attributes;
                // The bundle packs the node together with the row's attributes converted by
                // HtmlParser.convertMap; channel and date rows were built without attributes, so
                // they pass null.
                arguments.putParcelable("navDestinationVariables", new NavDestinationVariables(context.toParcelable(), attributes != null ? HtmlParser.convertMap(attributes) : null));
                // The row's owner picks the destination fragment; a row with any other owner leads
                // nowhere.
                if (item.owner == EditPostViewModel.CHANNEL) {
                    NavigationHelper.navigate(DimensionUtils.findNavigator(onView), R.id.searchFilterEngineChannelFragment, arguments, 12);
                } else if (item.owner == EditPostViewModel.DATE) {
                    NavigationHelper.navigate(DimensionUtils.findNavigator(onView), R.id.searchFilterEngineDateFragment, arguments, 12);
                } else if (item.owner == EditPostViewModel.CUSTOM) {
                    NavigationHelper.navigate(DimensionUtils.findNavigator(onView), R.id.searchFilterCustomFragment, arguments, 12);
                }
                break;
            default:
                // Kind 1 items are the DividerRow rows from the language constructor, each
                // wrapping a PreferenceOption whose tag is a language tag.
                final String str = ((PreferenceOption) ((DividerRow) item).rowData).tag;
                // Tapping the current language, or any row while loadingFlag is true, does
                // nothing; otherwise a confirmation dialog is shown.
                if (!Intrinsics.areEqual(str, (String) this.name) && !Intrinsics.areEqual(this.loadingFlag.getValue(), Boolean.TRUE)) {
                    DialogHelper dialogs = this.context.getDialogPresenter();
                    LocalizedStrings strings = this.context.getStrings();
                    final String label = ((PreferenceOption) ((DividerRow) item).rowData).label;
                    Intrinsics.checkNotNullParameter(label, "language");
                    String title = strings.getText(StringKey.APP_LANGUAGE_TITLE);
                    String text = strings.getText(StringKey.APP_LANGUAGE_CHANGE_MESSAGE);
                    // The button text gets the language label in place of %s, so a template Switch
                    // to %s with the label Deutsch reads Switch to Deutsch.
                    String buttonText = StringTransforms.replace(strings.getText(StringKey.APP_LANGUAGE_CHANGE_BUTTON), "%s", label);
                    String cancelText = strings.getText(StringKey.CANCEL);
                    AlertParams params = new AlertParams(title, text, buttonText, cancelText, 16);
                    ActionClickListener listener = new ActionClickListener(this, item, str, 0);
                    DialogHelper.show(dialogs, params, listener, 2);
                }
                break;
        }
    }
}
