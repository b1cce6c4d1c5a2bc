package app.quiz.callback;

import com.google.firebase.inject.Provider;

/**
 * Callback that takes one Provider (firebase-components' Deferred.DeferredHandler under another name): it
 * fires when the deferred component becomes available.
 */
public interface ResultListener {
    void onResult(Provider result);
}
