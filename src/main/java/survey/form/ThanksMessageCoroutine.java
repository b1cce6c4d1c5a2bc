/*
 * A coroutine block that shows a localized thank-you dialog with an OK button, tied to a view
 * model and a view. l builds a copy bound to the given continuation through o and runs its body at
 * once. The body takes the dialog helper and localization from the view model and builds the alert
 * from the form thanks title and message. It returns Unit without suspending.
 */
package survey.form;

import android.view.View;
import app.alert.AlertParams;
import app.alert.AlertParamsFactory;
import app.core2.DialogHelper;
import app.coroutines.DialogClickHandler;
import app.settings2.TableBase;
import localization.StringKey;

public final class ThanksMessageCoroutine extends fb.i_2 implements mb.n_2 {

    public final SurveyViewModel viewModel;

    public final View view;

    public ThanksMessageCoroutine(SurveyViewModel surveyViewModel, View view, db.d_2 continuation) {
        super(2, continuation);
        this.viewModel = surveyViewModel;
        this.view = view;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        Ec.D_2 scope = (Ec.D_2) obj;
        ThanksMessageCoroutine coroutine = (ThanksMessageCoroutine) o((db.d_2) obj2, scope);
        Za.w_2 unit = Za.w_2.a;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final db.d_2 o(db.d_2 continuation, Object obj) {
        // The copy shares the view model and view; only the continuation is new.
        return new ThanksMessageCoroutine(this.viewModel, this.view, continuation);
    }

    @Override
    public final Object r(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = eb.a_2.COROUTINE_SUSPENDED;
        s2.C_2.D(obj);
        TableBase tableBase = this.viewModel;
        DialogHelper dialogs = tableBase.context.getDialogs();
        AlertParams alertParamsA = AlertParamsFactory.createWithOk(AlertParams.factory, tableBase.context.getLocalization(), StringKey.FORM_THANKS_TITLE, StringKey.FORM_THANKS_MESSAGE);
        View view = this.view;
        // The stored view goes into the DialogClickHandler, so a press on the dialog's button is
        // handled with that view.
        DialogHelper.showDialog(dialogs, alertParamsA, new DialogClickHandler(view, 7), 2);
        return Za.w_2.a;
    }
}
