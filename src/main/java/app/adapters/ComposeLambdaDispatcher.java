/*
 * Binds one list item into a data-binding holder for one of several host screens, chosen by the
 * integer kind fixed at construction. Each call receives a binding, the current item and a second
 * item of the same type, which no shown case reads. It null-checks the first two, casts the stored
 * target to the host type for that kind, and then either sets binding variables itself or passes
 * the work to the host's bindItem. A target whose type does not match its kind fails with
 * ClassCastException at the cast.
 */
package app.adapters;

import platform.ViewCompositionStrategies;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import app.swipe.CellItem;
import app.swipe.ComposeLambda;
import app.swipe.StyledRecyclerView;
import app.settings2.TableItem;
import app.profile.rows.NewsletterRow;
import app.quiz.QuizViewModel;
import app.dialog.DialogItem;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.renmetix.androidcore.R;
import com.renmetix.androidcore.content.forms.quiz.QuizFragment;
import com.renmetix.androidcore.content.mediaviewer.MediaViewerFragment;
import com.renmetix.androidcore.engine.table.TableSectionView;
import com.renmetix.androidcore.grid.PagedGridView;
import com.renmetix.androidcore.grid.StandardGridView;

import kotlin.jvm.functions.Function3;

import internal.KotlinLambda;
import kotlin.jvm.internal.Intrinsics;

import app.style.ActionType;
/** Runs the Compose and binding lambdas of this package, chosen by kind. */
public final class ComposeLambdaDispatcher extends KotlinLambda implements mb.o_2 {
    /**
     * Selects the switch branch in invoke; only 0, 1, 2, 15 and 16 are handled, and any other
     * value throws on the first call rather than at construction.
     */
    public final int kind;
    /**
     * Host object for the chosen kind (fragment, grid or section view), cast to its concrete type
     * inside each branch.
     */
    public final Object target;

    /**
     * The super call passes 3, the arity of the function this object stands for.
     */
    public ComposeLambdaDispatcher(Object target, int kind) {
        super(3);
        this.kind = kind;
        this.target = target;
    }

    /** invoke, under the obfuscated name the adapter builders call a holder binder by. */
    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        // Forwards unchanged, so both entry points share one dispatch and the same exceptions.
        return invoke(obj, obj2, obj3);
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every successful branch returns this singleton, as a Kotlin function returning Unit
        // must.
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.target;
        switch (this.kind) {
            case 0: {
                ViewDataBinding androidBindingUtil = (ViewDataBinding) obj;
                MediaItemConfig mediaItemConfig = (MediaItemConfig) obj2;
                // Read only for the cast, so a wrong type still fails here even though the value
                // is never used.
                MediaItemConfig otherItem = (MediaItemConfig) obj3;
                Intrinsics.checkNotNullParameter(androidBindingUtil, "binding");
                Intrinsics.checkNotNullParameter(mediaItemConfig, "item");
                MediaViewerFragment mediaViewerFragment = (MediaViewerFragment) obj4;
                // Fails with NullPointerException when the target is null, before anything is
                // written to the binding.
                mediaViewerFragment.getClass();
                // Slot 1 gets the item, slot 6 the view model's styles and slot 2 the view model
                // itself; the same three slots are filled in case 16.
                androidBindingUtil.setVariable(1, mediaItemConfig);
                MediaResolver viewModel = mediaViewerFragment.viewModel;
                // The view model is a late-initialised property, so binding before it is set
                // throws rather than passing null into the binding; the following throw null is
                // never reached.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                androidBindingUtil.setVariable(6, viewModel.styles);
                // Read again rather than reusing the first value, so the null check is repeated
                // before slot 2 is set.
                MediaResolver viewModel2 = mediaViewerFragment.viewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                androidBindingUtil.setVariable(2, viewModel2);
                return unit;
            }
            case 1: {
                ViewDataBinding androidBindingUtil = (ViewDataBinding) obj;
                CellItem cellItem = (CellItem) obj2;
                CellItem otherCellItem = (CellItem) obj3;
                Intrinsics.checkNotNullParameter(androidBindingUtil, "binding");
                Intrinsics.checkNotNullParameter(cellItem, "item");
                ((PagedGridView) obj4).bindItem(androidBindingUtil, cellItem);
                return unit;
            }
            case 2: {
                ViewDataBinding androidBindingUtil = (ViewDataBinding) obj;
                CellItem cellItem2 = (CellItem) obj2;
                CellItem otherCellItem2 = (CellItem) obj3;
                Intrinsics.checkNotNullParameter(androidBindingUtil, "binding");
                Intrinsics.checkNotNullParameter(cellItem2, "item");
                int none = StyledRecyclerView.NONE;
                ((StandardGridView) obj4).bindItem(androidBindingUtil, cellItem2);
                return unit;
            }
            case 15: {
                ViewDataBinding androidBindingUtil2 = (ViewDataBinding) obj;
                TableItem tableItem = (TableItem) obj2;
                TableItem otherTableItem = (TableItem) obj3;
                Intrinsics.checkNotNullParameter(androidBindingUtil2, "binding");
                Intrinsics.checkNotNullParameter(tableItem, "item");
                int noSection = TableSectionView.NO_SECTION;
                ((TableSectionView) obj4).getClass();
                // Every table item reaches slot 1; only a newsletter row also gets Compose content
                // below.
                androidBindingUtil2.setVariable(1, tableItem);
                if (tableItem instanceof NewsletterRow) {
                    // If the layout has no view with this id, or it is not a ComposeView, the
                    // Compose step is skipped without an error.
                    View view = androidBindingUtil2.getRoot().findViewById(R.id.composeView);
                    ComposeView composeView = view instanceof ComposeView ? (ComposeView) view : null;
                    if (composeView != null) {
                        // The disposal strategy is set before setContent, so the new composition
                        // is created under it.
                        composeView.setViewCompositionStrategy(ViewCompositionStrategies.DEFAULT);
                        // Builds the composable body from the row itself; the composition's
                        // content therefore follows whichever row was bound last.
                        ComposeLambda composeLambda = new ComposeLambda(tableItem, 21);
                        // setContent replaces any earlier content, so a recycled holder shows only
                        // the current row.
                        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-1209607628, true, composeLambda));
                    }
                }
                return unit;
            }
            case 16: {
                ViewDataBinding androidBindingUtil3 = (ViewDataBinding) obj;
                DialogItem dialogItem = (DialogItem) obj2;
                DialogItem otherDialogItem = (DialogItem) obj3;
                Intrinsics.checkNotNullParameter(androidBindingUtil3, "binding");
                Intrinsics.checkNotNullParameter(dialogItem, "item");
                QuizFragment quizFragment = (QuizFragment) obj4;
                quizFragment.getClass();
                androidBindingUtil3.setVariable(1, dialogItem);
                // As in case 0, an uninitialised quiz view model throws here rather than binding
                // null into slots 6 and 2.
                QuizViewModel viewModel4 = quizFragment.viewModel;
                if (viewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                androidBindingUtil3.setVariable(6, viewModel4.styleStore);
                QuizViewModel viewModel5 = quizFragment.viewModel;
                if (viewModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                androidBindingUtil3.setVariable(2, viewModel5);
                return unit;
            }
            // The Compose cases R8 merged into this class are in ComposeLambdaDispatcherMerged.
            default:
                // Reached for any kind without a branch; the message carries the failing value.
                throw new IllegalArgumentException("ComposeLambdaDispatcher has no case " + this.kind);
        }
    }
}
