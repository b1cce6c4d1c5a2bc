/*
 * Byline settings for the compact article cell: it keeps BylineArticle's byline items and styles
 * and only reports the compact-cell profile type, with the article-cell type as its parent.
 */
package app.article.view;

import app.channel2.ArticleItem;
import app.style.ProfileSettingsType;

import java.util.Map;

public final class CompactArticleCell extends BylineArticle {
   public final ProfileSettingsType compactCellType;
   public final ProfileSettingsType cellType;

   @Override
   public final ProfileSettingsType getType() {
      return this.compactCellType;
   }

   @Override
   public final ProfileSettingsType getParentType() {
      return this.cellType;
   }

   public CompactArticleCell(Map map, ArticleItem context) {
      super(map, context);
      this.compactCellType = ProfileSettingsType.COMPACT_ARTICLE_CELL;
      this.cellType = ProfileSettingsType.ARTICLE_CELL;
   }
}
