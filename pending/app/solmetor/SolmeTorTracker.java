package app.solmetor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Logger;

import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ConstraintController;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;
import controllers.StorageNotLowController;
import executor.TaskExecutor;
import trackers.WorkScheduler;

import java.util.Collection;

/**
 * Tracks the constraints of work specs through a set of {@link ConstraintController}s.
 */
public final class SolmeTorTracker implements ConstraintController.ConstraintListener {

    public static final String TAG = Logger.tagWithPrefix("SolmeTorTracker");

    @Nullable
    public final ConstraintsCallback mCallback;
    public final ConstraintController<?>[] mTrackers;
    public final Object mLock;

    public SolmeTorTracker(
            @NonNull Context context,
            @NonNull TaskExecutor taskExecutor,
            @Nullable ConstraintsCallback callback) {

        Context appContext = context.getApplicationContext();
        mCallback = callback;
        mTrackers = new ConstraintController<?>[] {
                new BatteryChargingController(appContext, taskExecutor),
                new BatteryNotLowController(appContext, taskExecutor),
                new StorageNotLowController(appContext, taskExecutor),
                new NetworkConnectedController(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
                new NetworkNotRoamingController(appContext, taskExecutor),
                new NetworkMeteredController(appContext, taskExecutor)
        };
        mLock = new Object();
    }

    public final boolean canScheduleWork(@NonNull String workSpecId) {
        synchronized (mLock) {
            for (ConstraintController tracker : mTrackers) {
                Object currentValue = tracker.currentValue;
                if (currentValue != null && tracker.isConstrained(currentValue)
                        && tracker.matchingWorkSpecIds.contains(workSpecId)) {
                    Logger.get().a(TAG, String.format("Work %s constrained by %s", workSpecId,
                            tracker.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    public final void replaceWorkIds(@NonNull Collection workSpecs) {
        synchronized (mLock) {
            for (ConstraintController tracker : mTrackers) {
                if (tracker.listener != null) {
                    tracker.listener = null;
                    tracker.updateListener(null, tracker.currentValue);
                }
            }
            for (ConstraintController<?> tracker : mTrackers) {
                tracker.replace(workSpecs);
            }
            for (ConstraintController tracker : mTrackers) {
                if (tracker.listener != this) {
                    tracker.listener = this;
                    tracker.updateListener(this, tracker.currentValue);
                }
            }
        }
    }

    public final void reset() {
        synchronized (mLock) {
            for (ConstraintController tracker : mTrackers) {
                if (!tracker.matchingWorkSpecIds.isEmpty()) {
                    tracker.matchingWorkSpecIds.clear();
                    WorkScheduler scheduler = tracker.scheduler;
                    synchronized (scheduler.lock) {
                        if (scheduler.listeners.remove(tracker) && scheduler.listeners.isEmpty()) {
                            scheduler.stopTracking();
                        }
                    }
                }
            }
        }
    }
}
