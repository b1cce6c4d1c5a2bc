/*
 * A coroutine block holding a view model, dialog parameters, a survey item and a text. Its body
 * shows one dialog whose click listener is an ActionClickListener built from the item, the text
 * and the view model. l makes a copy bound to the given continuation through o and runs its body
 * at once with Unit; the body has no suspension point and returns Unit.
 */
package survey.form;

import app.alert.AlertParams;
import app.core2.DialogHelper;
import app.settings.ActionClickListener;
import app.settings2.TableBase;

public final class ItemRenderCoroutine extends fb.i_2 implements mb.n_2 {

    public final SurveyViewModel viewModel;

    public final AlertParams alertParams;

    public final SurveyItem surveyItem;

    public final String text;

    public ItemRenderCoroutine(SurveyViewModel surveyViewModel, AlertParams alertParams, SurveyItem surveyItem, String str, db.d_2 continuation) {
        super(2, continuation);
        this.viewModel = surveyViewModel;
        this.alertParams = alertParams;
        this.surveyItem = surveyItem;
        this.text = str;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        Ec.D_2 scope = (Ec.D_2) obj;
        ItemRenderCoroutine coroutine = (ItemRenderCoroutine) o((db.d_2) obj2, scope);
        Za.w_2 unit = Za.w_2.a;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final db.d_2 o(db.d_2 continuation, Object obj) {
        // The copy carries the same four values and only the continuation is new, so every run
        // shows the same dialog for the same item.
        return new ItemRenderCoroutine(this.viewModel, this.alertParams, this.surveyItem, this.text, continuation);
    }

    @Override
    public final Object r(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = eb.a_2.COROUTINE_SUSPENDED;
        // The resume value goes to s2.C_2.D first; nothing after it suspends, so the block
        // finishes in this one step.
        s2.C_2.D(obj);
        TableBase tableBase = this.viewModel;
        DialogHelper dialogs = tableBase.context.getDialogs();
        DialogHelper.showDialog(dialogs, this.alertParams, new ActionClickListener(this.surveyItem, this.text, tableBase, 4), 2);
        return Za.w_2.a;
    }
}
