/*
 * When enabled, queues an Action built from the report manager and app settings on the manager's
 * own executor, wrapped in an ExecutorTask with a fresh TaskSource. When disabled it does nothing.
 * In both cases call returns null.
 */
package app.crashlytics;

import actions.Action;

import execution.ExecutorTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import reports.ExecutorPool;
import reports.ReportManager;

import settings.AppHolder;

import tasks.TaskSource;

public final class ReportSendCallable implements Callable {
    public final boolean enabled;
    public final ReportManager reportManager;
    public final AppHolder settings;

    public ReportSendCallable(boolean enabled, ReportManager reportManager, AppHolder appHolder) {
        this.enabled = enabled;
        this.reportManager = reportManager;
        this.settings = appHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        if (this.enabled) {
            ReportManager manager = this.reportManager;
            // getClass throws on a null manager before anything is queued.
            manager.getClass();
            AppHolder appHolder = this.settings;
            Action action = new Action(manager, 3, appHolder);
            ExecutorService executorService = ExecutorPool.shared;
            TaskSource taskSource = new TaskSource();
            // The manager's executor is cast to ExecutorService, so an executor of any other type
            // fails here before execution.
            Executor executor = (ExecutorService) manager.executor;
            executor.execute(new ExecutorTask(action, executor, taskSource, 5));
        }
        return null;
    }
}
