/*
 * Runs one deferred UI step, chosen by kind, against a target whose expected type depends on that
 * kind, so one Runnable type serves many screens. Kinds 0, 2, 4, 5 and 6 dismiss the target's
 * waiting dialog and call its own interstitial method. Kind 1 dismisses the dialog, finishes the
 * DeviceInfoActivity and shows the shared pending interstitial if there is one. Kind 3 dismisses
 * the splash dialog only when it exists, then moves on. Each branch casts target unchecked, so
 * kind and target must be paired correctly at construction.
 */
package app.callbacks;

import android.app.Dialog;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.BatteryFragment;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.ChargingHistoryFragment;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.vungle.ads.VungleNativeAd;
import com.vungle.ads.r_2;

import app.interstitial.InterstitialAdManager;

public final class DismissDialogRunnable implements Runnable {
    public final int kind;
    /**
     * Typed Object because each kind expects a different class; a mismatch throws
     * ClassCastException in run().
     */
    public final Object target;

    public DismissDialogRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AlarmActivity activity = (AlarmActivity) target;
                activity.waiting_dialog.dismiss();
                activity.showInterstitialAd();
                return;
            }
            case 1: {
                DeviceInfoActivity activity = (DeviceInfoActivity) target;
                activity.waiting_dialog.dismiss();
                // pendingAd is a static field of InterstitialAdManager. It is read again before
                // each use and null-checked every time.
                if (InterstitialAdManager.pendingAd != null) {
                    // The application-wide flag is raised before the ad is handed to show().
                    BatteryApplication.isAdShowing = true;
                    // The activity is finished in both branches. Without a pending ad, finishing
                    // is the only step after the dialog closes.
                    activity.finish();
                    InterstitialAd ad = InterstitialAdManager.pendingAd;
                    if (ad != null) {
                        ad.show(activity);
                    }
                    InterstitialAd sameAd = InterstitialAdManager.pendingAd;
                    if (sameAd != null) {
                        // The full-screen callback is attached after show(), as a new
                        // DeviceInfoAdCallback bound to this activity.
                        sameAd.setFullScreenContentCallback(new DeviceInfoAdCallback(activity));
                    }
                } else {
                    activity.finish();
                }
                return;
            }
            case 2: {
                MainActivity activity = (MainActivity) target;
                activity.waiting_dialog.dismiss();
                activity.showInterstitialAd();
                return;
            }
            case 3: {
                SplashActivity activity = (SplashActivity) target;
                Dialog loadingDialog = activity.loadingDialog;
                // Unlike the other kinds, the splash loading dialog may be null. Navigation
                // proceeds whether or not there was a dialog to dismiss.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                activity.showInterstitialThenNavigate();
                return;
            }
            case 4: {
                BatteryFragment fragment = (BatteryFragment) target;
                fragment.waiting_dialog.dismiss();
                fragment.showInterstitialAd();
                return;
            }
            case 5: {
                ChargingHistoryFragment fragment = (ChargingHistoryFragment) target;
                fragment.waiting_dialog.dismiss();
                fragment.showInterstitialAd();
                return;
            }
            case 6: {
                HomeFragment fragment = (HomeFragment) target;
                // HomeFragment's dialog field is waitingDialog, not waiting_dialog as in the other
                // screens.
                fragment.waitingDialog.dismiss();
                fragment.showInterstitialAd();
                return;
            }
            // There is no case 7, so kind 7 falls through to the default branch along with any
            // other unlisted value.
            case 8:
                r_2.a.d((r_2) target);
                return;
            default:
                // Reached for 7 and for any value other than 0 to 6 and 8; target must be a
                // VungleNativeAd here.
                VungleNativeAd.b.a((VungleNativeAd) target);
        }
    }
}
