package app.reporter.editpost;

import Ec.F_2;

import kotlin.Unit;

import media.ImageSource;

import kotlin.jvm.functions.Function0;

import nb.h_2;

import connectivity.ConnectivityCheck;
import connectivity.ConnectivityChecker;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The cases of ReporterActionLambda that nothing constructs (2: a blocking connectivity check of a
 * connectivity.ConnectivityChecker; 5 and 6: releasing a media.ImageSource), kept as they were. Neither class
 * exists in the code, so this file is not built.
 */
public final class ReporterActionLambdaMerged extends h_2 implements Function0 {

    public final int variant;

    public ReporterActionLambdaMerged(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 2:
                Object booleanResult;
                ConnectivityChecker checker = (ConnectivityChecker) receiver;
                ConnectivityCheck connectivityCheck = new ConnectivityCheck(checker, null);
                booleanResult = F_2.A(EmptyCoroutineContext.INSTANCE, connectivityCheck);
                // The result is cast to Boolean, so a non-Boolean result fails here.
                return Boolean.valueOf(((Boolean) booleanResult).booleanValue());
            case 5:
                ((ImageSource) receiver).release();
                return Unit.INSTANCE;
            case 6:
                ((ImageSource) receiver).release();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("variant " + variant);
        }
    }
}
