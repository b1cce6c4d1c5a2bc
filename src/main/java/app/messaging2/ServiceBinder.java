/*
 * Checks that the caller runs under the app's own uid, then hands the request's intent to the
 * message service's executor as a ServiceTask. When that task's completion source finishes,
 * CancelCallback with kind 0 cancels the request's pending work.
 */
package app.messaging2;

import android.content.Intent;
import android.os.Binder;
import android.os.Process;
import android.util.Log;

import binding.Owner;

import com.bumptech.glide.CallbackExecutor;

import dispatch.ServiceTask;

import tasks.TaskCompletionSource;

/** Binder that hands bind requests from within the app to the message service. */
public final class ServiceBinder extends Binder {

    public final Owner owner;

    public ServiceBinder(Owner owner) {
        super();
        this.owner = owner;
    }

    public final void handleCommand(ProfileRepository request) {
        // A call from any other uid gets a SecurityException before the service is touched.
        if (Binder.getCallingUid() != Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }

        if (Log.isLoggable("FirebaseMessaging", 3)) {
        }

        Intent intent = request.intent;
        MessageService ms = (MessageService) owner.service;

        // Throws NullPointerException here when the owner holds no service.
        ms.getClass();

        TaskCompletionSource completion = new TaskCompletionSource();

        ServiceTask task = new ServiceTask(ms, intent, completion, 6);
        ms.executor.execute(task);

        CallbackExecutor executor = new CallbackExecutor(3);
        CancelCallback callback = new CancelCallback(request, 0);
        // The listener fires on completion whether the task succeeded or failed, and runs on a
        // CallbackExecutor.
        completion.task.addOnCompleteListener(executor, callback);
    }
}
