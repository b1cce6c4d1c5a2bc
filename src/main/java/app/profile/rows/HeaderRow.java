/*
 * Runs a two-label table row whose styling and binding depend on whether it has a click handler.
 * With a handler, textStyle returns the body font in the theme colour, and bindView passes the
 * view and the value of secondaryLabel to that handler. Without one, textStyle is the table's
 * plain body text style, and bindView reports the row through table.onItemViewed with false.
 * Subclasses such as AvatarFallbackRow use the mask to null out arguments they do not supply.
 */
package app.profile.rows;

import android.graphics.Typeface;
import android.view.View;

import app.settings2.TableBase;
import app.settings2.TableItem;
import app.settings2.TextProvider;

import app.style.CellStyle;
import app.style.ColorKey;
import app.style.TextStyle;
import kotlin.jvm.functions.Function2;

import kotlin.Pair;

import nb.Intrinsics;

import java.util.Map;

public class HeaderRow extends TableItem {
    public final int layoutRes;
    public final Function2 clickHandler;

    public HeaderRow(
            TextProvider data,
            String message,
            String title,
            TableBase table,
            Map values,
            Function2 clickHandler,
            int mask
    ) {
        // Each mask bit replaces an argument with null: 1 drops data, 0x10 drops values, 0x20
        // drops clickHandler. For example, AvatarFallbackRow passes 32, which is 0x20, so its
        // clickHandler is null whatever was passed, and the row binds through onItemViewed.
        super((mask & 1) != 0 ? null : data, table, (mask & 0x10) != 0 ? null : values);
        Intrinsics.g(table, "table");

        this.clickHandler = (mask & 0x20) != 0 ? null : clickHandler;
        this.primaryLabel.set(message);
        secondaryLabel.set(title);
        this.layoutRes = 2131428754;
    }

    @Override
    public final boolean isSameItem(TableItem other) {
        Intrinsics.g(other, "other");

        return Intrinsics.b(other, this);
    }

    @Override
    public final boolean isSameContent(TableItem other) {
        Intrinsics.g(other, "other");

        // Content matches only for the same instance, so a rebuilt header is always treated as
        // changed content.
        return other == this;
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    public final TextStyle textStyle() {
        if (this.clickHandler != null) {
            // getFont returns a pair: the first element is the Typeface, and the second is a
            // Number that is turned into the float size.
            Pair fontAndSize = table.getTableState().getFont(ColorKey.BODY_FONT);
            Typeface font = (Typeface) fontAndSize.getFirst();
            float size = ((Number) fontAndSize.getSecond()).floatValue();
            CellStyle style = table.getTableState();
            style.getClass();
            int themeColor = style.getColor(ColorKey.THEME_COLOR);

            return new TextStyle(font, themeColor, size);
        } else {
            return table.getTableState().getBodyTextStyle();
        }
    }

    public void bindView(View view) {
        Intrinsics.g(view, "view");

        if (this.clickHandler != null) {
            // The handler receives the value secondaryLabel holds when the row is bound, not the
            // title given at construction if the label has changed since.
            this.clickHandler.invoke(view, secondaryLabel.get());
        } else {
            table.onItemViewed(this, view, false);
        }
    }
}
