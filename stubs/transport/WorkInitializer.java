// Stand-in: datatransport's WorkInitializer (com.google.android.datatransport:transport-runtime) as MultiTaskCallback's
// library half reaches it: its event store and work scheduler, which are private in the served class. Nothing in
// the app constructs one.
package transport;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/**
 * Abstract here, unlike the library's concrete class.
 */
public abstract class WorkInitializer {
    public EventStore store;
    public WorkScheduler scheduler;
}
