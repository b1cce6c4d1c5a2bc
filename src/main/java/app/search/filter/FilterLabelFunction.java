/*
 * Turns a filter value into the label text shown on a search filter row, picking its rule by kind.
 */
package app.search.filter;

import app.channel2.ChannelContent;
import app.search2.ChannelFilter;

import kotlin.jvm.functions.Function1;

import localization.StringKey;

import runtime.KotlinLambda;

import textcase.LocaleText;

import java.util.Locale;

public final class FilterLabelFunction extends KotlinLambda implements Function1 {
    public final int kind;
    public final SearchFilterItems items;

    public FilterLabelFunction(SearchFilterItems searchFilterItems, int i) {
        super(1);
        this.kind = i;
        this.items = searchFilterItems;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 takes a ChannelFilter, treating null as ChannelFilter.ANY, and returns its label
        // from the root strings; any other kind takes a ChannelContent and returns its account
        // label, falling back to the all-channels string passed through LocaleText.convert with
        // Locale.US when the content or its label is null.
        switch (this.kind) {
            case 0:
                ChannelFilter channelFilter = (ChannelFilter) obj;
                SearchFilterItems searchFilterItems = this.items;
                return (channelFilter == null ? ChannelFilter.ANY : channelFilter).label(searchFilterItems.context.getStrings());
            default:
                ChannelContent channelContent = (ChannelContent) obj;
                if (channelContent != null) {
                    String accountLabel = channelContent.getAccountLabel();
                    if (accountLabel != null) {
                        return accountLabel;
                    }
                }
                return LocaleText.convert(this.items.context.getStrings().getText(StringKey.SEARCH_CHANNEL_FILTER_ALL), Locale.US);
        }
    }
}
