// Stand-in: datatransport's LogEventDropped (com.google.android.datatransport:transport-runtime) as
// RemoteConfigFetchHandler's decompiled half names it, with the one drop reason the code uses (the library's spelling).
package metrics;

public abstract class DroppedEvent {
    public enum Reason {
        INVALID_PAYLOD
    }
}
