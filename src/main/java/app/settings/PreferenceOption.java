/*
 * An immutable value holding a tag, a label and a preference field name, and the constructor
 * requires all three to be non-null. equals and hashCode both use all three fields, so two options
 * with the same three strings compare equal.
 */
package app.settings;

import app.generated.HashHelper;
import app.text.UrlUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceOption {
    public final String label;
    public final String preferenceField;
    public final String tag;

    /**
     * The argument order is tag, label, preferenceField; checkNotNullParameter throws if any of
     * them is null.
     */
    public PreferenceOption(String tag, String label, String preferenceField) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(preferenceField, "preferenceField");
        this.tag = tag;
        this.label = label;
        this.preferenceField = preferenceField;
    }

    /** The preference field, as the settings tables name it: the key a row's value is stored under. */
    public final String getKey() {
        return this.preferenceField;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreferenceOption)) {
            return false;
        }
        PreferenceOption preferenceOption = (PreferenceOption) other;
        return Intrinsics.areEqual(this.tag, preferenceOption.tag) && Intrinsics.areEqual(this.label, preferenceOption.label) && Intrinsics.areEqual(this.preferenceField, preferenceOption.preferenceField);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals: tag's hash times 31 goes into HashHelper.combine
        // with label, and preferenceField's hash is then added.
        return this.preferenceField.hashCode() + (HashHelper.combine(this.label, this.tag.hashCode() * 31, 31));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PreferenceOption(tag=");
        sb.append(this.tag);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", preferenceField=");
        return UrlUtils.appendWithSuffix(sb, this.preferenceField, ')');
    }
}
