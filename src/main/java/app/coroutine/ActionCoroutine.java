/*
 * Runs a one-shot database wipe as a suspend lambda, with switchCase and receiver choosing which
 * action runs and against which object. invoke copies the lambda with the supplied continuation
 * and runs invokeSuspend at once. That calls clearAllTables once and returns Unit without ever
 * suspending.
 */
package app.coroutine;

import app.debug.DebugViewModel;

import com.renmetix.androidcore.engine.database.CoreDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.core2.ScreenDependencies;

import s2.C_2;

/**
 * One lambda class serving two actions chosen by switchCase: 0 empties the app's database (its ScreenDependencies),
 * anything else the database of a DebugViewModel's context (the debug screen's wipe, inside a transaction).
 */
public final class ActionCoroutine extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 expects a ScreenDependencies receiver and any other value a DebugViewModel; a mismatch
     * fails with ClassCastException when the lambda runs.
     */
    public final int switchCase;
    public final Object receiver;

    public ActionCoroutine(Object receiver, Continuation continuation, int i) {
        super(1, continuation);
        this.switchCase = i;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.switchCase;
        Continuation continuation = (Continuation) value;
        switch (i) {
            case 0:
                return new ActionCoroutine((ScreenDependencies) this.receiver, continuation, 0).invokeSuspend(Unit.INSTANCE);
            default:
                // Every non-zero case is rebuilt as case 1, so values other than 0 and 1 behave
                // like 1.
                return new ActionCoroutine((DebugViewModel) this.receiver, continuation, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (this.switchCase) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                C_2.D(result);
                // database is cast to CoreDatabase before clearing, so it must hold that type.
                CoreDatabase coreDatabase = (CoreDatabase) ((ScreenDependencies) target).database;
                coreDatabase.clearAllTables();
                break;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                C_2.D(result);
                DebugViewModel debugViewModel = (DebugViewModel) target;
                // Clears the tables of the debug view model's database.
                debugViewModel.context.getDatabase().clearAllTables();
                break;
        }
        return unit;
    }
}
