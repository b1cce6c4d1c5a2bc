/*
 * An immutable value holding an ad's size, action and source, with field-by-field equals, hashCode
 * and toString. Size and action may be null, and equals and hashCode handle that. source is passed
 * to Intrinsics.g in the constructor, and hashCode calls source.hashCode() without a null guard,
 * unlike the other two fields.
 */
package app.ads;

import android.util.Size;

import app.text.UrlUtils;

import nb.Intrinsics;

public final class AdInfo {
    public final Size size;
    public final String action;
    public final String source;

    public AdInfo(Size size, String str, String source) {
        Intrinsics.g(source, "source");
        this.size = size;
        this.action = str;
        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdInfo)) {
            return false;
        }
        AdInfo other = (AdInfo) o;
        Size otherSize = other.size;
        return Intrinsics.b(this.size, otherSize) && Intrinsics.b(this.action, other.action) && Intrinsics.b(this.source, other.source);
    }

    @Override
    public final int hashCode() {
        Size sizeValue = this.size;
        // Fields are combined with multiplier 31 and a null field counts as 0; e.g. size null,
        // action "a" (hash 97) and source hash s give ((0 * 31) + 97) * 31 + s = 3007 + s.
        int sizeHash = (sizeValue == null ? 0 : sizeValue.hashCode()) * 0x1F;
        String actionValue = this.action;
        int actionHash = (sizeHash + (actionValue == null ? 0 : actionValue.hashCode())) * 0x1F;
        return this.source.hashCode() + actionHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdInfo(size=");
        sb.append(this.size);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", source=");
        // The ')' argument matches the "AdInfo(" prefix the builder started with.
        return UrlUtils.appendWithSuffix(sb, this.source, ')');
    }
}
