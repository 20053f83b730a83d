/*
 * Runs a step chosen by kind on an untyped target that is cast per case. The steps are setting an
 * AnimationAdapter clickable again, closing the health tips screen behind the repeating
 * interstitial, or handing off synchronously to WaitingDialogTask, DismissDialogRunnable,
 * TargetActionRunnable or HomeDialogDismissRunnable. A target of the wrong class for its kind
 * throws ClassCastException.
 */
package androidx.appcompat.widget;

import android.app.Dialog;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.HealthTipsActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.HomeDialogDismissRunnable;
import app.animation.AnimationAdapter;
import app.callbacks.DismissDialogRunnable;
import app.callbacks.HealthTipsAdCallback;
import app.callbacks.TargetActionRunnable;
import app.callbacks.WaitingDialogTask;
import app.interstitial.InterstitialAdManager;
import counters.AdCounters;

public final class ClickDelayRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ClickDelayRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                AnimationAdapter adapter = (AnimationAdapter) this.target;
                adapter.clickable = true;
                return;
            }
            case 4:
                new WaitingDialogTask((AlarmActivity) this.target, 0).run();
                return;
            case 6: {
                // Health tips, back: the repeating interstitial, then close
                HealthTipsActivity activity = (HealthTipsActivity) this.target;
                Dialog dialog = activity.waiting_dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The shared ad is read once into a local, so the null check, the callback setup
                // and the show all act on the same ad.
                InterstitialAd ad = InterstitialAdManager.shownAd;
                // The activity is finished before the ad is shown with it as host. With no ad
                // loaded, the screen just closes.
                activity.finish();
                if (ad != null) {
                    // Only when an ad exists does this path mark isAdShowing and set
                    // AdCounters.interstitialClickCount to 1. HealthTipsAdCallback is attached
                    // before show so it receives the dismissal or failure.
                    BatteryApplication.isAdShowing = true;
                    AdCounters.interstitialClickCount = 1;
                    ad.setFullScreenContentCallback(new HealthTipsAdCallback(activity));
                    ad.show(activity);
                }
                return;
            }
            case 7:
                new DismissDialogRunnable(this.target, 2).run();
                return;
            case 9:
                new TargetActionRunnable(this.target, 6).run();
                return;
            // Every kind without a case, such as 5 or 8, lands here, so the target must then be a
            // HomeFragment.
            default:
                new HomeDialogDismissRunnable((HomeFragment) this.target, 1).run();
        }
    }
}
