package app.config;

import app.channel.Config;
import app.channel.SectionKey;
import app.channel2.ArticleItem;
import nb.j;

/**
 * Article config whose screen type is always ScreenType.COMMENTS.
 */
public final class CommentsArticleConfig extends ArticleConfigBase {
    public CommentsArticleConfig(Config remoteConfig, ArticleItem context) {
        j.g(remoteConfig, "remoteConfig");
        j.g(context, "context");
        super(remoteConfig, context, SectionKey.COMMENTS);
    }

    /** The comments config of an article, read from the article's remote config. */
    public CommentsArticleConfig(ArticleItem context) {
        this(context.getRemoteConfig(), context);
    }
}
