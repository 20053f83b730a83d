package app.callbacks;

import android.util.Log;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.interstitial.InterstitialAdManager;
import app.config.RemoteConfig;

/**
 * A fullscreen content callback class that listens for various ad-related events.
 * Specifically, this callback handles lifecycle events such as when the ad is dismissed, clicked, or failed to show,
 * and can trigger additional actions such as loading a new ad based on remote configuration.
 */
public final class AdDismissCallback extends FullScreenContentCallback {

    /**
     * Used only as the context for loading the next interstitial after a dismissal.
     */
    public final DeviceInfoActivity activity;

    public AdDismissCallback(DeviceInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the ad is dismissed.
     * This method resets the ad state and tries loading a new interstitial ad if remote config allows.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        // The flags are reset every time, whether or not a new ad is loaded afterwards.
        Log.d("Ad-123", "Ad dismissed fullscreen content.");

        // Reset ad-related flags in BatteryApplication
        BatteryApplication.isInterstitialShowing = false;

        // Reset the shown ad in InterstitialAdManager
        InterstitialAdManager.shownAd = null;

        // Retrieve remote configuration to determine if a new ad should be loaded
        RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
        // A missing remote config or missing interstitial settings counts as disabled, so no new
        // ad is requested.
        boolean isAdKeySettingEnabled = remoteConfig != null &&
                (remoteConfig.interstitialSettings != null && remoteConfig.interstitialSettings.getValue());

        // If ad key setting is enabled in remote config, load a new ad
        if (isAdKeySettingEnabled) {
            if (remoteConfig != null) {
                // The ad is reloaded only when the setting is enabled and also has a non-null key;
                // an enabled setting without a key loads nothing. A failed show clears the same
                // state but never reloads.
                String adKeySettingKey = remoteConfig.interstitialSettings != null ? remoteConfig.interstitialSettings.getKey() : null;
                if (adKeySettingKey != null) {
                    // Use InterstitialAdManager to load the ad with the provided key
                    new InterstitialAdManager(activity).loadAd(adKeySettingKey);
                }
            }
        }
    }

    /**
     * Called when the ad failed to show.
     * Handles failure scenarios by updating the app's state and logging the error.
     *
     * @param error The error object containing details about why the ad failed to show.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // Set the ad state in BatteryApplication to not showing
        BatteryApplication.isInterstitialShowing = false;

        // Log the failure message with the ad tag
        Log.e("Ad-123", "Ad failed to show fullscreen content.");

        // Clear the shown ad reference in InterstitialAdManager
        InterstitialAdManager.shownAd = null;
    }

    /**
     * Called when the ad is clicked.
     * Logs the ad click event for tracking and debugging purposes.
     */
    @Override
    public final void onAdClicked() {
        // Log the click event with the ad tag
        Log.d("Ad-123", "Ad was clicked.");
    }

    /**
     * Called when the ad is shown in fullscreen mode.
     * Logs the event for tracking purposes.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        // Log the showing of the ad content in fullscreen
        Log.d("Ad-123", "Ad showed fullscreen content.");
    }

    /**
     * Called when the ad records an impression.
     * Logs the impression event for tracking and debugging purposes.
     */
    @Override
    public final void onAdImpression() {
        // Log the ad impression event with the ad tag
        Log.d("Ad-123", "Ad recorded an impression.");
    }
}
