/*
 * Holds one ArticleItem from the channel2 package as a ConversationQuery, and the constructor
 * throws if that item is null.
 */
package app.navigation;

import app.channel2.ArticleItem;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleContextHolder extends ConversationQuery {
    public final ArticleItem articleContext;

    public ArticleContextHolder(ArticleItem articleContext) {
        Intrinsics.checkNotNullParameter(articleContext, "articleContext");
        this.articleContext = articleContext;
    }
}
