package app.rules;

import java.util.List;
import java.util.Map;

import app.channel2.ArticleItem;
import app.json.MapValueReader;
import kotlin.collections.CollectionsKt;

/**
 * Reads the include and exclude rules of an article selector (ChannelFilter): a rule lists the article
 * ids ("id", compared as strings) and the tags ("tags") it stands for, and matches an article that every
 * list it gives holds; an empty list places no constraint.
 */
public final class RuleEvaluator {
    private RuleEvaluator() {
    }

    /** Whether the article matches the rule; null when there is no rule. */
    public static Boolean evaluate(Map rule, ArticleItem article) {
        if (rule == null) {
            return null;
        }
        List ids = listOf(rule, "id");
        if (ids != null && !ids.contains(String.valueOf(article.getArticleDetail().getArticle().getId()))) {
            return Boolean.FALSE;
        }
        List tags = listOf(rule, "tags");
        if (tags != null && CollectionsKt.intersect(tags, article.getArticleDetail().getTags()).isEmpty()) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /** The rule's list under key, or null when it has none or an empty one. */
    private static List listOf(Map rule, String key) {
        Object value = MapValueReader.field(key, rule, true).cast(List.class, true);
        List list = value instanceof List ? (List) value : null;
        return list == null || list.isEmpty() ? null : list;
    }
}
