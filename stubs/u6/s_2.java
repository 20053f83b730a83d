// Stand-in: datatransport's SQLiteEventStore (com.google.android.datatransport:transport-runtime) under the obfuscated
// name the decompiled code gives it (BillingRestartCallback, MultiCallback). The real class is served under its own
// name; the library-internal halves of these R8-merged classes reach it under this one. Nothing in the app constructs
// one: it has only the members the code calls (f = its protobuf encoding, a = recordLogEventDropped, a_2 = its
// Function), the drop record left to an implementation.
package u6;

public abstract class s_2 {
    public static final k6.b_2 f = new k6.b_2();

    public abstract void a(long count, q6.c_2.a_2 reason, String logSource);

    public interface a_2<T, U> {
        U apply(T t);
    }
}
