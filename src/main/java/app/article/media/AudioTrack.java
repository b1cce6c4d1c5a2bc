/*
 * A value holder for one audio track's title, url and MIME type. Two tracks are equal when all
 * three fields match, and null fields count as equal to null. The hash uses the same three fields,
 * so equal tracks get equal hashes.
 */
package app.article.media;

import app.generated.HashHelper;

import app.text.UrlUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AudioTrack {
    public final String title;
    public final String url;
    public final String mimeType;

    public AudioTrack(String title, String url, String mimeType) {
        this.title = title;
        this.url = url;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioTrack)) {
            return false;
        }
        AudioTrack audioTrack = (AudioTrack) other;
        if (!Intrinsics.areEqual(this.title, audioTrack.title) || !Intrinsics.areEqual(this.url, audioTrack.url) || !Intrinsics.areEqual(this.mimeType, audioTrack.mimeType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title's hash times 31 and the url go through HashHelper.combine with 31. Then the
        // mimeType hash is added, and a null mimeType adds 0.
        int iC = HashHelper.combine(this.url, this.title.hashCode() * 31, 31);
        String str = this.mimeType;
        return iC + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioTrack(title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", mimeType=");
        return UrlUtils.appendWithSuffix(sb, this.mimeType, ')');
    }
}
