/*
 * Style settings for an article brick cell: the type is ARTICLE_BRICK_CELL and the parent type is
 * ARTICLE_CELL, and the settings supply default colors and an 18 sp title font.
 */
package app.articles;

import java.util.Map;

import app.article.view.ArticleSettings;
import app.channel2.ArticleItem;
import collections.MapFactory;
import collections.MapLiterals;
import kotlin.Pair;
import app.style.FontSizes;
import kotlin.jvm.internal.Intrinsics;
import app.style.ColorKey;
import app.style.ProfileSettingsType;
public final class ArticleBrickInsert extends ArticleSettings {
    public final ProfileSettingsType layout;

    public ArticleBrickInsert(Map map, ArticleItem articleItem) {
        super(map, articleItem);
        Intrinsics.checkNotNullParameter(articleItem, "context");
        this.layout = ProfileSettingsType.ARTICLE_BRICK_CELL;
    }

    @Override
    public final ProfileSettingsType getParentType() {
        return ProfileSettingsType.ARTICLE_CELL;
    }

    @Override
    public final ProfileSettingsType getType() {
        return this.layout;
    }

    @Override
    public final Map getDefaultValues() {
        // Each default points one color key at another color key, not at a literal color. The text
        // background takes THEME_COLOR, while title text, meta text and icon all take
        // LIGHT_TEXT_COLOR.
        return MapLiterals.of(new Pair(ColorKey.TEXT_BACKGROUND_COLOR, ColorKey.THEME_COLOR), new Pair(ColorKey.TITLE_TEXT_COLOR, ColorKey.LIGHT_TEXT_COLOR), new Pair(ColorKey.META_TEXT_COLOR, ColorKey.LIGHT_TEXT_COLOR), new Pair(ColorKey.ICON_COLOR, ColorKey.LIGHT_TEXT_COLOR));
    }

    @Override
    public final Map getFontSizes() {
        // Only the title font is sized here.
        return MapFactory.of(new Pair(ColorKey.TITLE_FONT, FontSizes.sp(18.0f)));
    }
}
