/*
 * Immutable value pairing a content type with a content id, compared field by field in equals and
 * hashCode and printed by toString with the class name and both fields.
 */
package app.analytics;

import app.text.UrlUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PageViewEventData {
    public final ContentType contentType;
    public final String contentId;

    public PageViewEventData(ContentType contentType, String name) {
        this.contentType = contentType;
        this.contentId = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageViewEventData)) {
            return false;
        }
        PageViewEventData that = (PageViewEventData) obj;
        // contentType is compared by reference here, not through equals.
        if (contentType != that.contentType) {
            return false;
        }
        if (!Intrinsics.areEqual(contentId, that.contentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as type hash times 31 plus id hash; both fields must be non-null,
        // since either hashCode call throws on null.
        int hashCode = contentType.hashCode() * 31;
        int i = hashCode + this.contentId.hashCode();

        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PageViewEventData(contentType=");
        sb.append(contentType);
        sb.append(", contentId=");

        return UrlUtils.appendWithSuffix(sb, contentId, ')');
    }
}
