/*
 * For kind 2 it runs TargetActionRunnable with kind 0. Every other kind closes the wallpaper
 * preview and shows the interstitial held in InterstitialAdManager.shownAd, if any. Showing sets
 * isAdShowing and sets AdCounters.interstitialClickCount to 1. The attached callback clears
 * shownAd and the flag when the ad ends, and loads a replacement only after a normal dismissal.
 */
package androidx.core.app;

import android.app.Dialog;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.callbacks.TargetActionRunnable;
import app.config.RemoteConfig;
import app.interstitial.InterstitialAdManager;
import counters.AdCounters;

public final class RepeatingAdRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public RepeatingAdRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                new TargetActionRunnable(this.target, 0).run();
                return;
            default: {
                // Wallpaper preview, back: the repeating interstitial, then close
                WallpaperPreviewActivity activity = (WallpaperPreviewActivity) this.target;
                Dialog dialog = activity.adLoadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Read once into a local before finish, so the null check, the callback and the
                // show all act on one ad.
                InterstitialAd ad = InterstitialAdManager.shownAd;
                activity.finish();
                if (ad != null) {
                    BatteryApplication.isAdShowing = true;
                    AdCounters.interstitialClickCount = 1;
                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            InterstitialAdManager.shownAd = null;
                            BatteryApplication.isAdShowing = false;
                            RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
                            RemoteDetailSettings setting = remoteConfig != null ? remoteConfig.inAppInterstitial : null;
                            // A new ad loads only when remote config exists and its
                            // inAppInterstitial setting is on with a non-null key. The application
                            // context is used because the activity has already been finished.
                            if (setting != null && setting.getValue() && setting.getKey() != null) {
                                new InterstitialAdManager(activity.getApplicationContext()).loadAd(setting.getKey());
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show clears the ad and the flag but loads no replacement.
                            InterstitialAdManager.shownAd = null;
                            BatteryApplication.isAdShowing = false;
                        }
                    });
                    ad.show(activity);
                }
            }
        }
    }
}
