/*
 * Works as a Kotlin suspend lambda. invoke makes a fresh copy through create, which stores the
 * LiveDataScope in scope, and then runs invokeSuspend on that copy. invokeSuspend is a two-state
 * machine keyed by label. State 0 reads the pair's second value and emits its full name. If emit
 * suspends, the same instance is resumed at state 1, which only rethrows a failed result before
 * finishing.
 */
package app.destination.factory;

import androidx.lifecycle.LiveDataScope;

import com.renmetix.androidcore.engine.database.entity.Profile;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block of the selected message's menu LiveData: emits the full name of the profile paired
 * with the selected message, or null when there is no selection or no profile.
 */
public final class ProfileNameCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Pair selection;
    public Object scope;
    public int label;

    public ProfileNameCollector(Pair selection, Continuation completion) {
        super(2, completion);
        this.selection = selection;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProfileNameCollector collector = new ProfileNameCollector(this.selection, completion);
        // The scope must be set here, before invokeSuspend runs, because state 0 casts it to
        // LiveDataScope.
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProfileNameCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                LiveDataScope liveDataScope = (LiveDataScope) this.scope;
                Profile profile = this.selection != null ? (Profile) this.selection.getSecond() : null;
                // Setting label to 1 before emit means a suspended emit resumes into case 1
                // instead of emitting a second time.
                this.label = 1;
                if (liveDataScope.emit(profile != null ? profile.getFullName() : null, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
