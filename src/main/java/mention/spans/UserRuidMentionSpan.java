/*
 * Immutable value pairing a display string with a UserRuidMentionMetaEntity, with equality,
 * hashing and a text form built from both fields.
 */
package mention.spans;

import com.renmetix.androidcore.content.mentions.mentionable.UserRuidMentionMetaEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UserRuidMentionSpan {

    public final String displayString;

    public final UserRuidMentionMetaEntity metaEntity;

    public UserRuidMentionSpan(String str, UserRuidMentionMetaEntity userRuidMentionMetaEntity) {
        this.displayString = str;
        this.metaEntity = userRuidMentionMetaEntity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserRuidMentionSpan)) {
            return false;
        }
        UserRuidMentionSpan other2 = (UserRuidMentionSpan) other;
        String str = other2.displayString;

        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so this
        // comparison does not throw on a null field itself.
        if (!Intrinsics.areEqual(this.displayString, str)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.metaEntity, other2.metaEntity)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences both fields, so both must be non-null; a display hash h
        // and a meta hash m give m + 31·h.
        return this.metaEntity.hashCode() + this.displayString.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "UserRuidMentionSpan(displayString=" + this.displayString + ", metaEntity=" + this.metaEntity + ")";
    }
}
