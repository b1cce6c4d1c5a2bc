/*
 * Coroutine body that reads four JSON maps from a SettingsStore and packs them into a
 * ConfigBundle. The files are read in the order core_remote, core_selectors, core_i18n and
 * project_i18n, which is the order of the ConfigBundle constructor's parameters. The body has no
 * suspension point, so it finishes in one step.
 */
package app.channel;

import kotlin.Unit;

import kotlin.ResultKt;

import app.dispatch2.SettingsStore;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ConfigLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsStore settingsStore;

    public ConfigLoadContinuation(SettingsStore settingsStore, Continuation continuation) {
        super(2, continuation);
        this.settingsStore = settingsStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it with Unit.
        return ((ConfigLoadContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfigLoadContinuation(this.settingsStore, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried by the resume value before loading starts.
        ResultKt.throwOnFailure(obj);
        SettingsStore settingsStore = this.settingsStore;
        return new ConfigBundle(settingsStore.loadMap("core_remote.json"), settingsStore.loadMap("core_selectors.json"), settingsStore.loadMap("core_i18n.json"), settingsStore.loadMap("project_i18n.json"));
    }
}
