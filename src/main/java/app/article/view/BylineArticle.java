/*
 * Reads byline settings for an article: which item types sit on the byline's left and right, and
 * how each item is styled and cased. Item lists come from readToolBarItems, which accepts either
 * plain type-name strings or maps with a "type" entry and drops names it cannot match to a type.
 * When a side has no configured list, a fixed default takes its place. The style and case lookups
 * switch on the item type and cover only date, author and source; SocialArticle overrides the side
 * defaults, font sizes and profile types.
 */
package app.article.view;

import app.torrinor.BottomBarItemType;
import app.channel2.ArticleItem;
import app.sourcetype.ItemTypeConstant;
import app.json.MapValueReader;
import app.style.ColorKey;
import app.style.TextStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public class BylineArticle extends ArticleSettings {
    public final List bylineKeys = CollectionsKt.listOf("byline", "media", "title", "body");

    public List getLeftBylineItems() {
        List items;
        List configured = this.readToolBarItems(ColorKey.BYLINE_LEFT_ITEMS);
        // Only a missing setting (null) falls back to a single source item; a configured but empty
        // list stays empty.
        if (configured == null) {
            items = CollectionsKt.listOf(BottomBarItemType.SOURCE);
        } else {
            items = configured;
        }

        return items;
    }

    /** The byline's left items (getLeftBylineItems), as the flex cells read them. */
    public final List<BottomBarItemType> getLeftItems() {
        return getLeftBylineItems();
    }

    /** The byline's right items (getRightBylineItems), as the flex cells read them. */
    public final List<BottomBarItemType> getRightItems() {
        return getRightBylineItems();
    }

    public List getRightBylineItems() {
        List items = this.readToolBarItems(ColorKey.BYLINE_RIGHT_ITEMS);
        if (items == null) {
            // Objects.equals against true treats an unset flag like false: with SHOW_LARGE_DATE
            // true the right side defaults to the author, otherwise to the date.
            items = CollectionsKt.listOf(Objects.equals(this.getBoolean(ColorKey.SHOW_LARGE_DATE), true) ? BottomBarItemType.AUTHOR : BottomBarItemType.DATE);
        }

        return items;
    }

    // Items are stored either as plain type names or as maps with a "type" entry.
    public final ArrayList<BottomBarItemType> readToolBarItems(ColorKey typeKeys) {
        ArrayList items;
        try {
            Iterable keys = this.getList(typeKeys);
            if (keys == null) {
                return null;
            }

            items = new ArrayList();

            for (Object element : keys) {
                // A map element makes this cast throw, which sends the whole setting to the
                // map-reading branch in the catch; that branch builds a fresh list, so items
                // gathered here before the throw are discarded.
                String type = (String) element;
                // Names that fromString cannot match give null and are skipped rather than failing
                // the whole list.
                BottomBarItemType value = ItemTypeConstant.fromString(type);
                if (value != null) {
                    items.add(value);
                }
            }
        } catch (Throwable e) {
            // Second reading of the same setting, this time as a list of maps; an element with no
            // string "type" entry yields no item.
            List keys = (List)this.getSetting(typeKeys).getValue(List.class, true);
            if (keys == null) {
                return null;
            }

            items = new ArrayList();

            for (Object item : keys) {
                Map map = (Map) item;
                String type = (String)MapValueReader.read("type", map, true).getValue(String.class, true);
                BottomBarItemType value = type != null ? ItemTypeConstant.fromString(type) : null;
                if (value != null) {
                    items.add(value);
                }
            }
        }

        return items;
    }

    /** The look of the byline's date: the date font in the date text color. */
    public TextStyle getDateStyle() {
        return getTextStyle(ColorKey.DATE_FONT, ColorKey.DATE_TEXT_COLOR);
    }

    /** The look of the byline's author: the author font in the author text color. */
    public TextStyle getAuthorStyle() {
        return getTextStyle(ColorKey.AUTHOR_FONT, ColorKey.AUTHOR_TEXT_COLOR);
    }

    /**
     * Source items have no getter of their own, so their style is built here; any type other than
     * date, author or source has no style and returns null.
     */
    public final TextStyle getItemStyle(BottomBarItemType type) {
        switch (type) {
            case DATE:
                return this.getDateStyle();
            case AUTHOR:
                return this.getAuthorStyle();
            case SOURCE:
                return getTextStyle(ColorKey.SOURCE_FONT, ColorKey.SOURCE_TEXT_COLOR);
            default:
                return null;
        }
    }

    /**
     * A missing setting counts as false, and types other than date, author and source are never
     * upper-cased.
     */
    public final boolean isUpperCase(BottomBarItemType type) {
        Boolean value;
        switch (type) {
            case DATE:
                value = this.getBoolean(ColorKey.UPPER_CASE_DATE);
                break;
            case AUTHOR:
                value = this.getBoolean(ColorKey.UPPER_CASE_AUTHOR);
                break;
            case SOURCE:
                value = this.getBoolean(ColorKey.UPPER_CASE_SOURCE);
                break;
            default:
                value = false;
        }

        return Objects.equals(value, true);
    }

    /**
     * Same rules as isUpperCase: an unset flag or another item type gives false.
     */
    public final boolean isLowerCase(BottomBarItemType type) {
        Boolean value;
        switch (type) {
            case DATE:
                value = this.getBoolean(ColorKey.LOWER_CASE_DATE);
                break;
            case AUTHOR:
                value = this.getBoolean(ColorKey.LOWER_CASE_AUTHOR);
                break;
            case SOURCE:
                value = this.getBoolean(ColorKey.LOWER_CASE_SOURCE);
                break;
            default:
                value = false;
        }

        return Objects.equals(value, true);
    }

    @Override
    public Map getDefaultValues() {
        // Maps the toolbar icon color key to the text color key as its default.
        return MapsKt.mapOf(new Pair(ColorKey.TOOL_BAR_ICON_COLOR, ColorKey.TEXT_COLOR));
    }

    public BylineArticle(Map map, ArticleItem context) {
        super(map, context);
    }
}
