/*
 * Parcelable creator that rebuilds a UrlMentionable from a single string read from the parcel.
 */
package mention.spans;

import android.os.Parcel;
import android.os.Parcelable;

import com.renmetix.androidcore.content.mentions.mentionable.UrlMentionable;

import kotlin.jvm.internal.Intrinsics;

public final class UrlMentionableCreator implements Parcelable.Creator<UrlMentionable> {
    @Override
    public final UrlMentionable createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        // A null string in the parcel throws NullPointerException here instead of reaching the
        // constructor.
        Intrinsics.checkNotNull(readString);
        return new UrlMentionable(readString);
    }

    @Override
    public final UrlMentionable[] newArray(int i) {
        return new UrlMentionable[i];
    }
}
