// Stand-in: datatransport's Uploader (com.google.android.datatransport:transport-runtime) as the library halves of
// RemoteConfigFetchHandler and ListenerAdapter reach it: its client-health metrics store, which is private in the
// served class. Nothing in the app constructs one.
package transport;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

/**
 * Abstract here, unlike the library's concrete class.
 */
public abstract class Uploader {
    public ClientHealthMetricsStore clientHealthMetricsStore;
}
