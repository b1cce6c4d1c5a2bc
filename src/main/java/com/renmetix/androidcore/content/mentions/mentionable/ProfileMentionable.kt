package com.renmetix.androidcore.content.mentions.mentionable

import android.os.Parcel
import com.linkedin.android.spyglass.mentions.Mentionable
import mention.spans.ProfileMentionableCreator

/**
 * A mention of a profile by its [id], shown as the profile's [name]. Parcelled as the id and then
 * the name, the order [ProfileMentionableCreator] reads them in.
 */
class ProfileMentionable(
    @JvmField val id: String,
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

    override fun getSuggestibleId(): Int = id.hashCode()

    override fun getSuggestiblePrimaryText(): String = name

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = ProfileMentionableCreator()
    }
}
