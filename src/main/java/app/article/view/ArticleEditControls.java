package app.article.view;

import app.channel2.ArticleItem;
import app.style.ActionType;
import app.style.ColorKey;

import java.util.Map;

public final class ArticleEditControls extends SocialArticle {
   public final ActionType editAction;
   public final ActionType stopAction;
   public final int iconColor;

   public ArticleEditControls(Map map, ArticleItem context) {
      super(map, context);
      this.editAction = ActionType.EDIT;
      this.stopAction = ActionType.STOP;
      // The icon color is read once, at construction.
      this.iconColor = this.getColor(ColorKey.ICON_COLOR);
   }
}
