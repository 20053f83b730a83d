/*
 * Implements WorkManager's foreground request by handing each call to a ForegroundWorkRunnable on
 * the background executor. That runnable reads this object's workSpecDao and foregroundProcessor,
 * so those fields are the state the two classes share. The returned future completes when the
 * runnable sets either a value or an exception.
 */
package app.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public final class WorkForegroundUpdater implements ForegroundUpdater {
    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public final ForegroundProcessor foregroundProcessor;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;

    public WorkForegroundUpdater(@NonNull WorkDatabase workDatabase, @NonNull ForegroundProcessor foregroundHandler, @NonNull TaskExecutor backgroundExecutor) {
        foregroundProcessor = foregroundHandler;
        taskExecutor = backgroundExecutor;
        workSpecDao = workDatabase.workSpecDao();
    }

    @NonNull
    @Override
    public ListenableFuture<Void> setForegroundAsync(@NonNull Context context, @NonNull UUID id, @NonNull ForegroundInfo foregroundInfo) {
        // The future is returned at once, before the runnable has run, so callers must wait on it
        // to learn whether the foreground start succeeded.
        SettableFuture<Void> future = SettableFuture.create();
        taskExecutor.executeOnBackgroundThread(new ForegroundWorkRunnable(this, future, id, foregroundInfo, context));
        return future;
    }
}
