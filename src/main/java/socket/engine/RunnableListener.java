/*
 * Invokes a Runnable when the event fires and ignores the event arguments. Kind 0 runs it
 * directly; any other kind wraps this listener in TaskWrapper(this, 15) and passes that to
 * DispatchThread.runOrPost.
 */
package socket.engine;

import app.threading2.DispatchThread;

import emitter.Listener;

import tasks.TaskWrapper;

public final class RunnableListener implements Listener {
    public final Runnable onOpen;
    public final int kind;

    public RunnableListener(Runnable runnable, int i) {
        this.kind = i;
        this.onOpen = runnable;
    }

    @Override
    public final void call(Object... args) {
        switch (this.kind) {
            case 0:
                this.onOpen.run();
                return;
            default:
                DispatchThread.runOrPost(new TaskWrapper(this, 15));
                return;
        }
    }
}
