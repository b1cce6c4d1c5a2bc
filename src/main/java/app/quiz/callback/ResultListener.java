package app.quiz.callback;

/**
 * Callback that takes one ResultData. Callers decide when it fires.
 */
public interface ResultListener {
    void onResult(ResultData result);
}
