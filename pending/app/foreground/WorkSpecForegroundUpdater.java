package app.foreground;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.a_2;

import g3.p_2;
import g3.r_2;

/**
 * A {@link Runnable} that looks up the work spec with the supplied {@code workSpecId}
 * and, when it passes its check, adds it to the dispatcher's tracked work specs.
 */

public final class WorkSpecForegroundUpdater implements Runnable {

    public final a_2 processor;
    public final String workSpecId;
    public final WorkDatabase database;

    public WorkSpecForegroundUpdater(@NonNull a_2 processor,
                                     @NonNull WorkDatabase database,
                                     @NonNull String workSpecId) {
        this.processor = processor;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        @Nullable p_2 workSpec = ((r_2) database.f()).i(workSpecId);
        if (workSpec != null && workSpec.b()) {
            synchronized (processor.d) {
                processor.g.put(workSpecId, workSpec);
                processor.h.add(workSpec);
                processor.i.b(processor.h);
            }
        }
    }
}
