package app.ads;

import android.util.Log;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.config.RemoteConfig;
import app.interstitial.InterstitialAdManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for the pending interstitial. The fragment is used only as the context for reloading a
 * replacement.
 */
public final class DefaultAdCallback extends FullScreenContentCallback {
    public final AnimationsFragment fragment;

    @Override
    public final void onAdClicked() {
        // Log when the ad is clicked
        Log.d("Ad-123", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Log when the ad is dismissed. Set the ad reference to null so you
        // don't show the ad a second time.
        Log.d("ContentValues", "Ad dismissed fullscreen content.");
        InterstitialAdManager.pendingAd = null;
        // fullScreenAdShowing is reset on both dismissal and failure, so it never stays true after
        // this ad ends.
        BatteryApplication.fullScreenAdShowing = false;

        // Logic to fallback to a backup interstitial ad after the primary ad is dismissed
        // Only proceed if no shown ad is available and backup interstitial ads are enabled
        if (InterstitialAdManager.shownAd == null) {
            // A reload needs remote config, enabled interstitialSettings and a non-null key. If
            // any of these is missing, no reload happens.
            RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
            if (remoteConfig != null) {
                RemoteDetailSettings backupInterstitialAd = remoteConfig.interstitialSettings;
                if (backupInterstitialAd != null && backupInterstitialAd.getValue()) {
                    // Retrieve the ad unit ID and load the backup interstitial ad
                    String backupInterstitialId = backupInterstitialAd.getKey();
                    if (backupInterstitialId != null) {
                        // The setting's key is used as the ad unit id. A new InterstitialAdManager
                        // is built per load, and requireContext throws if the fragment is detached
                        // by then.
                        new InterstitialAdManager(this.fragment.requireContext()).loadAd(backupInterstitialId);
                    }
                }
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError p0) {
        // Log when the ad fails to show
        Intrinsics.checkNotNullParameter(p0, "p0");
        Log.e("Ad-123", "Ad failed to show fullscreen content.");
        BatteryApplication.fullScreenAdShowing = false;
        // Unlike InterstitialAdCallback, nothing is opened here. Only state is reset and a reload
        // is tried.
        InterstitialAdManager.pendingAd = null;
        // Conditional logic to fallback to a backup interstitial ad if the current ad fails to show
        if (InterstitialAdManager.shownAd == null) {
            RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
            if (remoteConfig != null) {
                // Check if backup interstitial ads are enabled
                RemoteDetailSettings backupInterstitialAd = remoteConfig.interstitialSettings;
                if (backupInterstitialAd != null && backupInterstitialAd.getValue()) {
                    // Load the backup interstitial ad dynamically
                    String backupInterstitialId = backupInterstitialAd.getKey();
                    if (backupInterstitialId != null) {
                        new InterstitialAdManager(this.fragment.requireContext()).loadAd(backupInterstitialId);
                    }
                }
            }
        }
    }

    @Override
    public final void onAdImpression() {
        // Log when an impression is recorded
        Log.d("Ad-123", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Log when the ad is showed fullscreen content.
        Log.d("Ad-123", "Ad showed fullscreen content.");
    }

    public DefaultAdCallback(AnimationsFragment fragment) {
        this.fragment = fragment;
    }
}
