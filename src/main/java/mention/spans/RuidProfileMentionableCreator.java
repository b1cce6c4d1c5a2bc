/*
 * Parcelable creator that reads two non-null strings, in the order they were written, and builds a
 * RuidProfileMentionable from them.
 */
package mention.spans;

import android.os.Parcel;
import android.os.Parcelable;

import com.renmetix.androidcore.content.mentions.mentionable.RuidProfileMentionable;

import kotlin.jvm.internal.Intrinsics;

public final class RuidProfileMentionableCreator implements Parcelable.Creator<RuidProfileMentionable> {
    @Override
    public final RuidProfileMentionable createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        // checkNotNull throws NullPointerException when the parcel held a null string here, so no
        // object is built.
        Intrinsics.checkNotNull(readString);
        String readString2 = parcel.readString();
        Intrinsics.checkNotNull(readString2);
        return new RuidProfileMentionable(readString, readString2);
    }

    @Override
    public final RuidProfileMentionable[] newArray(int i) {
        return new RuidProfileMentionable[i];
    }
}
