// Stand-in: datatransport's Uploader (com.google.android.datatransport:transport-runtime) as RemoteConfigFetchHandler's
// decompiled half names it: its client-health metrics store, as far as the code calls it. Nothing in the app
// constructs one.
package transport;

import metrics.DroppedEvent;

public abstract class EventLogger {
    public MetricsStore metricsStore;

    public interface MetricsStore {
        void recordDroppedEvent(long count, DroppedEvent.Reason reason, String logSource);
    }
}
