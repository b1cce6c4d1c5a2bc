package app.torrinor;

/**
 * An entry of an article's bottom bar: a label, an icon button or a toggle.
 */
public abstract sealed class BottomBarItem permits LabelItem, IconButtonItem, ToggleItem {
}
