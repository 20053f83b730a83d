/*
 * Runs one deferred UI action chosen by kind, against a target whose expected type depends on that
 * kind. Kinds 3 and 5 end a wait on the device info and splash screens and then either show an
 * interstitial or move on. Kinds 4 and 8 pass the target on to other runnables. Every other kind
 * marks a SettingsFragment as resumed.
 */
package actions;

import android.app.Dialog;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.HomeDialogDismissRunnable;
import app.callbacks.AdDismissCallback;
import app.callbacks.DismissDialogRunnable;
import app.interstitial.InterstitialAdManager;
import counters.AdCounters;

public final class FragmentActionRunnable implements Runnable {
    /**
     * Cast inside run to the type that the kind expects, so a mismatched target and kind throws
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public FragmentActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 3, 4, 5 and 8 falls to default, including 0 and 7, and that branch
        // casts the target to SettingsFragment.
        switch (this.kind) {
            case 3: {
                // Device info, back: the repeating interstitial, then close
                DeviceInfoActivity activity = (DeviceInfoActivity) this.target;
                activity.waitingDialog.dismiss();
                // The static ad is copied into a local before finish, so the show below uses the
                // instance stored at this moment; when none is stored, the ad step is skipped.
                InterstitialAd ad = InterstitialAdManager.shownAd;
                activity.finish();
                if (ad != null) {
                    BatteryApplication.isAdShowing = true;
                    // Each time this interstitial is shown, the click count is reset to 1.
                    AdCounters.interstitialClickCount = 1;
                    ad.setFullScreenContentCallback(new AdDismissCallback(activity));
                    ad.show(activity);
                }
                return;
            }
            case 4:
                new DismissDialogRunnable(this.target, 2).run();
                return;
            case 5: {
                // Splash, Continue: after the wait, the interstitial if it came, otherwise straight on
                SplashActivity activity = (SplashActivity) this.target;
                Dialog dialog = activity.loadingDialog;
                // loadingDialog can be null here, so it is checked before dismissing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Cleared whichever branch runs next.
                activity.waitingForAd = false;
                // The ad is a static field, so it is shared across splash instances rather than
                // held per activity.
                if (SplashActivity.interstitialAd != null) {
                    activity.showInterstitialThenNavigate();
                } else {
                    activity.navigateNext();
                }
                return;
            }
            case 8:
                new HomeDialogDismissRunnable((HomeFragment) this.target, 1).run();
                return;
            default: {
                SettingsFragment fragment = (SettingsFragment) this.target;
                fragment.resumed = true;
            }
        }
    }
}
