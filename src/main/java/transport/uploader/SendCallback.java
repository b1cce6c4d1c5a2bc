/*
 * Receives the outcome of one send from RateLimiter and completes the caller's ResultSink. An
 * error goes to setException. Otherwise, when waitForCompletion is set, it starts a thread running
 * SearchViewModel with the limiter and a latch, waits up to two seconds on that latch and then
 * reports the request through setResult.
 */
package transport.uploader;

import app.swipe.SearchViewModel;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import reports.Callback;
import reports.TransportRequest;

import results.ResultSink;

import scheduling.CompletionListener;

public final class SendCallback implements CompletionListener {
    public final RateLimiter uploader;
    public final ResultSink callback;
    public final boolean waitForCompletion;
    public final TransportRequest request;

    public SendCallback(RateLimiter uploader, ResultSink callback, boolean waitForCompletion, TransportRequest request) {
        this.uploader = uploader;
        this.callback = callback;
        this.waitForCompletion = waitForCompletion;
        this.request = request;
    }

    @Override
    public final void onComplete(Exception e) {
        RateLimiter rateLimiter = this.uploader;
        ResultSink resultSink = this.callback;
        // A failed send never reaches the waiting step or setResult.
        if (e != null) {
            resultSink.setException(e);
            return;
        }
        if (this.waitForCompletion) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new SearchViewModel(rateLimiter, 12, countDownLatch)).start();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
            ExecutorService executorService = Callback.executor;
            boolean interrupted = false;
            // Wait up to two seconds, restoring the interrupt flag afterwards
            try {
                long nanos = timeUnit.toNanos(2L);
                // The deadline is fixed here, so an interrupt does not extend the total wait:
                // after an interrupt at 0.5 s, the next await gets the remaining 1.5 s.
                long nanoTime = System.nanoTime() + nanos;
                while (true) {
                    try {
                        countDownLatch.await(nanos, timeUnit2);
                        break;
                    } catch (InterruptedException ie) {
                        interrupted = true;
                        nanos = nanoTime - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // Reached both when the latch was counted down and when the wait timed out, since the
        // result of await is not checked.
        resultSink.setResult(this.request);
    }
}
