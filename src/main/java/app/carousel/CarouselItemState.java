package app.carousel;

import app.channel2.ServiceContext;
import app.style.CellStyle;

import java.util.Map;

/**
 * The style of one item of a carousel (the cell_carousel_item_* layouts of RowItemBinding): the item's own style map,
 * else the entries of the carousel's style it sits in (text alignment, gradient, title box color, fonts).
 */
public class CarouselItemState extends CellStyle {

    public CarouselItemState(ServiceContext context, Map map, CellStyle carousel) {
        super(context, map, carousel);
    }
}
