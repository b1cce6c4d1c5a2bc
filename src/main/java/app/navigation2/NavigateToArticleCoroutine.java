/*
 * Suspend lambda that opens an article. It wraps the article's parcelable form in a
 * NavDestinationVariables bundle entry and navigates from the target view's nav controller.
 * Navigator.navigate gets one of two numbers. The first is used only when the article has a sort
 * value, its parent is a ChannelContent with a channel, and the article's channel id equals that
 * channel's id. Every other case uses the second number. The body never suspends and returns Unit.
 */
package app.navigation2;

import android.os.Bundle;
import android.view.View;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.engine.database.entity.Channel;

import kotlin.Unit;
import app.channel2.ArticleItem;
import app.channel2.ChannelContent;
import app.channel2.ServiceContext;
import app.params.Navigator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import profile.actions.DimensionUtils;
import kotlin.ResultKt;

public final class NavigateToArticleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ArticleItem article;

  public final View targetView;

  public NavigateToArticleCoroutine(ArticleItem article, View view, Continuation completion) {
    super(2, completion);
    this.article = article;
    this.targetView = view;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // A fresh instance bound to the given completion runs once. Unit is returned whatever
    // invokeSuspend gives, since the body finishes in one step.
    NavigateToArticleCoroutine lambda = (NavigateToArticleCoroutine) create(scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // Each new instance carries the same captured article and view.
    return new NavigateToArticleCoroutine(this.article, this.targetView, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // If the coroutine resumed with a failure, this rethrows before any navigation.
    ResultKt.throwOnFailure(result);
    ArticleItem article = this.article;
    Bundle arguments = new Bundle();
    ChannelContent channelContent = null;
    // The null second argument means no extra parameters travel with the article.
    arguments.putParcelable("navDestinationVariables", new NavDestinationVariables(article.toParcelable(), null));
    Integer sort = article.articleDetail.getArticle().getSort();
    View targetView = this.targetView;
    // Sorted articles of the channel they are shown in use their own destination
    if (sort != null) {
      ServiceContext parent = article.parent;
      if (parent instanceof ChannelContent) {
        if (parent instanceof ChannelContent) {
          channelContent = (ChannelContent) parent;
        }
        if (channelContent != null) {
          Channel channel = channelContent.channel;
          // Example: an article with sort 3 and channelId 7, shown in a ChannelContent whose
          // channel id is 7, takes this branch. With channelId 8 it falls to the else branch. A
          // null sort skips the check entirely.
          if (channel != null && article.articleDetail.getArticle().getChannelId() == channel.getId()) {
            Navigator.navigate(DimensionUtils.findNavController(targetView), 2131231707, arguments, 12);
          } else {
            Navigator.navigate(DimensionUtils.findNavController(targetView), 2131231706, arguments, 12);
          }
        } else {
          Navigator.navigate(DimensionUtils.findNavController(targetView), 2131231706, arguments, 12);
        }
      } else {
        Navigator.navigate(DimensionUtils.findNavController(targetView), 2131231706, arguments, 12);
      }
    } else {
      Navigator.navigate(DimensionUtils.findNavController(targetView), 2131231706, arguments, 12);
    }
    return Unit.INSTANCE;
  }
}
