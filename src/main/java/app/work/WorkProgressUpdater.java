/*
 * Satisfies the ProgressUpdater interface by forwarding each progress update to WorkManager's own
 * progress updater, built from the same database and background executor.
 */
package app.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.ProgressUpdater;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public final class WorkProgressUpdater implements ProgressUpdater {
    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");
    public final WorkDatabase database;
    public final TaskExecutor taskExecutor;

    public WorkProgressUpdater(@NonNull WorkDatabase workDatabase, @NonNull TaskExecutor backgroundExecutor) {
        database = workDatabase;
        taskExecutor = backgroundExecutor;
    }

    @NonNull
    @Override
    public ListenableFuture<Void> updateProgress(@NonNull Context context, @NonNull UUID id, @NonNull Data data) {
        // A new delegate is created for every call from the stored database and executor. Its
        // future is returned unchanged, so completion and any failure come from the delegate.
        return new androidx.work.impl.utils.WorkProgressUpdater(database, taskExecutor).updateProgress(context, id, data);
    }
}
