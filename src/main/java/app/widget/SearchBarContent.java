/*
 * Supplies an empty content block for a docked search bar. It null-checks the receiver and, when
 * the composer may skip, calls skipToGroupEnd; otherwise it composes nothing. The single INSTANCE
 * is shared through ConfigComposables.SEARCH_BAR.
 */
package app.widget;

import C.x_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchBarContent extends Lambda implements Function3 {
  public static final SearchBarContent INSTANCE = new SearchBarContent(3);

  @Override // kotlin.jvm.functions.Function3
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    x_2 DockedSearchBar = (x_2) obj;
    Composer composer = (Composer) obj2;
    int intValue = ((Number) obj3).intValue();
    Intrinsics.checkNotNullParameter(DockedSearchBar, "$this$DockedSearchBar");
    if ((intValue & 81) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  public SearchBarContent(int i) {
    super(i);
  }
}
