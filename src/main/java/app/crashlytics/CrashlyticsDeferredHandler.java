/*
 * Starts with a DeferredReceiverRegistry as its analytics handler and a BrowserTypeParser as its
 * crash logger. It then gives the component an AnalyticsListener over itself, to be used once the
 * component is available.
 */
package app.crashlytics;

import components.DeferredComponent;

import java.util.ArrayList;

import logging.EventLogger;

import parsing.BrowserTypeParser;

import receivers.DeferredReceiverRegistry;
import receivers.ReceiverRegistry;

public final class CrashlyticsDeferredHandler {
    /**
     * Both handlers are volatile, so a replacement written on one thread is seen by
     * AnalyticsListener on another.
     */
    public volatile EventLogger crashListener;
    public volatile ReceiverRegistry analyticsHandler;
    /**
     * Receivers registered while the analytics handler is deferred; AnalyticsListener adds to it
     * under this object's lock.
     */
    public final ArrayList pendingEvents;

    public CrashlyticsDeferredHandler(DeferredComponent component) {
        DeferredReceiverRegistry receiverRegistry = new DeferredReceiverRegistry();
        BrowserTypeParser browserTypeParser = new BrowserTypeParser(10);
        this.analyticsHandler = receiverRegistry;
        this.pendingEvents = new ArrayList();
        this.crashListener = browserTypeParser;
        // Called last, so every field the listener reads is set before it can run.
        component.whenAvailable(new AnalyticsListener(this));
    }
}
