package mention.spans;

import com.linkedin.android.spyglass.mentions.Mentionable;
import com.renmetix.androidcore.content.mentions.mentionable.ProfileMentionable;
import com.renmetix.androidcore.content.mentions.mentionable.RuidProfileMentionable;
import com.renmetix.androidcore.content.mentions.mentionable.UrlMentionable;

import java.util.Arrays;
import java.util.List;

/**
 * One mention of a comment's text, as its meta "entities" list holds it: what it names, by its "type" (a profile by
 * its "id", a user by its "ruid", or a "url"), and its start and end offsets in the text ("positions", the end
 * exclusive). The keys and type names are chosen here, as the post entities (UserRuidMentionMetaEntity) name theirs.
 */
public final class MentionEntity extends MentionSource {
    public static final String TYPE_PROFILE = "profile";
    public static final String TYPE_USER = "user";
    public static final String TYPE_URL = "url";

    public final String type;
    public final String id;
    public final String ruid;
    public final String url;
    public final List<Integer> positions;

    public MentionEntity(String type, String id, String ruid, String url, List<Integer> positions) {
        this.type = type;
        this.id = id;
        this.ruid = ruid;
        this.url = url;
        this.positions = positions;
    }

    /** The start and end offsets of the mention. */
    @Override
    public final List getChildren() {
        return this.positions;
    }

    /** The mentionable the entity names, shown as name; null for an unknown type or a missing target. */
    public final Mentionable toMentionable(String name) {
        if (TYPE_PROFILE.equals(this.type) && this.id != null) {
            return new ProfileMentionable(this.id, name);
        }
        if (TYPE_USER.equals(this.type) && this.ruid != null) {
            return new RuidProfileMentionable(this.ruid, name);
        }
        if (TYPE_URL.equals(this.type) && this.url != null) {
            return new UrlMentionable(this.url);
        }
        return null;
    }

    /** The entity of a mention spanning start to end; null for a mentionable of another kind. */
    public static MentionEntity of(Mentionable mention, int start, int end) {
        List<Integer> positions = Arrays.asList(start, end);
        if (mention instanceof RuidProfileMentionable) {
            return new MentionEntity(TYPE_USER, null, ((RuidProfileMentionable) mention).ruid, null, positions);
        }
        if (mention instanceof ProfileMentionable) {
            return new MentionEntity(TYPE_PROFILE, ((ProfileMentionable) mention).id, null, null, positions);
        }
        if (mention instanceof UrlMentionable) {
            return new MentionEntity(TYPE_URL, null, null, ((UrlMentionable) mention).url, positions);
        }
        return null;
    }
}
