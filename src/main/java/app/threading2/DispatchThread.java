/*
 * Runs tasks on a single-thread executor that is created lazily. runOrPost runs a task inline when
 * the caller is already on currentThread and posts it otherwise.
 */
package app.threading2;

import runnables.RunnableWrapper;
import threads.NamedThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public final class DispatchThread extends Thread {
    public static final Logger logger = Logger.getLogger(DispatchThread.class.getName());
    public static DispatchThread currentThread = null;
    public static int pendingTasks = 0;

    public static ExecutorService executor = null;

    public DispatchThread(Runnable target) {
        super(target);
    }

    public static final NamedThreadFactory threadFactory = new NamedThreadFactory(3);

    public static void runOrPost(Runnable operation) {
        // While currentThread is null, no thread matches it, so every call is posted.
        if (Thread.currentThread() == currentThread) {
            operation.run();
        } else {
            post(operation);
        }
    }

    public static void post(Runnable operation) {
        Executor runOn;

        // The class lock makes concurrent first posts create only one executor, and each one's
        // increment of pendingTasks is counted.
        synchronized (DispatchThread.class) {
            pendingTasks += 1;

            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(threadFactory);
            }

            runOn = executor;
        }

        // execute runs outside the lock, so submitting a task never holds up other posters.
        runOn.execute(new RunnableWrapper(operation, 3));
    }
}
