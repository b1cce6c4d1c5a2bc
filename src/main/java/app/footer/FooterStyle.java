package app.footer;

import app.channel2.ServiceContext;
import app.style.CellStyle;

import java.util.Map;

/**
 * The style of a footer cell (app.navigation.ArticleItem, the footer_cell layout): a cell style read from the given
 * map, falling back to variant.
 */
public class FooterStyle extends CellStyle {
    public FooterStyle(ServiceContext context, Map map, CellStyle variant) {
        super(context, map, variant);
    }
}
