// Stand-in: datatransport's DefaultScheduler (com.google.android.datatransport:transport-runtime) as EventStoreTask's
// decompiled half names it: its event store and work scheduler, as far as the code calls them. Nothing in the app
// constructs one.
package transport.scheduling;

import transport.events.BackendContext;
import transport.events.LogEvent;

public abstract class DispatchWorker {
    public EventStore store;
    public WorkScheduler scheduler;

    public interface EventStore {
        void persist(BackendContext context, LogEvent event);
    }

    public interface WorkScheduler {
        void schedule(BackendContext context, int attemptNumber);
    }
}
