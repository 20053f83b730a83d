/*
 * Runs one deferred step, picked by kind, on an untyped target. Each case casts the target to the
 * class its step needs, so a target of another class throws ClassCastException. Kinds 2 and 4 act
 * on the target directly. Every other kind hands off synchronously to TargetActionRunnable.
 */
package androidx.activity;

import android.app.Dialog;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.ExploreActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.BatteryFragment;

import app.callbacks.TargetActionRunnable;

public final class DelayedAdRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAdRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 2, 3 and 4, including 0 and 1, falls to default and runs
        // TargetActionRunnable with kind 6.
        switch (this.kind) {
            case 2: {
                ExploreActivity activity = (ExploreActivity) this.target;
                Dialog dialog = activity.loadingDialog;
                // The loading dialog may never have been created, so it is dismissed only if
                // present. showAdThenNavigate runs either way.
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.showAdThenNavigate();
                return;
            }
            case 3:
                new TargetActionRunnable(this.target, 3).run();
                return;
            case 4: {
                BatteryFragment fragment = (BatteryFragment) this.target;
                fragment.adPending = true;
                return;
            }
            default:
                new TargetActionRunnable(this.target, 6).run();
        }
    }
}
