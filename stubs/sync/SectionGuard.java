// Stand-in: datatransport's SynchronizationGuard (com.google.android.datatransport:transport-runtime) as
// ListenerAdapter's decompiled half names it, as far as its critical section.
package sync;

public interface SectionGuard {
    interface TransactionWork<T> {
        T execute();
    }
}
