package app.work;

import androidx.annotation.NonNull;
import androidx.work.j;
import androidx.work.o_2;
import androidx.work.impl.WorkDatabase;

import executor.BackgroundExecutor;

public final class WorkProgressUpdater implements o_2 {
    public static final String TAG = j.e("WorkProgressUpdater");
    public final WorkDatabase database;
    public final BackgroundExecutor taskExecutor;

    public WorkProgressUpdater(@NonNull WorkDatabase workDatabase, @NonNull BackgroundExecutor backgroundExecutor) {
        database = workDatabase;
        taskExecutor = backgroundExecutor;
    }
}
