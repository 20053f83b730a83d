/*
 * Runnable for the alarm screen whose kind selects its job: kind 0 clears the activity's
 * isFirstLaunch flag, and any other kind dismisses the waiting dialog and then continues through
 * proceedAfterWaiting.
 */
package app.callbacks;

import android.app.Dialog;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmRunnable implements Runnable {
    public final int kind;
    public final AlarmActivity activity;

    public AlarmRunnable(AlarmActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        AlarmActivity alarmActivity = activity;
        switch (this.kind) {
            case 0:
                alarmActivity.isFirstLaunch = false;
                return;
            default:
                Dialog dialog = alarmActivity.waiting_dialog;
                // A null dialog means the late-initialized property was never set; the helper then
                // throws, so proceedAfterWaiting does not run.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
                    throw null;
                }
                // The dialog is dismissed before proceeding, so the next step does not run behind
                // it.
                dialog.dismiss();
                alarmActivity.proceedAfterWaiting();
                return;
        }
    }

}
