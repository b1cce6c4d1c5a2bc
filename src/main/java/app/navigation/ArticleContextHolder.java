package app.navigation;

import app.channel2.ArticleContext;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries only a non-null ArticleContext.
 */
public final class ArticleContextHolder extends ConversationQuery {
    public final ArticleContext articleContext;

    public ArticleContextHolder(ArticleContext articleContext) {
        Intrinsics.checkNotNullParameter(articleContext, "articleContext");
        this.articleContext = articleContext;
    }
}
