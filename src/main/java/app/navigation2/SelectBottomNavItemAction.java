/*
 * Callback that runs on a ready CoreActivity and finds which bottom navigation tab shows the given
 * content. It writes the answer into a shared Ref.ObjectRef, then resumes the waiting coroutine.
 * Articles match on both article id and source id, and channels match on channel id and equal
 * category. Tabs are scanned to the end without stopping, so when several match, the last one
 * wins. selectedIndex keeps its prior value when nothing matches, and the caller should read it
 * only after resumption.
 */
package app.navigation2;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renmetix.androidcore.CoreActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.channel2.ArticleItem;
import app.channel2.ChannelContent;
import app.channel2.ServiceContext;
import app.docs.CoreActivityCallback;
import navigation.BottomNavigationKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.renmetix.androidcore.content.tabs.TabJson;

public final class SelectBottomNavItemAction implements CoreActivityCallback {
  public final int mode;

  public final Continuation continuation;

  /**
   * Only ArticleItem and ChannelContent are compared. Content of any other type matches no tab.
   */
  public final ServiceContext currentItem;

  /**
   * This output slot is shared with the caller. It is written here on the activity callback and
   * read after the continuation resumes.
   */
  public final Ref.ObjectRef selectedIndex;

  public SelectBottomNavItemAction(Continuation continuation, ServiceContext serviceContext, Ref.ObjectRef selectedIndex, int mode) {
    this.mode = mode;
    this.continuation = continuation;
    this.currentItem = serviceContext;
    this.selectedIndex = selectedIndex;
  }

  @Override
  public final void onCoreActivityReady(CoreActivity coreActivity) {
    // Mode 0 stores the position as a boxed Integer. Any other mode stores the TabJson itself, so
    // a reader of selectedIndex must know which mode it passed.
    switch (mode) {
      case 0 -> {
        // Stores the position of the menu item that shows the current content
        View view = coreActivity.findViewById(2131230874);
        // The cast assumes the view found by that id is a BottomNavigationView.
        List menuItems = BottomNavigationKt.getMenuItems((BottomNavigationView) view);
        // With an empty menu the scan is skipped and the continuation still resumes.
        if (!menuItems.isEmpty()) {
          Iterator iterator = menuItems.iterator();
          int index = 0;
          while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index only turns negative after int overflow. throwIndexOverflow always throws, so
            // the throw null line is never reached.
            if (index < 0) {
              CollectionsKt.throwIndexOverflow();
              throw null;
            }
            TabJson navItem = (TabJson) next;
            ServiceContext current = currentItem;
            Ref.ObjectRef selected = selectedIndex;
            // The tab's context must be the same kind as the current item, so a tab showing a
            // channel never matches an article.
            if (current instanceof ArticleItem) {
              ServiceContext content = navItem.getContext();
              if (content instanceof ArticleItem) {
                long id = ((ArticleItem) content).articleDetail.getArticle().getId();
                ArticleItem currentArticle = (ArticleItem) current;
                // Example: the current article has id 42 and source 3. A tab with article 42 and
                // source 3 matches, but article 42 with source 4 does not.
                if (id == currentArticle.articleDetail.getArticle().getId()
                    && ((ArticleItem) navItem.getContext()).articleDetail.getArticle().getSourceId()
                        == currentArticle.articleDetail.getArticle().getSourceId()) {
                  selected.element = index;
                }
              }
            } else if (current instanceof ChannelContent) {
              ServiceContext content = navItem.getContext();
              if (content instanceof ChannelContent) {
                long id = ((ChannelContent) content).channel.getId();
                ChannelContent currentChannel = (ChannelContent) current;
                if (id == currentChannel.channel.getId()
                    && Intrinsics.areEqual(((ChannelContent) navItem.getContext()).channel.getCategory(), currentChannel.channel.getCategory())) {
                  // Example: if tabs 1 and 3 both match, element ends as 3 because the loop keeps
                  // going.
                  selected.element = index;
                }
              }
            }
            index = nextIndex;
          }
        }
        Unit unit = Unit.INSTANCE;
        // Resuming even when nothing matched keeps the suspended caller from waiting forever.
        continuation.resumeWith(unit);
      }
      default -> {
        // Stores the tab that shows the current content
        View view = coreActivity.findViewById(2131230874);
        List menuItems = BottomNavigationKt.getMenuItems((BottomNavigationView) view);
        if (!menuItems.isEmpty()) {
          Iterator iterator = menuItems.iterator();
          while (iterator.hasNext()) {
            // The same match rules apply here as in mode 0, but no position counter is kept.
            TabJson navItem = (TabJson) iterator.next();
            ServiceContext current = currentItem;
            Ref.ObjectRef selected = selectedIndex;
            if (current instanceof ArticleItem) {
              ServiceContext content = navItem.getContext();
              if (content instanceof ArticleItem) {
                long id = ((ArticleItem) content).articleDetail.getArticle().getId();
                ArticleItem currentArticle = (ArticleItem) current;
                if (id == currentArticle.articleDetail.getArticle().getId()
                    && ((ArticleItem) navItem.getContext()).articleDetail.getArticle().getSourceId()
                        == currentArticle.articleDetail.getArticle().getSourceId()) {
                  // The TabJson itself is stored, and a later matching tab replaces it.
                  selected.element = navItem;
                }
              }
            } else if (current instanceof ChannelContent) {
              ServiceContext content = navItem.getContext();
              if (content instanceof ChannelContent) {
                long id = ((ChannelContent) content).channel.getId();
                ChannelContent currentChannel = (ChannelContent) current;
                if (id == currentChannel.channel.getId()
                    && Intrinsics.areEqual(((ChannelContent) navItem.getContext()).channel.getCategory(), currentChannel.channel.getCategory())) {
                  selected.element = navItem;
                }
              }
            }
          }
        }
        Unit unit = Unit.INSTANCE;
        // The caller resumes after the full scan, whether or not a tab matched.
        continuation.resumeWith(unit);
      }
    }
  }
}
