/*
 * Packs three listener behaviours into one class, selected by kind, with the untyped fields cast
 * differently for each kind. Kind 0 removes one listener from the socket's upgrade and
 * upgradeError events and then runs a follow-up action. Kind 1 runs one of two Runnables depending
 * on whether the state's transport is open. Any other kind is a one-shot cleanup guarded by a
 * boolean flag.
 */
package socket.engine;

import app.threading2.DispatchThread;

import concurrent.Runner;

import emitter.Listener;

import events.NotificationStyle;

public final class MultiListener implements Listener {
    public final Object data;
    public final Object action;
    public final Object subject;
    public final int kind;

    /**
     * This constructor always builds kind 1.
     */
    public MultiListener(EngineState engineState, Runner runner, EngineState engineState2) {
        this.kind = 1;
        this.data = engineState;
        this.action = runner;
        this.subject = engineState2;
    }

    public MultiListener(int i, Object obj, Object obj2, Object[] objArr) {
        this.kind = i;
        this.subject = obj;
        this.data = objArr;
        this.action = obj2;
    }

    @Override
    public final void call(Object... args) {
        switch (this.kind) {
            case 0:
                Listener[] listeners = (Listener[]) this.data;
                Listener listener = listeners[0];
                EngineSocket socket = (EngineSocket) this.subject;
                socket.off("upgrade", listener);
                socket.off("upgradeError", listeners[0]);
                ((Runnable) this.action).run();
                return;
            case 1:
                if (((EngineState) this.data).transport.open) {
                    ((Runnable) this.action).run();
                    return;
                } else {
                    ((Runnable) this.subject).run();
                    return;
                }
            default:
                // A one-element array lets the flag be shared by reference; once the first call
                // sets it, later calls return immediately.
                boolean[] done = (boolean[]) this.subject;
                if (done[0]) {
                    return;
                }
                done[0] = true;
                ((Runnable[]) this.data)[0].run();
                Transport[] transports = (Transport[]) this.action;
                Transport transport = transports[0];
                // getClass() throws NullPointerException if the slot is already null, before any
                // task is handed off.
                transport.getClass();
                DispatchThread.runOrPost(new StateTask(transport, 1));
                // Clears the slot after handing off the task, so the array no longer holds the
                // transport.
                transports[0] = null;
                return;
        }
    }
}
