/*
 * Style settings for an article row: it reports the article-row profile type with the article-cell
 * type as its parent, and supplies its own default font sizes for title, meta and body text.
 */
package app.article.view;

import app.channel2.ArticleItem;
import app.style.FontSizes;
import app.style.ColorKey;
import app.style.ProfileSettingsType;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ArticleRow extends ArticleSettings {
   public final ProfileSettingsType rowType;
   public final ProfileSettingsType cellType;

   @Override
   public final ProfileSettingsType getType() {
      return this.rowType;
   }

   @Override
   public final ProfileSettingsType getParentType() {
      return this.cellType;
   }

   @Override
   public final Map getFontSizes() {
      // Title text at 16 sp; meta and body text at 14 sp.
      return MapsKt.mapOf(new Pair[]{
         new Pair(ColorKey.TITLE_FONT, FontSizes.sp(16.0F)),
         new Pair(ColorKey.META_FONT, FontSizes.sp(14.0F)),
         new Pair(ColorKey.BODY_FONT, FontSizes.sp(14.0F))
      });
   }

   public ArticleRow(Map map, ArticleItem context) {
      super(map, context);
      this.rowType = ProfileSettingsType.ARTICLE_ROW;
      this.cellType = ProfileSettingsType.ARTICLE_CELL;
   }
}
