/*
 * Builds the lazy parts of a PluginBridge by kind. Kind 0 builds the PluginChromeClient from the
 * root context. The default kind builds the PluginState, wired to PluginUrlHandler kinds 2 and 3
 * and to a kind 1 StateInitializer. Kind 1 only raises authRequired and returns Unit when that
 * state calls it.
 */
package app.webplugin;

import kotlin.Unit;
import app.channel2.ServiceContext;
import app.core2.AppUtils;
import app.core2.ScreenDependencies;
import app.livedata.ContextProviders;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateInitializer extends Lambda implements Function0 {
    public final int kind;
    public final PluginBridge this$0;

    public StateInitializer(PluginBridge pluginBridge, int kind) {
        super(0);
        this.kind = kind;
        this.this$0 = pluginBridge;
    }

    @Override // mb.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PluginBridge pluginBridge = this.this$0;
        switch (this.kind) {
            case 0:
                return new PluginChromeClient(((ScreenDependencies) pluginBridge.context.getRootContext().dependencies.value).context);
            case 1:
                ContextProviders.set(pluginBridge.authRequired, Boolean.TRUE);
                return unit;
            default:
                ServiceContext serviceContext = pluginBridge.context;
                // Each call creates a new PluginState with new handler instances, all bound to the
                // same bridge.
                return new PluginState(AppUtils.getComponents(((ScreenDependencies) serviceContext.getRootContext().dependencies.value).context), new PluginUrlHandler(pluginBridge, 2), new StateInitializer(pluginBridge, 1), new PluginUrlHandler(pluginBridge, 3));
        }
    }
}
