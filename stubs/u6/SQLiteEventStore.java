// Stand-in: datatransport's SQLiteEventStore (com.google.android.datatransport:transport-runtime) under the name
// MultiTaskCallback's decompiled half gives it, in the obfuscated package. The real class is served under its own
// name; the library-internal half of this R8-merged class reaches it under this one. Nothing in the app constructs
// one: it has only the members the code calls (f = its protobuf encoding, b = its wall clock, whose a() is getTime()).
package u6;

public abstract class SQLiteEventStore {
    public static final k6.b_2 f = new k6.b_2();

    public Clock b;

    public interface Clock {
        long a();
    }
}
