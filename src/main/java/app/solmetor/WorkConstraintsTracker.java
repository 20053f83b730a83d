/*
 * Decides whether a work spec may run by asking seven constraint controllers, and passes their
 * change notices on to an optional WorkConstraintsCallback. Callers give the spec set to
 * replaceWorkIds, and the controllers then call onConstraintMet or onConstraintNotMet. The met
 * path checks each id against every controller again before passing on the ids that no controller
 * still holds back. All public methods lock on mLock, so a controller's call waits while the set
 * is being replaced or reset.
 */
package app.solmetor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Logger;

import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Tracks the constraints of work specs through a set of {@link ConstraintController}s.
 */
public final class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {

    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    /**
     * Null is allowed; both callback paths then drop their results.
     */
    @Nullable
    public final WorkConstraintsCallback mCallback;
    /**
     * The order matters only for the log line: canScheduleWork stops at the first controller that
     * constrains, so with both the charging and network constraints unmet the message names
     * BatteryChargingController.
     */
    public final ConstraintController<?>[] mTrackers;
    public final Object mLock;

    public WorkConstraintsTracker(
            @NonNull Context context,
            @NonNull TaskExecutor taskExecutor,
            @Nullable WorkConstraintsCallback callback) {

        // The controllers receive the application context rather than the context passed in.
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

    /**
     * Returns false as soon as one controller reports the id as constrained, and true only after
     * all seven decline.
     */
    public final boolean canScheduleWork(@NonNull String workSpecId) {
        synchronized (mLock) {
            for (ConstraintController tracker : mTrackers) {
                if (tracker.isWorkSpecConstrained(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId,
                            tracker.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Callbacks are taken off every controller before any replace and put back only after all of
     * them, so no controller can call this tracker while others still hold the old set.
     */
    public final void replaceWorkIds(@NonNull Collection workSpecs) {
        synchronized (mLock) {
            for (ConstraintController tracker : mTrackers) {
                tracker.setCallback(null);
            }
            for (ConstraintController<?> tracker : mTrackers) {
                tracker.replace(workSpecs);
            }
            for (ConstraintController tracker : mTrackers) {
                tracker.setCallback(this);
            }
        }
    }

    public final void reset() {
        synchronized (mLock) {
            for (ConstraintController tracker : mTrackers) {
                tracker.reset();
            }
        }
    }

    @Override
    public final void onConstraintMet(@NonNull List<String> workSpecIds) {
        synchronized (mLock) {
            ArrayList<String> unconstrainedWorkSpecIds = new ArrayList<>();
            for (String workSpecId : workSpecIds) {
                // The lock is already held, and Java monitors are reentrant, so the nested
                // synchronized block does not wait. One met constraint is not enough: an id whose
                // network constraint was just met but whose battery constraint is unmet is
                // dropped.
                if (canScheduleWork(workSpecId)) {
                    unconstrainedWorkSpecIds.add(workSpecId);
                }
            }
            // The callback is called even when the filtered list is empty.
            if (mCallback != null) {
                mCallback.onExecutableWorkReceived(unconstrainedWorkSpecIds);
            }
        }
    }

    @Override
    public final void onConstraintNotMet(@NonNull List<String> workSpecIds) {
        synchronized (mLock) {
            // Unlike the met path, the ids go on unfiltered, because one unmet constraint already
            // blocks the work.
            if (mCallback != null) {
                mCallback.onNonExecutableWorkReceived(workSpecIds);
            }
        }
    }
}
