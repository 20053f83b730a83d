package app.ads;

import android.util.Log;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.google.android.gms.ads.FullScreenContentCallback;

// Callback for handling app open ad events
public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final RewardedAdFragment parent;

    @Override
    public final void onAdClicked() {
        // Log when the ad is clicked
        Log.d(parent.logTag, "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        BatteryApplication.fullScreenAdShowing = false;

        // Log when the ad is dismissed. Set the ad reference to null so you
        // don't show the ad a second time.
        Log.d(parent.logTag, "Ad dismissed fullscreen content.");
        parent.rewardedAd = null;
    }

    @Override
    public final void onAdImpression() {
        // Log when an impression is recorded
        Log.d(parent.logTag, "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Log when the ad is showed fullscreen content.
        Log.d(parent.logTag, "Ad showed fullscreen content.");
    }

    public AppOpenAdCallback(RewardedAdFragment parent) {
        this.parent = parent;
    }
}
