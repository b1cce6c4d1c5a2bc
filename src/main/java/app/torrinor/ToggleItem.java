/*
 * Immutable value object for a bottom bar entry showing an ActionType icon, equal to another
 * ToggleItem when icon and type are identical, compared with ==.
 */
package app.torrinor;

import nb.j;

import app.style.ActionType;

public final class ToggleItem extends BottomBarItem {
    public final ActionType icon;
    public final BottomBarItemType type;

    public ToggleItem(ActionType icon, BottomBarItemType type) {
        j.g(type, "type");
        this.icon = icon;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleItem)) {
            return false;
        }
        ToggleItem toggleItem = (ToggleItem) other;
        return this.icon == toggleItem.icon && this.type == toggleItem.type;
    }

    @Override
    public final int hashCode() {
        // A null icon counts as 0, so the hash is iconHash * 31 + typeHash, or just typeHash
        // without an icon.
        return this.type.hashCode() + ((this.icon == null ? 0 : this.icon.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Toggle(icon=" + this.icon + ", type=" + this.type + ")";
    }
}
