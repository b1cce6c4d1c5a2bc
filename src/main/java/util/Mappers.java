package util;

import java.util.List;

import app.analytics.ContentType;
import app.channel2.AgendaDetail;
import app.channel2.ArticleAuthorPictureItem;
import app.channel2.ArticleItem;
import app.channel2.ArticleNode;
import app.channel2.MugshotUrlProvider;
import app.channel2.TweetAvatarUrlProvider;
import app.channel2.ChannelContent;
import app.channel2.ServiceContext;
import app.content.ArticleWithAuthors;
import app.source.SourceType;
import com.renmetix.androidcore.engine.timeline.ArticleDetail;
import kotlin.collections.CollectionsKt;

/**
 * Static helpers R8 gathered in one class: the item an article row of a channel's list shows as, and
 * kotlin's one-element listOf.
 */
public final class Mappers {
    private Mappers() {
    }

    /**
     * The item of a stored article row (with its source, tags and author's profile) in the context: an agenda
     * event in an agenda channel, a reporter's or social network's post by its source's kind (a LinkedIn, Instagram
     * or Facebook post with the author's picture its article props give), a plain article item otherwise.
     */
    public static ArticleItem toArticleItem(ArticleWithAuthors row, ServiceContext context) {
        ArticleDetail detail = new ArticleDetail(row.getArticle(), row.getSource(), row.getTags(), row.getAuthorsProfile());
        if (context instanceof ChannelContent && ((ChannelContent) context).channel.getContentType() == ContentType.AGENDA) {
            return new AgendaDetail(detail, context);
        }
        // A post of a reporter or social source is the social post item that reads its author and avatar.
        SourceType kind = SourceType.fromValue(detail.getSource().getSourceType());
        if (kind == SourceType.REPORTER) {
            return new ArticleNode(detail, context);
        } else if (kind == SourceType.TWEET || kind == SourceType.X) {
            return new TweetAvatarUrlProvider(detail, context);
        } else if (kind == SourceType.YAMMER_POST) {
            return new MugshotUrlProvider(detail, context);
        } else if (kind == SourceType.LINKED_IN || kind == SourceType.INSTAGRAM || kind == SourceType.FACEBOOK_POST) {
            return new ArticleAuthorPictureItem(detail, context);
        }
        return new ArticleItem(detail, context);
    }

    /** {@link #toArticleItem}, as the magazine page makes the item of each article row it pages. */
    public static ArticleItem resolveProfile(ArticleWithAuthors row, ServiceContext context) {
        return toArticleItem(row, context);
    }

    /** kotlin.collections.CollectionsKt.listOf(element): an immutable list of the one element. */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** {@link #listOf}, as the magazine page makes the list of the one channel whose articles it stores. */
    public static <T> List<T> channelList(T channel) {
        return listOf(channel);
    }
}
