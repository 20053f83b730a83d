// Stand-in: datatransport's SQLiteEventStore (com.google.android.datatransport:transport-runtime) as EventStoreTask's
// decompiled half names it. The real class is served under its own name; the library-internal half of this R8-merged
// class reaches it under this one. Nothing in the app constructs one: it has only the members the code calls, its
// database and drop record left to an implementation; the static context lookup does what the library's does.
package transport.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Arrays;

import transport.events.BackendContext;
import transport.metrics.DroppedEvent;
import transport.util.PriorityMapper;

public abstract class SqliteEventStore {
    public EventStoreConfig config;

    public abstract SQLiteDatabase getDatabase();

    public abstract void recordDrop(long count, DroppedEvent.DropReason reason, String logSource);

    public static Long findContextId(SQLiteDatabase database, BackendContext context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> selectionArgs = new ArrayList<>(Arrays.asList(context.backendName(), String.valueOf(PriorityMapper.toInt(context.priority()))));
        if (context.extras() != null) {
            selection.append(" and extras = ?");
            selectionArgs.add(Base64.encodeToString(context.extras(), Base64.DEFAULT));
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

    public interface QueryFunction<T, U> {
        U apply(T t);
    }

    public interface EventStoreConfig {
        long maxStorageSize();

        int maxBlobByteSizePerRow();
    }
}
