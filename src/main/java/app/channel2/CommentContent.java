/*
 * Holds a comment and, when known, its author's profile as a service context under a parent. The
 * author's picture is taken from the profile once, at construction, and the row constructor picks
 * the first stored profile. toParcelable builds a CommentContextParcelable from the comment, the
 * profile, the parent's parcelable and the current expanded flag. getEntities and getMentions read
 * mention entities out of the comment's meta.
 */
package app.channel2;

import app.json.MapValueReader;

import app.lambdas.ContextLambda;

import app.html.HtmlParser;

import com.renmetix.androidcore.engine.context.parcelable.CommentContextParcelable;
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;
import com.renmetix.androidcore.engine.database.entity.Comment;
import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.List;
import java.util.Map;

import mention.spans.MentionSource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class CommentContent extends ServiceContext {
    /**
     * This field is not final: toParcelable copies its value at call time, so it must be set
     * before parceling.
     */
    public boolean expanded;
    public final Comment comment;
    public final Profile profile;
    public final String picture;
    public final Lazy parentLazy$delegate;

    public CommentContent(Comment comment2, Profile profile2, ServiceContext parent) {
        Intrinsics.checkNotNullParameter(comment2, "comment");
        Intrinsics.checkNotNullParameter(parent, "parent");
        super(parent);
        this.comment = comment2;
        String str = null;
        this.profile = profile2;
        // The picture is null when there is no profile.
        this.picture = profile2 != null ? profile2.getPicture() : str;
        this.parentLazy$delegate = ud.l_2.C(new ContextLambda(this, 5, parent));
    }

    /** A row of the paged comment queries: the comment with its author's stored profile, if any, in parent. */
    public CommentContent(app.content.CommentWithProfile row, ServiceContext parent) {
        // Null or empty profiles give no profile and so a null picture; any profiles after the
        // first are ignored.
        this(row.comment, row.profiles != null && !row.profiles.isEmpty() ? (Profile) row.profiles.get(0) : null, parent);
    }

    @Override
    public final ContextParcelable toParcelable() {
        ServiceContext serviceContext = this.parent;
        return new CommentContextParcelable(this.comment, this.profile, serviceContext != null ? serviceContext.toParcelable() : null, false, this.expanded, 8, null);
    }

    /** The mentions of the comment ({@link #getEntities}), as the comment menu hands them to the edit draft. */
    public final List getMentions() {
        return getEntities();
    }

    public final List getEntities() {
        Map map;
        String meta = this.comment.getMeta();
        // Missing meta, or meta that parseMap returns null for, falls back to ab.x_2.o, so the
        // entities lookup still runs on a map.
        if (meta == null || (map = HtmlParser.parseMap(meta)) == null) {
            map = ab.x_2.o;
        }
        return MapValueReader.readValue("entities", map, true).readList(MentionSource.class);
    }
}
