package app.article.view;

import app.channel2.ArticleItem;
import app.style.ActionType;
import app.style.ColorKey;
import app.config.MediaUploadConfig;
import com.renmetix.androidcore.engine.database.entity.Source;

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

   /**
    * Whether the article comes from a source that takes reporter posts: a "reporter" source the user may write
    * to, as the post editor picks its sources.
    */
   public final boolean isReporterEnabled() {
      Source source = ((ArticleItem) this.context).articleDetail.getSource();
      return source != null && "reporter".equals(source.getType()) && !MediaUploadConfig.isReadOnlySource(source);
   }
}
