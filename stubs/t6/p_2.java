// Stand-in: datatransport's WorkInitializer (com.google.android.datatransport:transport-runtime) under the obfuscated
// name MultiTaskCallback's decompiled half gives it: b = its event store (E() = loadActiveContexts()), c = its work
// scheduler (a = schedule). Nothing in the app constructs one.
package t6;

public abstract class p_2 {
    public EventStore b;
    public WorkScheduler c;

    public interface EventStore {
        Iterable<n6.t> E();
    }

    public interface WorkScheduler {
        void a(n6.t context, int attemptNumber);
    }
}
