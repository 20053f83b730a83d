// Stand-in: datatransport's SQLiteEventStore (com.google.android.datatransport:transport-runtime) as ConfigCallback's
// decompiled half names it. The real class is served under its own name; the library-internal half of this R8-merged
// class reaches it under this one. Nothing in the app constructs one: it has only the members the code calls, its
// database left to an implementation; the static context lookup is the one EventStoreTask's half names.
package persistence;

import android.database.sqlite.SQLiteDatabase;

import encoding.StoreEncoding;
import transport.TransportContext;

public abstract class SqliteEventStore {
    public static final StoreEncoding DEFAULT_ENCODING = new StoreEncoding("proto");

    public abstract SQLiteDatabase getDatabase();

    public static Long getTransportContextId(SQLiteDatabase database, TransportContext context) {
        return transport.persistence.SqliteEventStore.findContextId(database, context);
    }

    public interface TaskRunnable<T, U> {
        U apply(T t);
    }
}
