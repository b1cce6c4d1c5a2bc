/*
 * Value object naming an article by its id, channel id, channel category and sort value. equals,
 * hashCode and toString all use exactly these four fields, so two instances with equal fields act
 * as the same key in hash-based maps and sets.
 */
package app.timeline;

import kotlin.jvm.internal.Intrinsics;

public final class MissingArticle {

    public final long articleId;
    public final long channelId;
    public final String channelCategory;
    public final int sort;

    public MissingArticle(long articleId, long channelId, String channelCategory, int sort) {
        // Rejecting a null category here lets hashCode call channelCategory.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(channelCategory, "channelCategory");
        this.articleId = articleId;
        this.channelId = channelId;
        this.channelCategory = channelCategory;
        this.sort = sort;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MissingArticle)) return false;
        MissingArticle m = (MissingArticle) o;
        if (articleId != m.articleId) return false;
        if (channelId != m.channelId) return false;
        if (!Intrinsics.areEqual(channelCategory, m.channelCategory)) return false;
        return sort == m.sort;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits with XOR; each further field is mixed in by
        // multiplying the running value by 31 before adding its hash.
        int result = Long.hashCode(articleId);
        result = 31 * result + Long.hashCode(channelId);
        result = 31 * result + channelCategory.hashCode();
        result = 31 * result + Integer.hashCode(sort);
        return result;
    }

    @Override
    public final String toString() {
        return "MissingArticle(articleId=" + articleId
                + ", channelId=" + channelId
                + ", channelCategory=" + channelCategory
                + ", sort=" + sort + ")";
    }
}
