/*
 * Immutable notification record with an id, a type, a creation date and optional channel and
 * article ids. equals compares all five fields. hashCode folds the same five with the 31
 * multiplier and uses 0 for a missing channel or article id, so a null id still hashes
 * consistently.
 */
package app.content;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import types.AnimationEnum;

public final class ContentNotificationBasic {

    public final long id;

    public final AnimationEnum type;

    public final Date cdate;

    /**
     * Nullable; null takes part in equals and hashes as 0.
     */
    public final Long channelId;

    public final Long articleId;

    /** The date the notification was created (cdate), as the notification list splits new from older. */
    public final Date getCreatedAt() {
        return this.cdate;
    }

    /**
     * Nothing is checked here, yet hashCode calls type.hashCode and cdate.hashCode directly, so
     * both must be non-null for hashing.
     */
    public ContentNotificationBasic(long id, AnimationEnum type, Date cdate, Long channelId, Long articleId) {
        super();
        this.id = id;
        this.type = type;
        this.cdate = cdate;
        this.channelId = channelId;
        this.articleId = articleId;
    }

    @Override
    public String toString() {
        return "ContentNotificationBasic(id=" + id + ", type=" + type + ", cdate=" + cdate + ", channelId=" + channelId
                + ", articleId=" + articleId + ")";
    }

    @Override
    public int hashCode() {
        byte none = 0;
        int result = Long.hashCode(this.id);

        // Fold example: with id hash h, the result becomes 31·h plus the type hash, then that
        // times 31 plus the date hash, and so on for each remaining field.
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.cdate.hashCode();

        Long value = this.channelId;
        int channelHash;

        if (value == null) {
            channelHash = none;
        } else {
            channelHash = value.hashCode();
        }

        result = result * 31 + channelHash;

        value = this.articleId;

        // A missing article id contributes 0 to the last step.
        int articleHash = none;
        if (value != null) {
            articleHash = value.hashCode();
        }

        return result * 31 + articleHash;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj instanceof ContentNotificationBasic) {
                ContentNotificationBasic other = (ContentNotificationBasic) obj;
                if (this.id == other.id) {
                    // type is compared by reference, not through equals.
                    if (this.type == other.type) {
                        if (Intrinsics.areEqual(this.cdate, other.cdate)) {
                            if (Intrinsics.areEqual(this.channelId, other.channelId)) {
                                if (Intrinsics.areEqual(this.articleId, other.articleId)) {
                                } else {
                                    equal = false;
                                }
                            } else {
                                equal = false;
                            }
                        } else {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                } else {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }
}
