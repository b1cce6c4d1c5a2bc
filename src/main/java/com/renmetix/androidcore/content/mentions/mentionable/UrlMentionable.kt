package com.renmetix.androidcore.content.mentions.mentionable

import android.os.Parcel
import com.linkedin.android.spyglass.mentions.Mentionable
import mention.spans.UrlMentionableCreator

/**
 * A link in a text, kept as a mention so that it can be clicked: it shows its [url] in every
 * display mode. Parcelled as the url alone, as [UrlMentionableCreator] reads it.
 */
class UrlMentionable(
    @JvmField val url: String,
) : Mentionable {

    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String = url

    override fun getDeleteStyle(): Mentionable.MentionDeleteStyle =
        Mentionable.MentionDeleteStyle.FULL_DELETE

    override fun getSuggestibleId(): Int = url.hashCode()

    override fun getSuggestiblePrimaryText(): String = url

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = UrlMentionableCreator()
    }
}
