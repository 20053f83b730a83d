/*
 * Runs on a background thread to move one piece of work into the foreground, and reports the
 * outcome through a settable future. It reads the work's state through the updater's WorkSpecDao.
 * It then tells the updater's processor to start foreground handling for that id, and starts the
 * system foreground service with an intent built from the same id and ForegroundInfo.
 */
package app.work;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;
import androidx.work.WorkInfo;
import androidx.work.impl.Processor;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.UUID;

public final class ForegroundWorkRunnable implements Runnable {
    public final Context context;
    public final WorkForegroundUpdater foregroundUpdater;
    public final ForegroundInfo foregroundInfo;
    public final SettableFuture future;
    public final UUID workId;

    public ForegroundWorkRunnable(WorkForegroundUpdater workForegroundUpdater, SettableFuture resultFuture, UUID uuid, ForegroundInfo info, Context context) {
        foregroundUpdater = workForegroundUpdater;
        future = resultFuture;
        workId = uuid;
        foregroundInfo = info;
        this.context = context;
    }

    public void run() {
        try {
            // A cancelled future skips starting the foreground service
            if (!future.isCancelled()) {
                String uuid = workId.toString();
                WorkInfo.State state = ((WorkSpecDao_Impl) foregroundUpdater.workSpecDao).getState(uuid);
                // A missing or finished work record means the worker has already returned its
                // result, so the foreground request is rejected.
                if (state == null || state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                ((Processor) foregroundUpdater.foregroundProcessor).startForeground(uuid, foregroundInfo);
                Intent intent = SystemForegroundDispatcher.createStartForegroundIntent(context, uuid, foregroundInfo);
                Context serviceContext = context;
                serviceContext.startService(intent);
            }
            // This line runs both after a successful start and when the future was already
            // cancelled.
            future.set(null);
        } catch (Throwable th) {
            // Any failure, including the state check above, completes the future with that
            // exception rather than escaping on the executor thread.
            future.setException(th);
        }
    }
}
