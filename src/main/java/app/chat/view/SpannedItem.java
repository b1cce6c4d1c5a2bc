/*
 * A grid cell for a HeaderItem. Construction reads full-width and column-span options from the
 * insert's params. The style is a TopBarBuilder in mode 0, whose type is IMAGE_CELL_ITEM, and a
 * click acts on the style's link. The layout is fixed to top_nav_bar.
 */
package app.chat.view;

import com.renmetix.androidcore.R;

import Ec.F_2;
import Ec.b0_2;

import app.json.MapValueReader;

import android.view.View;

import app.channel2.ServiceContext;
import app.insert.Insert;
import app.insert.InsertItem;

import java.util.Map;

import okhttp3.HttpUrl;

import kotlin.jvm.internal.Intrinsics;

import app.style.CellStyle;

public final class SpannedItem extends InsertItem {
    public final HeaderItem insert2;
    public final int layoutRes;
    public final boolean spanFullWidth;
    public final int columnSpan;

    public SpannedItem(HeaderItem insert, ServiceContext context, Map map) {
        super(insert, context, map);
        Intrinsics.checkNotNullParameter(insert, "insert");
        Intrinsics.checkNotNullParameter(context, "context");
        this.insert2 = insert;

        // An absent params map, or a missing or null spanFullWidth entry, leaves the cell at
        // normal width.
        Map params = insert.getParams();
        boolean spanFull = false;
        if (params != null) {
            Boolean value = (Boolean) MapValueReader.read("spanFullWidth", params, true).value(Boolean.class, true);
            if (value != null) {
                spanFull = value;
            }
        }
        this.spanFullWidth = spanFull;

        Map params2 = insert.getParams();
        // Column span defaults to 2 when params or the entry is missing. A present integer,
        // including zero or a negative one, is used as read.
        int cols = 2;
        if (params2 != null) {
            Integer value = MapValueReader.read("columnSpan", params2, true).asInt();
            cols = value != null ? value : 2;
        }
        this.columnSpan = cols;

        this.layoutRes = R.layout.top_nav_bar;
    }

    /** The item's context, as its link click opens the link in it (ViewRefreshTask). */
    public final ServiceContext getServiceContext() {
        return getContext();
    }

    @Override
    public final Insert getInsert() {
        return this.insert2;
    }

    @Override
    public final CellStyle createStyle() {
        Map params = this.getStyleMap();
        ServiceContext context = this.getContext();
        return new TopBarBuilder(context, params, 0);
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public final boolean isFullWidth() {
        return this.spanFullWidth;
    }

    @Override
    public final int getColumnSpan() {
        return this.columnSpan;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The link comes from the style map, not from the insert's params. A null style map or a
        // missing entry makes the click do nothing.
        Map params = this.getStyleMap();
        String link = null;
        if (params != null) {
            link = (String) MapValueReader.read("link", params, true).value(String.class, false);
        }
        if (link != null) {
            // HttpUrl.parse returns null for text that is not a well-formed http or https URL, so
            // such a link is ignored. A valid one goes to F_2.w with a ViewRefreshTask holding
            // this item, the URL and the clicked view.
            HttpUrl parsedUrl = HttpUrl.parse(link);
            if (parsedUrl != null) {
                F_2.w(b0_2.o, null, 0, new ViewRefreshTask(this, parsedUrl, view, null), 3);
            }
        }
    }
}
