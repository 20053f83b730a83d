package app.work;

import androidx.annotation.NonNull;
import androidx.work.g_2;
import androidx.work.j;
import androidx.work.impl.WorkDatabase;

import executor.BackgroundExecutor;

import foreground.ForegroundHandler;

import model.WorkSpecStore;

public final class WorkForegroundUpdater implements g_2 {
    static {
        j.e("WMFgUpdater");
    }

    public final ForegroundHandler foregroundProcessor;
    public final BackgroundExecutor taskExecutor;
    public final WorkSpecStore workSpecDao;

    public WorkForegroundUpdater(@NonNull WorkDatabase workDatabase, @NonNull ForegroundHandler foregroundHandler, @NonNull BackgroundExecutor backgroundExecutor) {
        foregroundProcessor = foregroundHandler;
        taskExecutor = backgroundExecutor;
        workSpecDao = workDatabase.f();
    }
}
