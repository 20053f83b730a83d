/*
 * Dispatches on kind to one of four screen steps: starting the splash interstitial load, marking
 * the wallpaper preview active, or handing off to DismissDialogRunnable or
 * HomeDialogDismissRunnable. The target is cast per case, so it must be the class the chosen kind
 * expects.
 */
package androidx.activity;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.HomeDialogDismissRunnable;
import app.callbacks.DismissDialogRunnable;
import app.callbacks.SplashInterstitialAdCallback;

public final class ScreenActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ScreenActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                // Splash: the interstitial shown once the progress completes
                SplashActivity activity = (SplashActivity) this.target;
                // The load is asynchronous, so run returns at once and
                // SplashInterstitialAdCallback receives the loaded ad or the failure later. The ad
                // unit comes from the inter_interstitial string resource, and each call builds a
                // fresh AdRequest.
                InterstitialAd.load(activity, activity.getString(R.string.inter_interstitial), new AdRequest.Builder().build(), new SplashInterstitialAdCallback(activity));
                return;
            }
            case 6: {
                WallpaperPreviewActivity activity = (WallpaperPreviewActivity) this.target;
                activity.isActive = true;
                return;
            }
            case 7:
                new DismissDialogRunnable(this.target, 5).run();
                return;
            // Every kind other than 5, 6 and 7 lands here, so the target must then be a
            // HomeFragment.
            default:
                new HomeDialogDismissRunnable((HomeFragment) this.target, 1).run();
        }
    }
}
