/*
 * Shows an OK-only alert with the unknown-error title and message on the owning poll's dialog
 * host, and takes its texts from the poll's user policy. It runs in one of two ways. invoke()
 * calls r on this instance and on the caller's thread. invoke(scope, continuation) first has o
 * build a new instance bound to that continuation, then runs r on it. r does no suspending work
 * and always returns Unit.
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

public final class ShowErrorAction extends SuspendLambda implements Function2 {
    public final Poll owner;

    public ShowErrorAction(Poll poll0, Continuation continuation0) {
        super(2, continuation0);
        this.owner = poll0;
    }

    /** The body of the poll [poll0], as the submit coroutine runs it itself with invoke(). */
    public ShowErrorAction(Poll poll0) {
        this(poll0, null);
    }

    /** Runs the body at once (it never suspends), on the caller's thread. */
    public final Object invoke() {
        return this.r(kotlin.Unit.INSTANCE);
    }

    @Override  // mb.Function2
    public final Object invoke(Object object0, Object object1) {
        // The first argument is the scope and the second the continuation, and o takes them in the
        // reverse order.
        return ((ShowErrorAction)this.o(((Continuation)object1), ((CoroutineScope)object0))).r(Unit.INSTANCE);
    }

    @Override  // fb.SuspendLambda
    public final Continuation o(Continuation continuation0, Object object0) {
        return new ShowErrorAction(this.owner, continuation0);
    }

    @Override  // fb.SuspendLambda
    public final Object r(Object object0) {
        CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        C_2.D(object0);
        Poll poll0 = this.owner;
        DialogHelper.show(poll0.services.getDialogHost(), AlertParamsFactory.createWithOk(AlertParams.factory, poll0.services.getUserPolicy(), StringKey.UNKNOWN_ERROR_TITLE, StringKey.UNKNOWN_ERROR_MESSAGE), null, 6);
        return Unit.INSTANCE;
    }
}
