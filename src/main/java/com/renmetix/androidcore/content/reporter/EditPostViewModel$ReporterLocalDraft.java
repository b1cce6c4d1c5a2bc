package com.renmetix.androidcore.content.reporter;

import app.article.media.MediaItem;

import com.renmetix.androidcore.content.mentions.mentionable.UserRuidMentionMetaEntity;
import com.renmetix.androidcore.engine.database.entity.Source;
import com.squareup.moshi.JsonClass;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The post being written in the post editor, as the editor keeps it while the user types: its title, text (content)
 * and description, the sources (locations) it is published in, its media, the mentions in its text and its tags
 * (null when the user set none). It is saved as JSON with the screen's state ("localDraftState"), through its
 * generated adapter (EditPostViewModel_ReporterLocalDraftJsonAdapter), since media items are written as their entries.
 */
@JsonClass(generateAdapter = true)
public final class EditPostViewModel$ReporterLocalDraft {
    public final String title;
    public final String content;
    public final String description;
    public final List<Source> sources;
    public final List<MediaItem> mediaItems;
    public final List<UserRuidMentionMetaEntity> mentions;
    public final List<String> tags;

    public EditPostViewModel$ReporterLocalDraft(String title, String content, String description, List<Source> sources,
            List<MediaItem> mediaItems, List<UserRuidMentionMetaEntity> mentions, List<String> tags) {
        this.title = title;
        this.content = content;
        this.description = description;
        this.sources = sources != null ? sources : Collections.emptyList();
        this.mediaItems = mediaItems != null ? mediaItems : Collections.emptyList();
        this.mentions = mentions != null ? mentions : Collections.emptyList();
        this.tags = tags;
    }

    /**
     * copy with the data class's default mask: a set bit keeps the draft's own value of the field of that index
     * (0 title, 1 content, 4 mediaItems, 5 mentions, 6 tags), a clear bit takes the argument given for it.
     */
    @SuppressWarnings("unchecked")
    public static EditPostViewModel$ReporterLocalDraft copy$default(EditPostViewModel$ReporterLocalDraft draft,
            String title, String content, List mediaItems, List mentions, List tags, int mask) {
        return new EditPostViewModel$ReporterLocalDraft(
                (mask & 1) != 0 ? draft.title : title,
                (mask & 2) != 0 ? draft.content : content,
                draft.description,
                draft.sources,
                (mask & 16) != 0 ? draft.mediaItems : mediaItems,
                (mask & 32) != 0 ? draft.mentions : mentions,
                (mask & 64) != 0 ? draft.tags : tags);
    }

    /** The same as {@link #copy$default}. */
    public static EditPostViewModel$ReporterLocalDraft copy(EditPostViewModel$ReporterLocalDraft draft,
            String title, String content, List mediaItems, List mentions, List tags, int mask) {
        return copy$default(draft, title, content, mediaItems, mentions, tags, mask);
    }

    /** A copy published in other sources. */
    public EditPostViewModel$ReporterLocalDraft withSources(List<Source> sources) {
        return new EditPostViewModel$ReporterLocalDraft(title, content, description, sources, mediaItems, mentions, tags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditPostViewModel$ReporterLocalDraft)) {
            return false;
        }
        EditPostViewModel$ReporterLocalDraft that = (EditPostViewModel$ReporterLocalDraft) other;
        return Objects.equals(title, that.title) && Objects.equals(content, that.content)
                && Objects.equals(description, that.description) && sources.equals(that.sources)
                && mediaItems.equals(that.mediaItems) && mentions.equals(that.mentions) && Objects.equals(tags, that.tags);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, content, description, sources, mediaItems, mentions, tags);
    }

    @Override
    public String toString() {
        return "ReporterLocalDraft(title=" + title + ", content=" + content + ", description=" + description
                + ", sources=" + sources + ", mediaItems=" + mediaItems + ", mentions=" + mentions + ", tags=" + tags + ")";
    }
}
