/*
 * Provides composable content for the articles widget configuration screen in two variants, chosen
 * by constructor. The RootNode-first constructor sets $id 1 and wraps the screen in
 * ViewUtils.ComposinatorShaderResources with a CellStyle built from the state. Its inner content
 * is a new ArticlesConfigLambda made with the activity-first constructor, giving $id 0, which
 * calls showArticles. Both variants read the Ref holders on every composition, so values stored
 * into them later are used on the next recomposition.
 */
package app.widget;

import androidx.compose.runtime.Composer;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;

import app.channel2.RootNode;
import app.style.CellStyle;

import com.renmetix.androidcore.content.widgets.configuration.ArticlesListAppWidgetConfigurationActivity;

import app.ui.ViewUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class ArticlesConfigLambda extends Lambda implements Function2 {
  public final int $id;
  public final Ref.ObjectRef $listHolder;
  public final RootNode $state;
  public final Ref.ObjectRef $subjectHolder;
  public final ArticlesListAppWidgetConfigurationActivity this$0;

  /**
   * This constructor builds the outer variant ($id 1); only the argument order, RootNode before
   * activity, separates it from the constructor further down.
   */
  public ArticlesConfigLambda(RootNode rootNode, ArticlesListAppWidgetConfigurationActivity articlesListAppWidgetConfigurationActivity, Ref.ObjectRef objectRef, Ref.ObjectRef objectRef2) {
    super(2);
    $id = 1;
    this.$state = rootNode;
    this.this$0 = articlesListAppWidgetConfigurationActivity;
    this.$listHolder = objectRef;
    this.$subjectHolder = objectRef2;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer;
    composer = (Composer) obj;
    int intValue = ((Number) obj2).intValue();
    switch ($id) {
      case 0:
        // This variant composes when the changed flags differ from the skip pattern or the
        // composer cannot skip; otherwise skipToGroupEnd keeps the earlier output.
        if ((intValue & 11) != 2 || !composer.getSkipping()) {
          // The list and the preferences are read from their holders at this moment rather than
          // captured once, and both are cast without a null check.
          List component1 = (List) this.$listHolder.element;
          ArticlesListAppWidgetConfigurationActivity.showArticles(this.this$0, this.$state, component1, (MutablePreferences) this.$subjectHolder.element, null, composer, 33352, 8);
          return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
      default:
        if ((intValue & 11) != 2 || !composer.getSkipping()) {
          CellStyle cellStyle = new CellStyle(this.$state, null, null);
          // Putting the activity first selects the other constructor, so the wrapped content is
          // the $id 0 variant that shows the articles.
          ViewUtils.ComposinatorShaderResources(cellStyle, false, b0.h_2.b(composer, -388015407, new ArticlesConfigLambda(this.this$0, this.$state, this.$listHolder, this.$subjectHolder)), composer, 392, 2);
          return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
  }

  public ArticlesConfigLambda(ArticlesListAppWidgetConfigurationActivity articlesListAppWidgetConfigurationActivity, RootNode rootNode, Ref.ObjectRef objectRef, Ref.ObjectRef objectRef2) {
    super(2);
    $id = 0;
    this.this$0 = articlesListAppWidgetConfigurationActivity;
    this.$state = rootNode;
    this.$listHolder = objectRef;
    this.$subjectHolder = objectRef2;
  }
}
