// Stand-in: datatransport's SynchronizationGuard (com.google.android.datatransport:transport-runtime) as
// EventStoreTask's decompiled half names it, as far as its critical section.
package transport.sync;

public interface SyncGuard {
    interface TaskRunnable<T> {
        T execute();
    }
}
