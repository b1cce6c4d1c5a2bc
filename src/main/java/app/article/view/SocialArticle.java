/*
 * Byline settings for a social article cell, reported as the social-cell profile type under the
 * article-cell parent. Unlike BylineArticle, a byline side with no configured items stays empty
 * instead of falling back to a source or date item. The author font and author text color default
 * to the title font and theme color. It also builds the avatar fallback image from a named image
 * looked up for the current account.
 */
package app.article.view;

import app.channel2.ArticleItem;
import app.channel2.ServiceContext;
import app.style.FontSizes;
import app.style.BackgroundImage;
import app.style.ColorKey;
import app.style.ProfileSettingsType;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public class SocialArticle extends BylineArticle {
   public final ProfileSettingsType articleCell;
   public final ProfileSettingsType socialCell;

   @Override
   public final ProfileSettingsType getType() {
      return this.socialCell;
   }

   @Override
   public final ProfileSettingsType getParentType() {
      return this.articleCell;
   }

   @Override
   public final Map getFontSizes() {
      // Author text at 14 sp, date text at 12 sp.
      return MapsKt.mapOf(new Pair[]{
         new Pair(ColorKey.AUTHOR_FONT, FontSizes.sp(14.0F)),
         new Pair(ColorKey.DATE_FONT, FontSizes.sp(12.0F))
      });
   }

   @Override
   public final Map getDefaultValues() {
      return MapsKt.mapOf(new Pair[]{
         new Pair(ColorKey.TOOL_BAR_ICON_COLOR, ColorKey.TEXT_COLOR),
         new Pair(ColorKey.AUTHOR_FONT, ColorKey.TITLE_FONT),
         new Pair(ColorKey.AUTHOR_TEXT_COLOR, ColorKey.THEME_COLOR)
      });
   }

   @Override
   public final List getLeftBylineItems() {
      List configured = this.readToolBarItems(ColorKey.BYLINE_LEFT_ITEMS);
      List items;
      if (configured == null) {
         // No configured left items gives an empty side, not BylineArticle's single source item;
         // the right side below follows the same rule.
         items = EmptyList.INSTANCE;
      } else {
         items = configured;
      }

      return items;
   }

   @Override
   public final List getRightBylineItems() {
      List configured = this.readToolBarItems(ColorKey.BYLINE_RIGHT_ITEMS);
      List items;
      if (configured == null) {
         items = EmptyList.INSTANCE;
      } else {
         items = configured;
      }

      return items;
   }

   /**
    * Starts from a default image named "avatar_fallback"; when AVATAR_FALL_BACK names an image the
    * loader finds for the current account, the result is that image merged with the default,
    * otherwise the default alone.
    */
   public final BackgroundImage getAvatarFallback() {
      BackgroundImage merged = null;
      BackgroundImage override = new BackgroundImage("avatar_fallback", null);
      String key = this.getString(ColorKey.AVATAR_FALL_BACK);
      if (key != null) {
         ServiceContext channel = this.context;
         BackgroundImage image = channel.getImageLoader().findImage(key, channel.getAccounts().current);
         if (image != null) {
            merged = BackgroundImage.merge(image, override);
         }

         if (merged != null) {
            override = merged;
         }
      }

      return override;
   }

   public SocialArticle(Map map, ArticleItem context) {
      super(map, context);
      this.articleCell = ProfileSettingsType.ARTICLE_CELL;
      this.socialCell = ProfileSettingsType.SOCIAL_CELL;
   }
}
