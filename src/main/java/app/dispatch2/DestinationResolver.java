package app.dispatch2;

import app.channel2.ArticleItem;
import app.channel2.BasicProfileNode;
import app.channel2.ChannelContent;
import app.channel2.CommentContent;
import app.channel2.ComponentContent;
import app.channel2.ConversationItem;
import app.channel2.ConversationsNode;
import app.channel2.NotificationsNode;
import app.channel2.ProfileCollectionNode;
import app.channel2.ProfileNode;
import app.channel2.RootNode;
import app.channel2.SearchEngineNode;
import app.channel2.ServiceContext;

import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;
import com.renmetix.androidcore.engine.database.entity.Channel;
import com.renmetix.androidcore.engine.database.entity.Conversation;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.database.entity.ProfileCollection;
import com.renmetix.androidcore.engine.database.models.BasicProfile;
import com.renmetix.androidcore.engine.feature.SearchEngine;
import com.renmetix.androidcore.engine.timeline.ArticleDetail;

/**
 * Reads a navigation destination's {@link ContextParcelable} back into a live service context: the
 * parent chain is rebuilt first, down from the given root, and each level becomes the node its
 * {@code toParcelable} wrote, around the object the parcel carries, with the ready flag it had.
 */
public final class DestinationResolver {
    private DestinationResolver() {
    }

    /** The context the parcel stands for, hung under the given root; the root parcel gives the root itself. */
    public static ServiceContext resolveContext(ContextParcelable parcelable, RootNode root) {
        ContextParcelable parentParcelable = parcelable.getParent();
        ServiceContext parent = parentParcelable != null ? resolveContext(parentParcelable, root) : root;
        ServiceContext context;
        switch (parcelable.getContextType()) {
            case ROOT:
                return root;
            case ARTICLE:
                context = new ArticleItem((ArticleDetail) parcelable.getData(), parent);
                break;
            case BASIC_PROFILE:
                context = new BasicProfileNode((BasicProfile) parcelable.getData(), parent);
                break;
            case CHANNEL:
                context = new ChannelContent((Channel) parcelable.getData(), parent);
                break;
            case COMPONENT:
                context = new ComponentContent(parent);
                break;
            case CONVERSATION:
                context = new ConversationItem((Conversation) parcelable.getData(), parent);
                break;
            case MESSENGER:
                context = new ConversationsNode(parent);
                break;
            case NOTIFICATIONS:
                context = new NotificationsNode(parent);
                break;
            case PROFILE:
                context = new ProfileNode((Profile) parcelable.getData(), parent);
                break;
            case PROFILE_COLLECTION: {
                ProfileCollection collection = (ProfileCollection) parcelable.getData();
                // The birthdays collection comes back as the birthdays screen's context, as its tab made it.
                context = collection.getType() == app.inbox.ProfileCollectionType.BIRTHDAYS
                        ? new app.channel2.BirthdaysCollection(collection, parent, false) : new ProfileCollectionNode(collection, parent);
                break;
            }
            case SEARCH_ENGINE:
                SearchEngine engine = (SearchEngine) parcelable.getData();
                // A platform-articles engine stores its results as articles, as SearchViewModel builds its node.
                context = engine.resultsType == com.renmetix.androidcore.engine.feature.SearchEngineResultsType.platformArticles
                        ? new app.channel2.SearchResultRepository(engine, parent) : new SearchEngineNode(engine, parent);
                break;
            case COMMENT: {
                com.renmetix.androidcore.engine.context.parcelable.CommentContextParcelable comment =
                        (com.renmetix.androidcore.engine.context.parcelable.CommentContextParcelable) parcelable;
                CommentContent commentContent = new CommentContent(comment.getComment(), comment.getProfile(), parent);
                commentContent.expanded = comment.getExpanded();
                context = commentContent;
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown context type " + parcelable.getContextType());
        }
        context.setReady(parcelable.getReady());
        return context;
    }

    /** {@link #resolveContext}, under the name the view model factories use. */
    public static ServiceContext resolve(ContextParcelable parcelable, RootNode root) {
        return resolveContext(parcelable, root);
    }

    /**
     * Reads an insert a destination carries back into its {@link app.insert.Insert}: the insert's data (its JSON)
     * parsed by its type, in the service context its parcel names (rebuilt from the given root). Null when the data
     * isn't a JSON object or names no insert type the app has.
     */
    public static app.insert.Insert resolve(com.renmetix.androidcore.engine.inserts.ParcelableInsert parcelable, RootNode root) {
        java.util.Map data;
        try {
            data = (java.util.Map) app.json.JsonFactory.instance().adapter(java.util.Map.class).fromJson(parcelable.getData());
        } catch (java.io.IOException e) {
            return null;
        }
        if (data == null) {
            return null;
        }
        return parsers.InsertParser.parse(data, resolve(parcelable.getContext(), root));
    }
}
