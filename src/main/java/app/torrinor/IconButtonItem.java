/*
 * Immutable value object for a bottom bar entry with an optional icon and text, equal to another
 * IconButtonItem when icon, text and type all match.
 */
package app.torrinor;

import nb.j;

import app.style.BackgroundImage;

public final class IconButtonItem extends BottomBarItem {
    public final BackgroundImage icon;
    public final String text;
    public final BottomBarItemType type;

    public IconButtonItem(BackgroundImage icon, String text, BottomBarItemType type) {
        j.g(type, "type");
        this.icon = icon;
        this.text = text;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconButtonItem)) {
            return false;
        }
        IconButtonItem iconButtonItem = (IconButtonItem) other;
        // type is compared by identity, which is enough for enum constants.
        return j.b(this.icon, iconButtonItem.icon) && j.b(this.text, iconButtonItem.text) && this.type == iconButtonItem.type;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.icon == null ? 0 : this.icon.hashCode()) * 31;
        String str = this.text;
        // A null icon or text counts as 0, giving (iconHash * 31 + textHash) * 31 + typeHash; with
        // both null the hash is just typeHash.
        return this.type.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "IconButton(icon=" + this.icon + ", text=" + this.text + ", type=" + this.type + ")";
    }
}
