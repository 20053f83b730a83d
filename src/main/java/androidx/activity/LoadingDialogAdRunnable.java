/*
 * Picks one step by kind and casts the target to the class that step needs. Two kinds close a
 * dialog and then start an ad step, one on an ExploreActivity and one on a BatteryFragment. The
 * other kinds run DismissDialogRunnable synchronously with kind 2 or 5.
 */
package androidx.activity;

import android.app.Dialog;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.ExploreActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.BatteryFragment;

import app.callbacks.DismissDialogRunnable;

public final class LoadingDialogAdRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public LoadingDialogAdRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 4, 5 and 6 falls to default, which passes kind 5 to
        // DismissDialogRunnable, not the incoming kind.
        switch (this.kind) {
            case 4: {
                ExploreActivity activity = (ExploreActivity) this.target;
                Dialog dialog = activity.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.showAdThenNavigate();
                return;
            }
            case 5:
                new DismissDialogRunnable(this.target, 2).run();
                return;
            case 6: {
                BatteryFragment fragment = (BatteryFragment) this.target;
                // The waiting dialog is dismissed only if it exists. showSecondInterstitial runs
                // whether or not a dialog was shown.
                Dialog dialog = fragment.waiting_dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                fragment.showSecondInterstitial();
                return;
            }
            default:
                new DismissDialogRunnable(this.target, 5).run();
        }
    }
}
