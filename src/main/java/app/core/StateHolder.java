/*
 * A delegating pointer node for a PageScroller: the constructor wraps a PointerInputBlock built
 * from this node in a SuspendingPointerInputNode and delegates to it, and resetState puts state
 * back to NodeState.DEFAULT.
 */
package app.core;

import modifier.DelegatingNode;
import modifier.PointerNode;
import pointer.PointerEvent;
import pointer.PointerEventDefaults;
import pointer.SuspendingPointerInputNode;

public final class StateHolder extends DelegatingNode implements PointerNode {

    public NodeState state;

    public final PageScroller host;

    public StateHolder(PageScroller scroller) {
        this.host = scroller;
        PointerInputBlock traversal = new PointerInputBlock(this, null);
        PointerEvent key = PointerEventDefaults.EMPTY;
        delegate(new SuspendingPointerInputNode(traversal));
    }

    @Override
    public final void resetState() {
        this.state = NodeState.DEFAULT;
    }
}
