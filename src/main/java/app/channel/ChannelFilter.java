/*
 * Decides whether an article matches. The article's channel must first pass a
 * ChannelConditionFilter looked up by the configured channel key. Then the base class's include
 * and exclude rule maps are evaluated against the article. The channel comes from the article's
 * ancestors, or from a blocking coroutine load when none is found.
 */
package app.channel;

import Ec.BuildersKt;

import app.group.ui.DispatchLambda;

import app.channel2.ArticleItem;
import app.channel2.ChannelContent;
import app.channel2.ServiceContext;

import app.json.MapValueReader;

import app.rules.RuleEvaluator;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public final class ChannelFilter extends NpmPackage {
    /**
     * Read from the "channel" entry of the raw data. When it is null, no channel filter is
     * consulted.
     */
    public final String channelKey;
    /**
     * Maps a channel key to its ChannelConditionFilter. A null result means that no channel check
     * is made.
     */
    public final Function1 source;

    public ChannelFilter(@NotNull DispatchLambda source, @NotNull Map rawData) {
        super(rawData);
        this.source = source;
        this.channelKey = (String) MapValueReader.readValue("channel", rawData, true).get(String.class, true);
    }

    @Override
    public final boolean matches(@NotNull ServiceContext context) {
        // Only article contexts can match. Every other context returns false.
        boolean z2 = context instanceof ArticleItem;
        boolean z3 = false;
        boolean z4 = false;
        if (z2) {
            ArticleItem articleItem = (ArticleItem) context;
            ChannelContent channelContentFindChannelAncestor = articleItem.findChannelAncestor();
            if (channelContentFindChannelAncestor == null) {
                // Blocks the calling thread while LoadChannelContinuation produces the channel.
                // That load may still yield null.
                channelContentFindChannelAncestor = (ChannelContent) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LoadChannelContinuation(context, null));
            }
            // The referenced channel filter only applies when the article's channel is known.
            if (channelContentFindChannelAncestor != null) {
                String str = this.channelKey;
                if (str != null) {
                    ChannelConditionFilter channelConditionFilter = (ChannelConditionFilter) this.source.invoke(str);
                    if (channelConditionFilter != null && !channelConditionFilter.matches(channelContentFindChannelAncestor)) {
                        return false;
                    }
                }
            }
            Boolean included = RuleEvaluator.evaluate(this.include, articleItem);
            // A null include result counts as included and a null exclude result counts as not
            // excluded. So with no rules set, any article whose channel check passed will match.
            boolean zBooleanValue = included != null ? included.booleanValue() : true;
            Boolean excluded = RuleEvaluator.evaluate(this.exclude, articleItem);
            boolean zBooleanValue2 = excluded != null ? excluded.booleanValue() : false;
            if (zBooleanValue && !zBooleanValue2) {
                z4 = true;
            }
            z3 = z4;
        }
        return z3;
    }
}
