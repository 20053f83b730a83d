// Stand-in: datatransport's SQLiteEventStore (com.google.android.datatransport:transport-runtime) as the library halves of the merged classes
// (ConfigCallback, EventStoreTask, MultiCallback, MultiTaskCallback,
// BillingRestartCallback) reach it. The real class is served under its own name, but the members these halves call
// are not public there. Nothing in the app constructs one: it has only the members the code calls, its database and
// drop record left to an implementation; the static context lookup does what the library's does.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class SqliteEventStore {

    public Clock wallClock;
    public EventStoreConfig config;

    public abstract SQLiteDatabase getDatabase();

    public abstract void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource);

    public static Long getTransportContextId(SQLiteDatabase database, TransportContext context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> selectionArgs = new ArrayList<>(Arrays.asList(context.getBackendName(), String.valueOf(PriorityMapping.toInt(context.getPriority()))));
        if (context.getExtras() != null) {
            selection.append(" and extras = ?");
            selectionArgs.add(Base64.encodeToString(context.getExtras(), Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, selection.toString(), selectionArgs.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    public interface Function<T, U> {
        U apply(T input);
    }

    public interface EventStoreConfig {
        long getMaxStorageSizeInBytes();

        int getMaxBlobByteSizePerRow();
    }
}
