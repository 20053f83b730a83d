package androidx.work.impl.foreground;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;

/**
 * A {@link Runnable} that looks up the work spec with the supplied {@code workSpecId}
 * and, when it passes its check, adds it to the dispatcher's tracked work specs.
 */

public final class WorkSpecForegroundUpdater implements Runnable {

    public final SystemForegroundDispatcher processor;
    public final String workSpecId;
    public final WorkDatabase database;

    public WorkSpecForegroundUpdater(@NonNull SystemForegroundDispatcher processor,
                                     @NonNull WorkDatabase database,
                                     @NonNull String workSpecId) {
        this.processor = processor;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        @Nullable WorkSpec workSpec = database.workSpecDao().getWorkSpec(workSpecId);
        if (workSpec != null && workSpec.hasConstraints()) {
            synchronized (processor.mLock) {
                processor.mWorkSpecById.put(workSpecId, workSpec);
                processor.mTrackedWorkSpecs.add(workSpec);
                processor.mConstraintsTracker.replace(processor.mTrackedWorkSpecs);
            }
        }
    }
}
