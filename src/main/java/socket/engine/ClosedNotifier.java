/*
 * Adapts a listener so that, whatever arguments arrive, it receives a single fixed reason string:
 * kind 0 forwards "transport closed" and every other kind forwards "socket closed". The incoming
 * arguments are dropped, so the target never sees the original event data.
 */
package socket.engine;

import emitter.Listener;

public final class ClosedNotifier implements Listener {
    public final Listener target;
    public final int kind;

    public ClosedNotifier(ErrorListener listener, int i) {
        this.kind = i;
        this.target = listener;
    }

    @Override
    public final void call(Object... args) {
        switch (this.kind) {
            case 0:
                Listener listener = this.target;
                Object[] closeArgs = new Object[1];
                closeArgs[0] = "transport closed";
                listener.call(closeArgs);
                return;
            default:
                Listener listener2 = this.target;
                Object[] closeArgs2 = new Object[1];
                closeArgs2[0] = "socket closed";
                listener2.call(closeArgs2);
                return;
        }
    }
}
