/*
 * Full-screen callback for interstitials shown from the battery usage screen. Dismissal and a
 * failure to show both reset BatteryApplication.isAdShowing and the static
 * InterstitialAdManager.shownAd. Only dismissal preloads the next interstitial, and only when
 * remote config turns interstitials on and supplies a key. Clicks, impressions and showing are
 * only logged.
 */
package app.callbacks;

import android.util.Log;

import app.interstitial.InterstitialAdManager;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryUsageActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryUsageAdCallback extends FullScreenContentCallback {

    public final BatteryUsageActivity activity;

    public BatteryUsageAdCallback(BatteryUsageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        Log.d("Ad-123", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("Ad-123", "Ad dismissed fullscreen content.");
        BatteryApplication.isAdShowing = false;
        InterstitialAdManager.shownAd = null;
        // The outer check reads the on/off value and the inner check reads the key, each repeating
        // the null chain. A null remoteConfig, null settings or null key skips the reload without
        // any error.
        if (BatteryApplication.remoteConfig != null && BatteryApplication.remoteConfig.interstitialSettings != null && BatteryApplication.remoteConfig.interstitialSettings.getValue()) {
            if (BatteryApplication.remoteConfig != null && BatteryApplication.remoteConfig.interstitialSettings != null && BatteryApplication.remoteConfig.interstitialSettings.getKey() != null) {
                new InterstitialAdManager(activity).loadAd(BatteryApplication.remoteConfig.interstitialSettings.getKey());
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "p0");
        // Unlike dismissal, a failure to show starts no new load, so shownAd stays null until
        // another path loads one.
        BatteryApplication.isAdShowing = false;
        Log.e("Ad-123", "Ad failed to show fullscreen content.");
        InterstitialAdManager.shownAd = null;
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
