/*
 * Handles full-screen events for an interstitial on the battery info screen. When the ad is
 * dismissed or fails to show, it clears the static isAdShowing flag and the shownAd slot. Only on
 * dismissal does it request a fresh interstitial, and only if remote config enables interstitials
 * and provides a key. The other callbacks just log.
 */
package app.callbacks;

import android.util.Log;

import androidx.annotation.NonNull;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryInfoActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Optional;

import app.interstitial.InterstitialAdManager;

public final class BatteryInfoAdCallback extends FullScreenContentCallback {
        public final BatteryInfoActivity activity;

        public BatteryInfoAdCallback(BatteryInfoActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onAdDismissedFullScreenContent() {

            Log.d("Ad-123", "Ad dismissed fullscreen content.");
            // Both fields are static, so clearing them here is seen by every screen that checks
            // for a showing or held ad.
            BatteryApplication.isAdShowing = false;
            InterstitialAdManager.shownAd = null;

            // A missing config, a missing setting or a null value all count as disabled through
            // orElse(false).
            boolean interstitialValue = Optional.ofNullable(BatteryApplication.remoteConfig)
                    .map(config -> config.interstitialSettings)
                    .map(RemoteDetailSettings::getValue)
                    .orElse(false);

            if (interstitialValue) {
                // isPresent is false when getKey returns null, which skips the load instead of
                // passing a null key.
                boolean interstitialKey = Optional.ofNullable(BatteryApplication.remoteConfig)
                        .map(config -> config.interstitialSettings)
                        .map(RemoteDetailSettings::getKey)
                        .isPresent();

                if (interstitialKey) {
                    // The manager uses the activity as its context; the key handed to loadAd comes
                    // from a third read of the static config.
                    InterstitialAdManager adManager = new InterstitialAdManager(activity);
                    Optional.ofNullable(BatteryApplication.remoteConfig)
                            .map(config -> config.interstitialSettings)
                            .ifPresent(setting -> adManager.loadAd(setting.getKey()));
                }
            }

        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError p0) {
            // Failure resets the same state as dismissal but does not preload a replacement ad.
            BatteryApplication.isAdShowing = false;
            Log.e("Ad-123", "Ad failed to show fullscreen content.");
            InterstitialAdManager.shownAd = null;
        }

        @Override
        public void onAdClicked() {
            Log.d("Ad-123", "Ad was clicked.");
        }

        @Override
        public void onAdImpression() {
            // Called when an impression is recorded for an ad.
            Log.d("Ad-123", "Ad recorded an impression.");
        }

        @Override
        public void onAdShowedFullScreenContent() {
            Log.d("Ad-123", "Ad showed fullscreen content.");
        }
    }
