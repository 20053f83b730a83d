/*
 * One class implements six unrelated callback interfaces. target is cast to a different type in
 * each method, and for onComplete and then, kind also picks the branch. Each method assumes target
 * has its matching type, so a mismatched pairing fails with a ClassCastException. The behaviours
 * are: clearing dropped-event records in a SQLite event store, forwarding analytics events,
 * rescheduling active transport contexts, recording a like after a task, relaying or parsing task
 * results, and reacting to an earned reward.
 */
package app.callbacks;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import app.ads.RewardedAdFragment;
import app.billing.PreferenceStore;
import app.viewmodel.RewardedAdViewModel;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import kotlin.jvm.internal.Intrinsics;
import persistence.SqliteEventStore;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class MultiTaskCallback implements OnCompleteListener, OnUserEarnedRewardListener, SynchronizationGuard.CriticalSection, SqliteEventStore.Function, com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger, Continuation {

    public final Object target;
    public final int kind;

    public MultiTaskCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // Runs with the open database given as obj. It deletes every row in log_event_dropped,
        // then stamps the upload time from the store's wallClock.
        SqliteEventStore sqliteEventStore = (SqliteEventStore) target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // This getClass() call has no effect beyond a NullPointerException when target is null.
        sqliteEventStore.getClass();
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        // The time is concatenated into the SQL as a number, so a wallClock value of 12345 gives
        // "... last_metrics_upload_ms=12345".
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + sqliteEventStore.wallClock.getTime()).execute();
        return null;
    }

    /**
     * logEvent only forwards the name and bundle to the analyticsEventLogger held by the target
     * proxy.
     */
    @Override
    public final void logEvent(String name, Bundle bundle) {
        ((com.google.firebase.crashlytics.AnalyticsDeferredProxy) target).analyticsEventLogger.logEvent(name, bundle);
    }

    @Override
    public final Object execute() {
        transport.WorkInitializer initializer = (transport.WorkInitializer) target;
        // Each active context from the store is scheduled with 1 passed as the second argument. An
        // empty list schedules nothing.
        for (TransportContext transportContext : initializer.store.loadActiveContexts()) {
            initializer.scheduler.schedule(transportContext, 1);
        }
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        // kind 0 treats target as MainActivity, and any other kind as WallpaperPreviewActivity. In
        // both branches the task's outcome is not checked, so "useralreadyliked" is written on
        // success and on failure alike.
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                PreferenceStore preferenceStore = mainActivity.preferences;
                if (preferenceStore != null) {
                    preferenceStore.putBoolean("useralreadyliked", true);
                    break;
                }
                break;
            default:
                WallpaperPreviewActivity wallpaperPreviewActivity = (WallpaperPreviewActivity) target;
                Intrinsics.checkNotNullParameter(wallpaperPreviewActivity, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                PreferenceStore wallpaperPrefs = wallpaperPreviewActivity.prefs;
                if (wallpaperPrefs != null) {
                    wallpaperPrefs.putBoolean("useralreadyliked", true);
                    break;
                }
                break;
        }
    }

    @Override
    public final Object then(Task task) throws Exception {
        // kind 6 relays the task into a TaskCompletionSource. Any other kind parses a messaging
        // registration Bundle.
        switch (kind) {
            case 6: {
                TaskCompletionSource source = (TaskCompletionSource) target;
                if (task.isSuccessful()) {
                    // trySet is used, so a source that has already completed keeps its first
                    // result and does not throw.
                    source.trySetResult(task.getResult());
                } else {
                    Exception exception = task.getException();
                    // A failed task with no exception throws a NullPointerException here instead
                    // of completing the source.
                    Objects.requireNonNull(exception);
                    source.trySetException(exception);
                }
                return null;
            }
            default: {
                // getResult(IOException.class) rethrows an IOException from the task as is, while
                // other failures arrive wrapped in a RuntimeExecutionException.
                Bundle result = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (result == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // Keys are checked in order: registration_id, then unregistered, then error. For
                // example, error "RST" gives INSTANCE_ID_RESET, error "X" gives IOException("X"),
                // and a bundle with none of these keys is logged and gives SERVICE_NOT_AVAILABLE.
                String registration = result.getString("registration_id");
                if (registration == null) {
                    registration = result.getString("unregistered");
                    if (registration == null) {
                        String error = result.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return registration;
            }
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // The reward sets the shared view model's liveData to true and then dismisses the dialog.
        // setValue must run on the main thread.
        RewardedAdFragment adDialog = (RewardedAdFragment) target;
        Intrinsics.checkNotNullParameter(adDialog, "this$0");
        Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
        Log.d(adDialog.logTag, "User earned the reward.");
        RewardedAdViewModel sharedViewModel = adDialog.viewModel;
        if (sharedViewModel != null) {
            sharedViewModel.liveData.setValue(Boolean.TRUE);
            adDialog.dismiss();
            return;
        }
        // With no view model, this throws before dismissing, so the dialog stays open.
        Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
        throw null;
    }
}
