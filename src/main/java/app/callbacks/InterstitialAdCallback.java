/*
 * Reacts to full-screen interstitial events on the animation preview screen. Dismissal and failure
 * to show run the same steps. Each clears the pending ad and the showing flag. It then loads a new
 * interstitial, but only when no shown ad is held and remote config marks interstitials enabled
 * with a non-null key. The other events only log.
 */
package app.callbacks;

import android.util.Log;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.interstitial.InterstitialAdManager;
import app.config.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdCallback extends FullScreenContentCallback {

    public final AnimationPreviewActivity activity;

    public InterstitialAdCallback(AnimationPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("ContentValues", "Ad dismissed fullscreen content.");
        // Clears the pending ad first, so the manager no longer holds an ad that has already been
        // used.
        InterstitialAdManager.pendingAd = null;
        BatteryApplication.adShowing = false;

        // A non-null shownAd skips the reload, so no second ad is requested while one is still
        // held.
        if (InterstitialAdManager.shownAd == null) {
            RemoteConfig config = BatteryApplication.remoteConfig;
            RemoteDetailSettings adSettings =
                    (config != null) ? config.interstitialSettings : null;

            if (adSettings != null && adSettings.getValue()) {
                RemoteConfig latestConfig = BatteryApplication.remoteConfig;
                RemoteDetailSettings settings =
                        (latestConfig != null) ? latestConfig.interstitialSettings : null;

                // The key is read from the current remote config; a null settings object or a null
                // key means nothing is loaded.
                String key = (settings != null) ? settings.getKey() : null;

                if (key != null) {
                    new InterstitialAdManager(activity).loadAd(key);
                }
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        Log.e("Ad-123", "Ad failed to show fullscreen content.");
        BatteryApplication.adShowing = false;
        // Failure clears the same state as dismissal, so a failed ad does not block future ads.
        InterstitialAdManager.pendingAd = null;

        if (InterstitialAdManager.shownAd == null) {
            RemoteConfig config = BatteryApplication.remoteConfig;
            RemoteDetailSettings adSettings =
                    (config != null) ? config.interstitialSettings : null;

            if (adSettings != null && adSettings.getValue()) {
                RemoteConfig latestConfig = BatteryApplication.remoteConfig;
                RemoteDetailSettings settings =
                        (latestConfig != null) ? latestConfig.interstitialSettings : null;

                String key = (settings != null) ? settings.getKey() : null;

                if (key != null) {
                    // Even after a failure, a new ad is requested when config allows it, so a
                    // replacement can be ready for the next show.
                    new InterstitialAdManager(activity).loadAd(key);
                }
            }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("Ad-123", "Ad showed fullscreen content.");
    }

    @Override
    public void onAdImpression() {
        Log.d("Ad-123", "Ad recorded an impression.");
    }

    @Override
    public void onAdClicked() {
        Log.d("Ad-123", "Ad was clicked.");
    }
}
