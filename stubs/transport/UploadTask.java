// Stand-in: datatransport's Uploader (com.google.android.datatransport:transport-runtime) as ListenerAdapter's
// decompiled half names it: its client-health metrics store, as far as the code calls it. Nothing in the app
// constructs one.
package transport;

public abstract class UploadTask {
    public MetricsStore store;

    public interface MetricsStore {
        void reset();
    }
}
