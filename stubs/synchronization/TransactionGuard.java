// Stand-in: datatransport's SynchronizationGuard (com.google.android.datatransport:transport-runtime) as
// RemoteConfigFetchHandler's decompiled half names it, as far as its critical section.
package synchronization;

public interface TransactionGuard {
    interface TransactionWork<T> {
        T execute();
    }
}
