/*
 * Lazily supplies one of three values for ChannelSearchModel, chosen by kind when invoke runs.
 */
package app.search.filter;

import app.obvavex.StringCallback;
import app.posttags.SwitchLambda;
import app.profile.rows.TextQuestion;
import app.request.Transforms;
import app.settings.PreferenceOption;
import app.settings2.TableSection;

import kotlin.jvm.functions.Function0;

import lists.Lists;

import localization.StringKey;

import runtime.KotlinLambda;

import textcase.LocaleText;

import java.util.Locale;

public final class SearchFilterSupplier extends KotlinLambda implements Function0 {
    public final int kind;
    public final ChannelSearchModel model;

    public SearchFilterSupplier(ChannelSearchModel channelSearchModel, int i) {
        super(0);
        this.kind = i;
        this.model = channelSearchModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChannelSearchModel channelSearchModel = this.model;
                // Kind 0 builds a section with a single any option labelled by the all-channels
                // string; the option starts selected only when initContext currently holds null.
                TableSection tableSection = new TableSection(Lists.of(new TextQuestion(null, new PreferenceOption("any", LocaleText.convert(channelSearchModel.context.getStrings().getText(StringKey.SEARCH_CHANNEL_FILTER_ALL), Locale.US), "any"), channelSearchModel.initContext.getValue() == null, this.model, null)), null, null, null, this.model, 110);
                return tableSection;
            case 1:
                // Kind 1 returns a new StringCallback over the model on each call.
                return new StringCallback(this.model, 2);
            default:
                ChannelSearchModel channelSearchModel2 = this.model;
                // Any other kind switch-maps initState through SwitchLambda kind 11.
                return Transforms.switchMap(channelSearchModel2.initState, new SwitchLambda(channelSearchModel2, 11));
        }
    }
}
