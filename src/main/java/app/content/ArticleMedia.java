/*
 * Immutable value pairing a media string with a numeric id; equals, hashCode and toString all
 * cover both fields, so two entries match only when id and media are both equal.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;

import strings.UrlUtils;

/**
 * Media entry of an article.
 *
 */
public final class ArticleMedia {

    public final long id;

    public final String media;

    public ArticleMedia(String media, long id) {
        super();

        // Null media is rejected here, which lets hashCode call media.hashCode without a check.
        Intrinsics.checkNotNullParameter(media, "media");
        this.id = id;
        this.media = media;
    }

    @Override
    public String toString() {

        String media = this.media;

        long id = this.id;

        StringBuilder sb = (new StringBuilder()).append("ArticleMedia(id=");

        StringBuilder sb1 = sb.append(id).append(", media=");

        // The closing parenthesis is passed to UrlUtils.appendWithSuffix together with the media
        // string to complete the text.
        String text = UrlUtils.appendWithSuffix(sb1, media, ')');

        return text;
    }

    @Override
    public int hashCode() {

        int result = Long.hashCode(id);

        // Combines with the 31 multiplier, id hash first and then the media hash, so objects equal
        // under equals share a hash.
        result = result * 31 + media.hashCode();

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;

        if (this != obj) {

            if (obj instanceof ArticleMedia) {
                ArticleMedia other = (ArticleMedia) obj;
                if (id == other.id) {
                    if (Intrinsics.areEqual(media, other.media)) {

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
