package com.renmetix.androidcore.content.mentions.mentionable

import android.os.Parcel
import com.linkedin.android.spyglass.mentions.Mentionable
import mention.spans.RuidProfileMentionableCreator

/**
 * A mention of a user by the user's [ruid], shown as [name]. Parcelled as the ruid and then the
 * name, the order [RuidProfileMentionableCreator] reads them in.
 */
class RuidProfileMentionable(
    @JvmField val ruid: String,
    @JvmField val name: String,
) : Mentionable {

    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String =
        when (mode) {
            Mentionable.MentionDisplayMode.FULL -> name
            Mentionable.MentionDisplayMode.PARTIAL -> name.split(" ").first()
            Mentionable.MentionDisplayMode.NONE -> ""
        }

    override fun getDeleteStyle(): Mentionable.MentionDeleteStyle =
        Mentionable.MentionDeleteStyle.FULL_DELETE

    override fun getSuggestibleId(): Int = ruid.hashCode()

    override fun getSuggestiblePrimaryText(): String = name

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ruid)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = RuidProfileMentionableCreator()
    }
}
