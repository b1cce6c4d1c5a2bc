package com.google.android.gms.tasks;

/** Stand-in for Play services' com.google.android.gms.tasks.OnCompleteListener (not served): told when a Task ends. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
