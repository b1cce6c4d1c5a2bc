/*
 * Immutable value object for a text-only bottom bar entry, equal to another LabelItem when text
 * and type match.
 */
package app.torrinor;

import nb.j;

public final class LabelItem extends BottomBarItem {
    public final String text;
    public final BottomBarItemType type;

    public LabelItem(String text, BottomBarItemType type) {
        j.g(text, "text");
        j.g(type, "type");
        this.text = text;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelItem)) {
            return false;
        }
        LabelItem labelItem = (LabelItem) other;
        return j.b(this.text, labelItem.text) && this.type == labelItem.type;
    }

    @Override
    public final int hashCode() {
        // text is used without a null check, so it must be non-null; the hash is text.hashCode() *
        // 31 + type.hashCode().
        return this.type.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Label(text=" + this.text + ", type=" + this.type + ")";
    }
}
