/*
 * Reacts to full-screen interstitial events on the health tips screen by resetting shared ad state
 * in InterstitialAdManager and the application class. After dismissal it clears the shown-ad slot
 * and the ad-showing flag, then preloads a fresh interstitial when remote config enables it. A
 * failure to show clears the same state without preloading, and the remaining events only log.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.interstitial.InterstitialAdManager;
import app.config.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;

public final class HealthTipsAdCallback extends FullScreenContentCallback {
    /**
     * Used only as the Context for the preload after dismissal.
     */
    public final com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.HealthTipsActivity activity;

    public HealthTipsAdCallback(com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.HealthTipsActivity healthTipsActivity) {
        activity = healthTipsActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("Ad-123", "Ad dismissed fullscreen content.");
        // The slot is cleared before the config check, so the old ad never blocks the preload
        // below.
        InterstitialAdManager.shownAd = null;
        int i2 = 0;
        com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.isAdShowing = false;
        if (InterstitialAdManager.shownAd != null) {
            return;
        }

        // Preloading needs the config present, interstitialSettings present and its value true;
        // any gap returns quietly.
        RemoteConfig remoteConfig = com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.remoteConfig;
        if (remoteConfig != null) {
            com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings remoteDetailSettings = remoteConfig.interstitialSettings;
            if (remoteDetailSettings != null && remoteDetailSettings.getValue()) {
                i2 = 1;
            }
        }
        if (i2 == 0) {
            return;
        }
        RemoteConfig latestConfig = com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.remoteConfig;
        if (latestConfig == null) {
            return;
        }
        com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings remoteDetailSettings = latestConfig.interstitialSettings;
        if (remoteDetailSettings == null) {
            return;
        }
        // A null key means there is no ad unit to request, so nothing loads.
        String key = remoteDetailSettings.getKey();
        if (key != null) {
            new InterstitialAdManager(activity).loadAd(key);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        // Unlike dismissal, a show failure leaves the slot empty with no new ad requested.
        com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.isAdShowing = false;
        Log.e("Ad-123", "Ad failed to show fullscreen content.");
        InterstitialAdManager.shownAd = null;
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
