/*
 * Holds three stateless composable bodies, shared as singletons and picked by $id. With 0 it shows
 * the title App Widget Configuration through W2_2.b. With 1 it shows a SAVE ActionButton given the
 * string ok, and with any other value a SEARCH ActionButton with null in that place. Each body
 * first checks whether the composer may skip and, if so, only calls skipToGroupEnd.
 */
package app.widget;

import L.W2_2;
import app.icons.DrawableUtils;
import app.style.ActionType;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConfigBarContent extends Lambda implements Function2 {
  public final int $id;
  /**
   * The first constructor argument is the arity passed to Lambda, 2 to match Function2; the second
   * becomes $id.
   */
  public static final ConfigBarContent CONFIGURATION_BAR = new ConfigBarContent(2, 0);
  public static final ConfigBarContent SAVE_BUTTON = new ConfigBarContent(2, 1);
  public static final ConfigBarContent SEARCH_BUTTON = new ConfigBarContent(2, 2);

  public ConfigBarContent(int i, int i2) {
    super(i);
    this.$id = i2;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int intValue = ((Number) obj2).intValue();
    switch (this.$id) {
      case 0:
        if ((intValue & 11) != 2 || !composer.getSkipping()) {
          W2_2.b("App Widget Configuration", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
          return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
      case 1:
        if ((intValue & 11) != 2 || !composer.getSkipping()) {
          DrawableUtils.ActionButton(ActionType.SAVE, "ok", null, 0L, composer, 54, 12);
          return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
      // Every $id other than 0 and 1 lands here; among the instances above, only SEARCH_BUTTON
      // uses it.
      default:
        if ((intValue & 11) != 2 || !composer.getSkipping()) {
          DrawableUtils.ActionButton(ActionType.SEARCH, null, null, 0L, composer, 54, 12);
          return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
  }
}
