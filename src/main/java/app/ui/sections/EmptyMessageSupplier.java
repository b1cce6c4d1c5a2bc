/*
 * A single no-argument function class whose id, fixed at construction, picks what invoke returns
 * for a ServiceContext. Ids 0 to 8 look up a localized string through the context's user policy.
 * Id 9 classifies the context by its runtime type. Any other id builds a fresh QuizStyle on the
 * root context. Sections wrap instances in Lazy fields: NotificationSection uses id 0, and
 * CommentsSection uses ids 1 to 6.
 */
package app.ui.sections;

import app.channel2.ArticleItem;
import app.channel2.ChannelContent;
import app.channel2.ComponentContent;
import app.channel2.ContextType;
import app.channel2.SearchEngineNode;
import app.channel2.ServiceContext;
import app.forms.QuizStyle;
import localization.StringKey;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyMessageSupplier extends Lambda implements Function0 {
    public final ServiceContext context;
    public final int id;

    public EmptyMessageSupplier(int id, ServiceContext context) {
        super(0);
        this.id = id;
        this.context = context;
    }

    @Override // mb.Function0
    public final Object invoke() {
        ServiceContext context = this.context;
        switch (this.id) {
            case 0:
                return context.getUserPolicy().get(StringKey.NOTIFICATION_EMPTY_TITLE);
            case 1:
                return context.getUserPolicy().get(StringKey.EMPTY_SEARCH_MESSAGE);
            case 2:
                return context.getUserPolicy().get(StringKey.EMPTY_SEARCH_TITLE);
            case 3:
                return context.getUserPolicy().get(StringKey.SEARCH_BAR_DEFAULT_HINT);
            case 4:
                return context.getUserPolicy().get(StringKey.EMPTY_SEARCH_MESSAGE_FILTERED);
            case 5:
                return context.getUserPolicy().get(StringKey.EMPTY_SEARCH_TITLE_FILTERED);
            case 6:
                return context.getUserPolicy().get(StringKey.SEARCH_RESET_FILTERS);
            case 7:
                return context.getUserPolicy().get(StringKey.COMMENTS_EMPTY_MESSAGE);
            case 8:
                return context.getUserPolicy().get(StringKey.COMMENTS_EMPTY_TITLE);
            case 9:
                // The checks run in this order, so a context matching several types takes the
                // first one, for example ARTICLE before CHANNEL. A context of none of the four
                // types yields null.
                ServiceContext service = context;
                if (service instanceof ArticleItem) {
                    return ContextType.ARTICLE;
                }
                if (service instanceof ChannelContent) {
                    return ContextType.CHANNEL;
                }
                if (service instanceof ComponentContent) {
                    return ContextType.COMPONENT;
                }
                if (service instanceof SearchEngineNode) {
                    return ContextType.SEARCH_ENGINE;
                }
                return null;
            // Id 10 and every unlisted id build a new QuizStyle with a null first argument on each
            // call.
            case 10:
                return new QuizStyle(null, context.getRootContext());
            default:
                return new QuizStyle(null, context.getRootContext());
        }
    }
}
