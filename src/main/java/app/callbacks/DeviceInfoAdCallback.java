/*
 * Handles full-screen events for an interstitial shown over the device info screen. Click,
 * impression and show events are only logged. Dismissal and failure to show take the same path.
 * Each clears the shared pending ad in InterstitialAdManager and the application-wide isAdShowing
 * flag. Then, if no ad is held in InterstitialAdManager.shownAd and the remote config enables
 * interstitials with a non-null key, it starts loading a fresh interstitial with the activity as
 * context.
 */
package app.callbacks;

import android.util.Log;

import app.config.RemoteConfig;
import app.interstitial.InterstitialAdManager;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoAdCallback extends FullScreenContentCallback {
    /**
     * Context handed to InterstitialAdManager when a replacement ad is requested after dismissal
     * or failure.
     */
    public final DeviceInfoActivity activity;

    public DeviceInfoAdCallback(DeviceInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        Log.d("Ad-123", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("ContentValues", "Ad dismissed fullscreen content.");
        // Dropping the pending ad first means the screens that check pendingAd no longer treat
        // this used ad as ready to show.
        InterstitialAdManager.pendingAd = null;
        BatteryApplication.isAdShowing = false;
        // A reload is requested only when no ad is held in shownAd; when one is held, nothing new
        // is loaded here.
        if (InterstitialAdManager.shownAd == null) {
            RemoteConfig rc = BatteryApplication.remoteConfig;
            // A missing config or settings object counts as disabled, so a null remote config
            // never starts a load.
            boolean interstitialEnable = rc != null && rc.interstitialSettings != null && rc.interstitialSettings.getValue();
            if (interstitialEnable) {
                RemoteConfig latestConfig = BatteryApplication.remoteConfig;
                if (latestConfig != null && latestConfig.interstitialSettings != null) {
                    String key = latestConfig.interstitialSettings.getKey();
                    if (key != null) new InterstitialAdManager(this.activity).loadAd(key);
                }
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Kotlin's parameter check throws if a null error is passed in.
        Intrinsics.checkNotNullParameter(adError, "p0");
        Log.e("Ad-123", "Ad failed to show fullscreen content.");
        // Same recovery as dismissal: the ad never appeared, so the showing flag and pending ad
        // are reset and a reload may start.
        BatteryApplication.isAdShowing = false;
        InterstitialAdManager.pendingAd = null;
        if (InterstitialAdManager.shownAd == null) {
            RemoteConfig rc = BatteryApplication.remoteConfig;
            boolean interstitialEnable = rc != null && rc.interstitialSettings != null && rc.interstitialSettings.getValue();
            if (interstitialEnable) {
                RemoteConfig latestConfig = BatteryApplication.remoteConfig;
                if (latestConfig != null && latestConfig.interstitialSettings != null) {
                    String key = latestConfig.interstitialSettings.getKey();
                    if (key != null) new InterstitialAdManager(this.activity).loadAd(key);
                }
            }
        }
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
