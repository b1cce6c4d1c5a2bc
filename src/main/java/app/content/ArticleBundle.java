/*
 * Holds one article together with its sources and tag entities, all assigned through setters after
 * construction. Each getter for these fields throws UninitializedPropertyAccessException naming
 * the field if it was never set. getSource and getTags build on those getters, so both fail the
 * same way before the setters run.
 */
package app.content;

import app.inbox.Tag;

import kotlin.collections.CollectionsKt;

import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Source;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Article with its sources and tag entities.
 *
 */
public class ArticleBundle {

    public static final int $stable = 8;

    public Article article;

    public List<Tag> tagEntities;

    public List<Source> sources;

    public final Article getArticle() {
        Article article = this.article;

        if (article != null) {
            return article;
        } else {
            // Throws naming the field, so setArticle must be called before any read.
            Intrinsics.throwUninitializedPropertyAccessException("article");
            throw null;
        }
    }

    public final void setArticle(Article article) {
        // Null input is rejected with an exception, so a value set through here is never null.
        Intrinsics.checkNotNullParameter(article, "<set-?>");
        this.article = article;
    }

    public final Source getSource() {

        // CollectionsKt.first throws NoSuchElementException on an empty list, so an empty sources
        // list fails here rather than giving null.
        Object firstSource = CollectionsKt.first(this.getSources());

        return (Source) firstSource;
    }

    public final List<Source> getSources() {
        List<Source> sources = this.sources;

        if (sources != null) {
            return sources;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sources");
            throw null;
        }
    }

    public final void setSources(List<Source> sources) {
        Intrinsics.checkNotNullParameter(sources, "<set-?>");
        this.sources = sources;
    }

    public final List<Tag> getTagEntities() {
        List<Tag> tagEntities = this.tagEntities;
        if (tagEntities == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tagEntities");
            throw null;
        }

        return tagEntities;
    }

    public final void setTagEntities(List<Tag> tagEntities) {
        Intrinsics.checkNotNullParameter(tagEntities, "<set-?>");
        this.tagEntities = tagEntities;
    }

    public final List<String> getTags() {
        List<Tag> tagEntities = this.getTagEntities();

        // Sized to the tag count, since collectionSizeOrDefault uses 10 only for inputs that are
        // not collections; the result holds one string per tag entity, in the same order.
        List<String> tags = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(tagEntities, 10));

        Iterator<Tag> iterator = tagEntities.iterator();

        while (iterator.hasNext()) {
            Tag tag = iterator.next();
            Object entity = tag.tag;

            // Each Tag's tag value must be a String or null; any other type throws
            // ClassCastException.
            tags.add((String) entity);
        }

        return tags;
    }
}
