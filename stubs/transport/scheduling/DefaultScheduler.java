// Stand-in: datatransport's DefaultScheduler (com.google.android.datatransport:transport-runtime) as EventStoreTask's
// library half reaches it: its event store and work scheduler, which are private in the served class. Nothing in
// the app constructs one.
package transport.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/**
 * Abstract here; the library class is concrete and implements Scheduler.
 */
public abstract class DefaultScheduler {
    public EventStore eventStore;
    public WorkScheduler workScheduler;
}
