/*
 * Shows an OK-only alert that pairs the form-thanks title with the already-filled-in message on
 * the owning poll's dialog host, and takes both texts from the poll's user policy. invoke() runs r
 * right away on this instance. invoke(scope, continuation) has o make a new instance bound to the
 * given continuation and runs r on that one. Either way r finishes without suspending and returns
 * Unit.
 */
package app.form;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.alert.AlertParams;
import app.alert.AlertParamsFactory;
import app.core2.DialogHelper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import fb.SuspendLambda;

import localization.StringKey;

import kotlin.jvm.functions.Function2;

import s2.C_2;

public final class ShowThanksAction extends SuspendLambda implements Function2 {
    public final Poll owner;

    public ShowThanksAction(Poll poll0, Continuation continuation0) {
        super(2, continuation0);
        this.owner = poll0;
    }

    /** The body of the poll [poll0], as the submit coroutine runs it itself with invoke(). */
    public ShowThanksAction(Poll poll0) {
        this(poll0, null);
    }

    /** Runs the body at once (it never suspends), on the caller's thread. */
    public final Object invoke() {
        return this.r(kotlin.Unit.INSTANCE);
    }

    @Override  // mb.Function2
    public final Object invoke(Object object0, Object object1) {
        return ((ShowThanksAction)this.o(((Continuation)object1), ((CoroutineScope)object0))).r(Unit.INSTANCE);
    }

    @Override  // fb.SuspendLambda
    public final Continuation o(Continuation continuation0, Object object0) {
        // The scope argument is ignored, and the copy keeps the same owner poll, so it shows the
        // same alert.
        return new ShowThanksAction(this.owner, continuation0);
    }

    @Override  // fb.SuspendLambda
    public final Object r(Object object0) {
        CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        C_2.D(object0);
        Poll poll0 = this.owner;
        DialogHelper.show(poll0.services.getDialogHost(), AlertParamsFactory.createWithOk(AlertParams.factory, poll0.services.getUserPolicy(), StringKey.FORM_THANKS_TITLE, StringKey.FORM_ALREADY_FILLED_IN_MESSAGE), null, 6);
        return Unit.INSTANCE;
    }
}
