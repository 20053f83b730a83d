package app.remoteconfig;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;


import kotlin.jvm.functions.Function1;

import com.google.gson.Gson;

import persistence.SqliteEventStore;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.messaging.EnhancedIntentService;

import com.google.android.datatransport.runtime.TransportContext;

// Shared callback: onComplete dispatches on kind, apply checks whether a transport context has stored events.
public final class ConfigCallback implements OnCompleteListener, SqliteEventStore.Function {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ConfigCallback(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onComplete(Task task) {
        // Only kind 0 is the remote config path; every other kind expects owner to be an
        // EnhancedIntentService and payload an Intent.
        switch (kind) {
            case 0: {
                RemoteConfigManager manager = (RemoteConfigManager) owner;
                Function1 listener = (Function1) payload;
                String value;
                if (task.isSuccessful()) {
                    FirebaseRemoteConfig remoteConfig = manager.setupRemoteConfig();
                    if (remoteConfig != null) {
                        value = remoteConfig.getString(manager.defaultsKey);
                    } else {
                        value = null;
                    }
                    try {
                        boolean isEmpty;
                        if (value != null && value.length() != 0) {
                            isEmpty = false;
                        } else {
                            isEmpty = true;
                        }
                        if (isEmpty || Intrinsics.areEqual(value, "{}")) {
                            Intrinsics.checkNotNull(value);
                            Log.e("ReadJSONvalue", value);
                        }
                        // A null value throws here and is caught below, so parsing still runs with
                        // null. Gson returns null for null input, and the listener then receives
                        // null.
                        Intrinsics.checkNotNull(value);
                        Log.e("ReadJSONvalue", value);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    Object result = new Gson().fromJson(value, Object.class);
                    Log.e("RemoteConfigNew", "getRemoteConfig: " + result);
                    listener.invoke(result);
                } else {
                    // A failed fetch also passes null, so the listener must accept null.
                    listener.invoke(null);
                }
                return;
            }
            default: {
                EnhancedIntentService service = (EnhancedIntentService) owner;
                Intent intent = (Intent) payload;
                service.finishTask(intent);
                return;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        // apply ignores kind; it always expects owner to be a SqliteEventStore and payload a
        // TransportContext.
        SqliteEventStore store = (SqliteEventStore) owner;
        TransportContext transportContext = (TransportContext) payload;
        SQLiteDatabase database = (SQLiteDatabase) o;
        Long contextId = SqliteEventStore.getTransportContextId(database, transportContext);
        // A context with no stored id cannot have events, so the query is skipped.
        if (contextId == null) {
            return Boolean.FALSE;
        }
        Cursor cursor = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
        Boolean hasEvents;
        try {
            // LIMIT 1 makes this a pure existence check: true if at least one row matched.
            hasEvents = Boolean.valueOf(cursor.moveToNext());
        } finally {
            // Closed in finally so the cursor is released even if reading it throws.
            cursor.close();
        }
        return hasEvents;
    }
}
