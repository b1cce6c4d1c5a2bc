/*
 * Style for an article card in the carousel: its type is ARTICLE_CARD with ARTICLE_CELL as parent,
 * and it inherits the parent's defaults except for the title text color.
 */
package app.ui.carousel;

import app.article.view.BylineArticle;
import app.channel2.ArticleItem;
import app.style.ColorKey;
import app.style.ProfileSettingsType;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class ArticleCardItem extends BylineArticle {
    public final ProfileSettingsType primaryType;
    public final ProfileSettingsType secondaryType;

    public ArticleCardItem(Map map, ArticleItem context) {
        super(map, context);
        this.primaryType = ProfileSettingsType.ARTICLE_CARD;
        this.secondaryType = ProfileSettingsType.ARTICLE_CELL;
    }

    @Override
    public final ProfileSettingsType getParentType() {
        return this.secondaryType;
    }

    @Override
    public final ProfileSettingsType getType() {
        return this.primaryType;
    }

    @Override
    public final Map<ColorKey, Object> getDefaultValues() {
        // toMutableMap copies the inherited defaults, so the override below changes only this
        // card's map.
        Map map = MapsKt.toMutableMap(super.getDefaultValues());
        // Title text takes LIGHT_TEXT_COLOR; every other default stays as the superclass gives it.
        map.put(ColorKey.TITLE_TEXT_COLOR, ColorKey.LIGHT_TEXT_COLOR);
        return map;
    }
}
