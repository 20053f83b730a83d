// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry here serves:
// logs an event and waits, up to its timeout, until Analytics echoes it back.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class BlockingAnalyticsEventLogger implements AnalyticsEventReceiver, AnalyticsEventLogger {
    private final CrashlyticsOriginAnalyticsEventLogger baseAnalyticsEventLogger;
    private final int timeout;
    private final TimeUnit timeUnit;
    private CountDownLatch eventLatch;

    public BlockingAnalyticsEventLogger(CrashlyticsOriginAnalyticsEventLogger baseAnalyticsEventLogger, int timeout, TimeUnit timeUnit) {
        this.baseAnalyticsEventLogger = baseAnalyticsEventLogger;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }

    /**
     * Unlike the real Crashlytics class, which logs whether Analytics echoed the event in time or
     * the wait timed out, this stub writes no log and keeps no record of the outcome.
     */
    @Override
    public void logEvent(String name, Bundle params) {
        CountDownLatch latch = new CountDownLatch(1);
        synchronized (this) {
            eventLatch = latch;
        }
        baseAnalyticsEventLogger.logEvent(name, params);
        try {
            latch.await(timeout, timeUnit);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        synchronized (this) {
            eventLatch = null;
        }
    }

    @Override
    public void onEvent(String name, Bundle params) {
        CountDownLatch latch;
        synchronized (this) {
            latch = eventLatch;
        }
        if (latch != null && "_ae".equals(name)) {
            latch.countDown();
        }
    }
}
