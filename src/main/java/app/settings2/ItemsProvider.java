package app.settings2;

import app.channel2.RootNode;
import app.style.CellStyle;
import app.style.ColorKey;
import app.style.TextStyle;

import java.util.List;
import java.util.Map;

/**
 * The style of a settings table (TableBase.getTableState): the table's style map read as a cell style, with the
 * sections its config lists and the look of its body texts.
 */
public class ItemsProvider extends CellStyle {

    public ItemsProvider(Map values, RootNode context) {
        super(context, values, null);
    }

    /** How many sections the style's config lists (SECTIONS); 0 when it lists none. */
    public int getSectionCount() {
        List sections = getList(ColorKey.SECTIONS);
        return sections != null ? sections.size() : 0;
    }

    /** The look of the table's body texts (getBodyStyle). */
    public TextStyle getBodyTextStyle() {
        return getBodyStyle();
    }

    /** The look of a row's label (its title style), as the item bindings read it. */
    public TextStyle getLabelStyle() {
        return getTitleStyle();
    }

    /** The look of a row's value (its body style), as the item bindings read it. */
    public TextStyle getValueStyle() {
        return getBodyStyle();
    }

    /** The elevation of the table's rows: an elevated style lifts them to 6, others lie flat. */
    public int getElevation() {
        return isElevated() ? 6 : 0;
    }

    /** The size in dp of a row's image (the "imageSize" entry); 0 keeps the size the row's layout gives it. */
    public int getImageSize() {
        Integer size = getInteger(ColorKey.IMAGE_SIZE);
        return size != null ? size.intValue() : 0;
    }
}
