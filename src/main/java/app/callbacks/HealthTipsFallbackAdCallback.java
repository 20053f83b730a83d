/*
 * Handles full-screen callbacks for the interstitial held in InterstitialAdManager.pendingAd on
 * the health tips screen. Both dismissal and a failure to show clear pendingAd and the
 * application's ad-showing flag. Then, only if shownAd holds no ad, they preload a new
 * interstitial using the remote-config key. The two methods run the same checks in the same order,
 * and the other events only log.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.interstitial.InterstitialAdManager;
import app.config.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;

public final class HealthTipsFallbackAdCallback extends FullScreenContentCallback {
    /**
     * Context for the InterstitialAdManager created by the preload; fixed for the callback's
     * lifetime.
     */
    public final com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.HealthTipsActivity activity;

    public HealthTipsFallbackAdCallback(com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.HealthTipsActivity healthTipsActivity) {
        activity = healthTipsActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("ContentValues", "Ad dismissed fullscreen content.");
        // Clears the pending slot rather than shownAd, which this callback only reads.
        InterstitialAdManager.pendingAd = null;
        int i = 0;
        com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.isAdShowing = false;
        // If shownAd already holds an ad, the method returns before any config is read or any ad
        // is requested.
        if (InterstitialAdManager.shownAd != null) {
            return;
        }
        RemoteConfig remoteConfig = com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.remoteConfig;
        if (remoteConfig == null) {
            return;
        }
        com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings remoteDetailSettings = remoteConfig.interstitialSettings;
        // The flag turns on only when the settings exist and their value is true; missing settings
        // count as disabled.
        if (remoteDetailSettings != null && remoteDetailSettings.getValue()) {
            i = 1;
        }
        if (i == 0) {
            return;
        }
        // Config is read a second time before fetching the key, and a null at this point also ends
        // the method without loading.
        RemoteConfig latestConfig = com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.remoteConfig;
        if (latestConfig == null) {
            return;
        }
        com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings latestSettings = latestConfig.interstitialSettings;
        if (latestSettings == null) {
            return;
        }
        String key = latestSettings.getKey();
        if (key != null) {
            new InterstitialAdManager(activity).loadAd(key);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        Log.e("Ad-123", "Ad failed to show fullscreen content.");
        int i = 0;
        // isAdShowing is cleared before the slot check, so the flag is false on every failure
        // path, even when no preload follows.
        com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.isAdShowing = false;
        InterstitialAdManager.pendingAd = null;
        if (InterstitialAdManager.shownAd != null) {
            return;
        }
        RemoteConfig remoteConfig = com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.remoteConfig;
        if (remoteConfig == null) {
            return;
        }
        com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings remoteDetailSettings = remoteConfig.interstitialSettings;
        if (remoteDetailSettings != null && remoteDetailSettings.getValue()) {
            i = 1;
        }
        if (i == 0) {
            return;
        }
        RemoteConfig latestConfig = com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.remoteConfig;
        if (latestConfig == null) {
            return;
        }
        com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings latestSettings = latestConfig.interstitialSettings;
        if (latestSettings == null) {
            return;
        }
        String key = latestSettings.getKey();
        if (key != null) {
            new InterstitialAdManager(activity).loadAd(key);
        }
    }

    @Override
    public final void onAdClicked() {
        Log.d("Ad-123", "Ad was clicked.");
    }

    @Override
    public final void onAdImpression() {
        Log.d("Ad-123", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("Ad-123", "Ad showed fullscreen content.");
    }
}
