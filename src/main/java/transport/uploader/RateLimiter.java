/*
 * Tracks a count of permits for sending requests and forwards each request to a Transport. The
 * constructor sizes a bounded queue from maxPermits and gives it to a one-thread executor.
 * getPermits raises the count while that queue is full and lowers it otherwise, one step per
 * elapsed interval. send enqueues each request at HIGHEST priority with a SendCallback that
 * reports to the caller's ResultSink.
 */
package transport.uploader;

import android.os.SystemClock;
import android.util.Log;

import app.channelsource.sync.Clock;

import com.google.android.datatransport.Priority;

import config.RateConfig;

import delivery.Transport;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import reports.TransportRequest;

import results.ResultSink;

import scheduling.SendRequest;

public final class RateLimiter {
    public final double maxPermits;
    public final double refillRate;
    public final long intervalMillis;
    public int permits;
    public long lastUpdateMillis;
    public final ThreadPoolExecutor executor;
    public final ArrayBlockingQueue pendingQueue;
    public final Transport transport;
    public final long startTimeMillis;
    public final Clock clock;
    public final int queueCapacity;

    public RateLimiter(Transport transport, RateConfig config, Clock clock) {
        long intervalMillis = config.intervalSeconds * 1000L;
        this.maxPermits = config.maxPermits;
        this.refillRate = config.refillRatePerSecond;
        this.intervalMillis = intervalMillis;
        this.transport = transport;
        this.clock = clock;
        this.startTimeMillis = SystemClock.elapsedRealtime();
        // The cast truncates, so a maxPermits of 10.7 gives a queue of 10; the result must be at
        // least 1, because ArrayBlockingQueue rejects a smaller capacity.
        int capacity = (int) this.maxPermits;
        this.queueCapacity = capacity;
        this.pendingQueue = new ArrayBlockingQueue(capacity);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.pendingQueue);
        this.permits = 0;
        this.lastUpdateMillis = 0L;
    }

    public final int getPermits() {
        if (this.lastUpdateMillis == 0) {
            this.lastUpdateMillis = System.currentTimeMillis();
        }
        // intervalSeconds must be positive, or this division by zero throws. Partial intervals are
        // dropped, so 150000 ms at a 60000 ms interval counts as 2.
        int elapsedIntervals = (int) ((System.currentTimeMillis() - this.lastUpdateMillis) / this.intervalMillis);
        // With permits 3 and 2 elapsed intervals, a full queue gives 5 (capped at 100) and any
        // other queue gives 1 (floored at 0).
        int max = this.pendingQueue.size() == this.queueCapacity ? Math.min(100, this.permits + elapsedIntervals) : Math.max(0, this.permits - elapsedIntervals);
        if (this.permits != max) {
            this.permits = max;
            // The timestamp only moves when the count changes, so time that has not yet filled an
            // interval keeps counting toward the next call.
            this.lastUpdateMillis = System.currentTimeMillis();
        }
        return max;
    }

    public final void send(TransportRequest transportRequest, ResultSink resultSink) {
        String name = transportRequest.name;
        Log.isLoggable("FirebaseCrashlytics", 3);
        // Uses elapsedRealtime, which wall-clock changes do not move; a request sent within 2000
        // ms of construction makes the callback wait before it reports.
        boolean shortlyAfterStart = SystemClock.elapsedRealtime() - this.startTimeMillis < 2000;
        transport.enqueue(new SendRequest(transportRequest.event, Priority.HIGHEST, null), new SendCallback(this, resultSink, shortlyAfterStart, transportRequest));
    }
}
