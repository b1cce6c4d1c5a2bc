package app.style;

import app.channel2.ServiceContext;

import java.util.Map;

/**
 * The style of a page (the search page's "style" argument): a cell style read from the given map, null when the
 * page has none.
 */
public class PageStyle extends CellStyle {
    public PageStyle(ServiceContext context, Map map) {
        super(context, map, null);
    }
}
