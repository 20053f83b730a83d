/*
 * Dispatches on kind to six steps, each casting the target to the class it needs. The steps are
 * closing the health tips screen behind the first-click interstitial, closing a dialog and
 * starting the set-wallpaper sheet's interstitial, marking a SettingsFragment resumed, or handing
 * off synchronously to TargetActionRunnable, DismissDialogRunnable or HomeDialogRefreshRunnable. A
 * target of the wrong class for its kind throws ClassCastException.
 */
package androidx.fragment.app;

import android.app.Dialog;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.HealthTipsActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.HomeDialogRefreshRunnable;
import app.ads.SetWallpaperBottomSheet;
import app.callbacks.DismissDialogRunnable;
import app.callbacks.HealthTipsFallbackAdCallback;
import app.callbacks.TargetActionRunnable;
import app.interstitial.InterstitialAdManager;

public final class BackAdRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public BackAdRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                // Health tips, back: the first-click interstitial, then close
                HealthTipsActivity activity = (HealthTipsActivity) this.target;
                Dialog dialog = activity.waiting_dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // pendingAd is read into a local, the activity finishes, and the ad is then shown
                // on it with HealthTipsFallbackAdCallback attached. With no ad, the screen just
                // closes and isAdShowing is left unchanged.
                InterstitialAd ad = InterstitialAdManager.pendingAd;
                activity.finish();
                if (ad != null) {
                    BatteryApplication.isAdShowing = true;
                    ad.setFullScreenContentCallback(new HealthTipsFallbackAdCallback(activity));
                    ad.show(activity);
                }
                return;
            }
            case 6:
                new TargetActionRunnable(this.target, 3).run();
                return;
            case 8:
                new DismissDialogRunnable(this.target, 5).run();
                return;
            case 9:
                new HomeDialogRefreshRunnable((HomeFragment) this.target, 1).run();
                return;
            case 10: {
                // Set-wallpaper sheet: the interstitial, then the wallpaper is set
                SetWallpaperBottomSheet sheet = (SetWallpaperBottomSheet) this.target;
                // The sheet's dialog is dismissed only if it exists, and showInterstitialAd runs
                // in either case.
                Dialog dialog = sheet.getAdLoadingDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                sheet.showInterstitialAd();
                return;
            }
            // Any kind without a case, such as 7, ends here and sets resumed on a SettingsFragment
            // target.
            default: {
                SettingsFragment fragment = (SettingsFragment) this.target;
                fragment.resumed = true;
            }
        }
    }
}
