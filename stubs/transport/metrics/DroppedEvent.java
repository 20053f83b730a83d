// Stand-in: datatransport's LogEventDropped (com.google.android.datatransport:transport-runtime) as EventStoreTask's
// decompiled half names it, with the one drop reason the code uses.
package transport.metrics;

public abstract class DroppedEvent {
    public enum DropReason {
        CACHE_FULL
    }
}
