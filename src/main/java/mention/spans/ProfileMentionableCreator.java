/*
 * Rebuilds a ProfileMentionable from a Parcel by reading two strings in sequence and passing them
 * to its constructor, and allocates typed arrays for the Parcelable framework.
 */
package mention.spans;

import android.os.Parcel;
import android.os.Parcelable;

import com.renmetix.androidcore.content.mentions.mentionable.ProfileMentionable;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileMentionableCreator implements Parcelable.Creator<ProfileMentionable> {
    @Override
    public final ProfileMentionable createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The reads must follow the order the strings were written, and a null string here throws
        // before construction.
        String readString = parcel.readString();
        Intrinsics.checkNotNull(readString);
        String readString2 = parcel.readString();
        Intrinsics.checkNotNull(readString2);
        return new ProfileMentionable(readString, readString2);
    }

    @Override
    public final ProfileMentionable[] newArray(int i) {
        return new ProfileMentionable[i];
    }
}
