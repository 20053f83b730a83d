package app.work;

import android.content.Context;
import android.content.Intent;

import futures.BaseFuture;
import futures.ResultFuture;

import java.util.UUID;

import model.WorkSpecStoreImpl;

import processing.WorkProcessor;

public final class ForegroundWorkRunnable implements Runnable {
    public final Context context;
    public final WorkForegroundUpdater foregroundUpdater;
    public final androidx.work.f_2 foregroundInfo;
    public final ResultFuture future;
    public final UUID workId;

    public ForegroundWorkRunnable(WorkForegroundUpdater workForegroundUpdater, ResultFuture resultFuture, UUID uuid, androidx.work.f_2 info, Context context) {
        foregroundUpdater = workForegroundUpdater;
        future = resultFuture;
        workId = uuid;
        foregroundInfo = info;
        this.context = context;
    }

    public void run() {
        try {
            // A cancelled future skips starting the foreground service
            if (!(future.value instanceof BaseFuture.Cancellation)) {
                String uuid = workId.toString();
                androidx.work.p_2 state = ((WorkSpecStoreImpl) foregroundUpdater.workSpecDao).getState(uuid);
                if (state == null || state.a()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                ((WorkProcessor) foregroundUpdater.foregroundProcessor).startForeground(uuid, foregroundInfo);
                Intent intent = androidx.work.impl.foreground.a_2.a(context, uuid, foregroundInfo);
                Context serviceContext = context;
                serviceContext.startService(intent);
            }
            future.set(null);
        } catch (Throwable th) {
            future.setException(th);
        }
    }
}
