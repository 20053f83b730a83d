/*
 * Ends an AnimationSettingsFragment's rewarded interstitial and lets its flow continue. Whether
 * the ad is dismissed or fails to show, the callback drops the fragment's ad reference, clears its
 * showing flag and calls proceedToAnimation. The remaining events only write a log line, using the
 * fragment's screenName as the tag.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class AdControllerFullScreenCallback extends FullScreenContentCallback {

    /**
     * Fragment whose ad fields are reset and whose flow is resumed; it also supplies the log tag.
     */
    public final AnimationSettingsFragment owner;

    public AdControllerFullScreenCallback(AnimationSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        Log.d(this.owner.screenName, "Ad was clicked.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d(this.owner.screenName, "Ad dismissed fullscreen content.");
        // Both fields are reset before proceedToAnimation, so that method sees no ad held and none
        // showing.
        owner.rewardedInterstitialAd = null;
        owner.isAdShowing = false;
        owner.proceedToAnimation();

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Throws if the SDK passes a null error, before any state is touched.
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.e(owner.screenName, "Ad failed to show fullscreen content.");
        owner.rewardedInterstitialAd = null;
        owner.isAdShowing = false;
        // Failure takes the same path as dismissal, so the animation goes ahead whether or not the
        // ad was seen.
        owner.proceedToAnimation();

    }

    @Override
    public void onAdImpression() {
        Log.d(owner.screenName, "Ad recorded an impression.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d(owner.screenName, "Ad showed fullscreen content.");
    }


}
