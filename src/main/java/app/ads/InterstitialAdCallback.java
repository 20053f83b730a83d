/*
 * Handles the full-screen events of an interstitial shown between an item click and its preview.
 * It keeps the fragment, source and animation id of that click. Both the dismiss path and the
 * show-failure path clear InterstitialAdManager.shownAd and the fullScreenAdShowing flag before
 * opening the preview, so the click reaches its preview either way. Only a dismissal goes on to
 * request the next interstitial.
 */
package app.ads;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.config.RemoteConfig;
import app.interstitial.InterstitialAdManager;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final AnimationsFragment fragment;
    public final String activityType;
    public final int animationId;

    @Override
    public final void onAdClicked() {
        // Log when the ad is clicked
        Log.d("Ad-123", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Log when the ad is dismissed. Set the ad reference to null so you
        // don't show the ad a second time.
        Log.d("Ad-123", "Ad dismissed fullscreen content.");
        InterstitialAdManager.shownAd = null;
        BatteryApplication.fullScreenAdShowing = false;

        this.fragment.openPreview(animationId, activityType);

        // shownAd was cleared above, so whether a new ad is requested depends only on the remote
        // interstitialSettings entry being present, with its value true and a non-null key.
        if (InterstitialAdManager.shownAd == null) {
            RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
            if (remoteConfig != null) {
                RemoteDetailSettings backupInterstitialAd = remoteConfig.interstitialSettings;
                boolean check = false;
                if (backupInterstitialAd != null && backupInterstitialAd.getValue()) {
                    check = true;
                }

                if (check) {
                    String interstitialId = backupInterstitialAd.getKey();
                    if (interstitialId != null) {
                        // requireActivity throws IllegalStateException if the fragment has been
                        // detached by the time the ad closes.
                        FragmentActivity activity = this.fragment.requireActivity();
                        (new InterstitialAdManager(activity)).loadAd(interstitialId);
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
        // This path requests no new ad; the failed ad is dropped and the preview still opens.
        InterstitialAdManager.shownAd = null;
        this.fragment.openPreview(animationId, activityType);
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

    public InterstitialAdCallback(AnimationsFragment fragment, String activityType, int animationId) {
        this.fragment = fragment;
        this.activityType = activityType;
        this.animationId = animationId;
    }
}
