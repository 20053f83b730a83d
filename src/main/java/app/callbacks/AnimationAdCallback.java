/*
 * Reacts to full-screen ad events on the animation preview screen by resetting the shared ad state
 * that InterstitialAdManager exposes as static fields. On dismissal, it also loads the next
 * interstitial, but only when remote config marks interstitials enabled and supplies a key. A
 * failure to show only resets the state and loads nothing; the other events only log.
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

public final class AnimationAdCallback extends FullScreenContentCallback {

    public final AnimationPreviewActivity activity;

    public AnimationAdCallback(AnimationPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("Ad-123", "Ad dismissed fullscreen content.");
        BatteryApplication.adShowing = false;
        // Clears the shared reference to the ad that was shown, so the app no longer treats this
        // ad as current.
        InterstitialAdManager.shownAd = null;

        RemoteConfig config = BatteryApplication.remoteConfig;
        RemoteDetailSettings adSettings = config != null ? config.interstitialSettings : null;

        // A missing remote config or missing interstitial settings counts as disabled, so no new
        // ad is loaded.
        boolean isAdEnabled = adSettings != null && adSettings.getValue();

        if (isAdEnabled) {
            String key = config != null && config.interstitialSettings != null
                    ? config.interstitialSettings.getKey()
                    : null;

            if (key != null) {
                // A new manager bound to this activity requests the next ad with the configured
                // key; a null key skips the load.
                new InterstitialAdManager(this.activity).loadAd(key);
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        // Clears the showing flag so the app no longer waits on an ad that never appeared; unlike
        // dismissal, no replacement is loaded here.
        BatteryApplication.adShowing = false;
        Log.e("Ad-123", "Ad failed to show fullscreen content.");
        InterstitialAdManager.shownAd = null;
    }

    @Override
    public void onAdImpression() {
        Log.d("Ad-123", "Ad recorded an impression.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("Ad-123", "Ad showed fullscreen content.");
    }

    @Override
    public void onAdClicked() {
        Log.d("Ad-123", "Ad was clicked.");
    }
}
