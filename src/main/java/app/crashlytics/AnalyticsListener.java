/*
 * Bridges a CrashlyticsDeferredHandler to analytics once its component is available. log forwards
 * each bundle to the handler's current crashListener. register hands each receiver to the
 * handler's current analyticsHandler while holding the handler's lock.
 */
package app.crashlytics;

import android.os.Bundle;
import android.util.Log;

import app.quiz.callback.ResultListener;
import app.quiz.callback.ResultProvider;

import events.EventReceiver;

import logging.EventLogger;

import receivers.DeferredReceiverRegistry;
import receivers.ReceiverRegistry;

import support.Lifecycle;

public final class AnalyticsListener implements ReceiverRegistry, EventLogger, ResultListener {
    public final CrashlyticsDeferredHandler owner;

    public AnalyticsListener(CrashlyticsDeferredHandler crashlyticsDeferredHandler) {
        this.owner = crashlyticsDeferredHandler;
    }

    @Override // logging.EventLogger
    public void log(Bundle bundle) {
        // crashListener is volatile and read on each call, so a replaced logger receives later
        // bundles.
        this.owner.crashListener.log(bundle);
    }

    @Override // app.quiz.callback.ResultListener
    public void onResult(ResultProvider provider) {
        this.owner.getClass();
        Log.isLoggable("FirebaseCrashlytics", 3);
        Lifecycle.check(provider.get());
        throw null;
    }

    @Override // receivers.ReceiverRegistry
    public void register(EventReceiver receiver) {
        CrashlyticsDeferredHandler crashlyticsDeferredHandler = this.owner;
        // Locking on the handler pairs the pendingEvents add with the register call for other code
        // that synchronizes on the same object.
        synchronized (crashlyticsDeferredHandler) {
            // While the handler is a DeferredReceiverRegistry, the receiver is also kept in
            // pendingEvents; it is registered with the current handler either way.
            if (crashlyticsDeferredHandler.analyticsHandler instanceof DeferredReceiverRegistry) {
                crashlyticsDeferredHandler.pendingEvents.add(receiver);
            }
            crashlyticsDeferredHandler.analyticsHandler.register(receiver);
        }
    }
}
