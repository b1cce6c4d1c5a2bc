/*
 * Holds one DragHost reference, set once in the constructor and never reassigned.
 */
package app.core;

public final class HostHolder {
    public final DragHost host;

    public HostHolder(DragHost host) {
        this.host = host;
    }
}
