/*
 * When run, detaches the listeners registered for a connection attempt: open, error and close from
 * the first transport, and close and upgrading from the engine socket.
 */
package socket.engine;

import client.Upgrader;

import emitter.Listener;

public final class ListenerBinder implements Runnable {
    public final Listener closeListener;
    public final Listener errorListener;
    public final Listener openListener;
    public final EngineSocket socket;
    public final Listener socketCloseListener;
    public final Transport[] transports;
    public final Listener upgradeListener;

    public ListenerBinder(Transport[] transportArr, OpenListener openListener, ErrorListener errorListener, ClosedNotifier closedNotifier, EngineSocket engineSocket, ClosedNotifier closedNotifier2, Upgrader upgrader) {
        this.transports = transportArr;
        this.openListener = openListener;
        this.errorListener = errorListener;
        this.closeListener = closedNotifier;
        this.socket = engineSocket;
        this.socketCloseListener = closedNotifier2;
        this.upgradeListener = upgrader;
    }

    @Override
    public final void run() {
        // The transport is read from slot 0 when run executes, not at construction. The array
        // therefore acts as a shared holder, and the listeners are removed from whichever
        // transport sits there at that moment.
        this.transports[0].off("open", this.openListener);
        this.transports[0].off("error", this.errorListener);
        this.transports[0].off("close", this.closeListener);
        EngineSocket engineSocket = this.socket;
        engineSocket.off("close", this.socketCloseListener);
        engineSocket.off("upgrading", this.upgradeListener);
    }
}
