/*
 * Uses one target object in two roles: apply walks a Cursor and records each row's dropped-event
 * count against its log source in a SqliteEventStore target, while restartApp relaunches the app's
 * launch activity from a Context target once a billing result reports success.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import persistence.SqliteEventStore;

import com.android.billingclient.api.BillingResult;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class BillingRestartCallback implements SqliteEventStore.Function {
    public final Object target;

    public BillingRestartCallback(Object target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        // The target must be a SqliteEventStore for this method, since any other type fails this
        // cast.
        SqliteEventStore eventStore = (SqliteEventStore) target;
        Cursor cursor = (Cursor) value;
        // Each row holds a dropped-event count and its log source
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String logSource = cursor.getString(1);
            eventStore.recordLogEventDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, logSource);
        }
        return null;
    }

    public final void restartApp(BillingResult billingResult) {
        Context appContext = (Context) target;
        int responseCode = billingResult.getResponseCode();
        // Response code 0 is the billing OK code; any other code leaves the app running unchanged.
        if (responseCode == 0) {
            Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            appContext.startActivity(intent);
        }

    }
}
