/*
 * Runs loadPluginSettings for one view model as a resumable coroutine body. create binds a fresh
 * copy to a continuation, invoke starts that copy, and invokeSuspend steps through it by label,
 * returning the suspended marker while the load is still pending.
 */
package plugin.setup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine PluginViewModel.initialize launches: it runs loadPluginSettings (PluginLoadSettings.kt), which
 * sends the plugin's page view with the context's database repository.
 */
public final class PluginLoadSettings extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 once loadPluginSettings has been called; a resume picks its
     * branch by this value.
     */
    public int label;
    public final PluginViewModel viewModel;

    public PluginLoadSettings(PluginViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance starts at label 0, so each invoke runs the load from the beginning
        // instead of resuming this one.
        return new PluginLoadSettings(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PluginLoadSettings) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if the call suspends, the later resume enters case
                // 1 and only checks the result.
                this.label = 1;
                if (PluginLoadSettingsKt.loadPluginSettings(this.viewModel, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means invokeSuspend was reached without going through invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
