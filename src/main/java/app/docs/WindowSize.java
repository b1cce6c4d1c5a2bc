/*
 * Immutable width and height pair, compared by value.
 */
package app.docs;

import strings.UrlUtils;

public final class WindowSize {
    public final int height;
    public final int width;

    public WindowSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowSize)) {
            return false;
        }
        WindowSize windowSize = (WindowSize) obj;
        return this.width == windowSize.width && this.height == windowSize.height;
    }

    public final int hashCode() {
        // Computed as 31 × width + height, so (2, 3) hashes to 65 and equal sizes always hash
        // alike.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WindowSize(width=");
        sb.append(this.width);
        sb.append(", height=");
        // The height and ')' are handed to UrlUtils.appendWithSuffix, which finishes the text.
        return UrlUtils.appendWithSuffix(sb, this.height, ')');
    }
}
