/*
 * Receives the result of an interstitial ad load for an AnimationSettingsFragment and writes it
 * into that fragment's fields. On failure it clears the stored ad, resets the showing flag, closes
 * the loading dialog, continues to the animation and dismisses the fragment. On success it stores
 * the ad, closes the dialog, sets two static flags on AnimationPreviewActivity and asks the
 * fragment to show the ad.
 */
package app.ads;

import android.app.Dialog;
import android.util.Log;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final AnimationSettingsFragment owner;

    public AdLoadCallback(AnimationSettingsFragment animationSettingsFragment) {
        this.owner = animationSettingsFragment;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        AnimationSettingsFragment fragment = this.owner;
        Log.d(fragment.screenName, "Error while loading ad : " + adError.getMessage());
        fragment.interstitialAd = null;
        fragment.isAdShowing = false;
        Dialog dialog = fragment.loadingDialog;
        // The loading dialog may be null, so it is dismissed only when present; both callbacks
        // apply the same check.
        if (dialog != null) {
            dialog.dismiss();
        }

        // Without an ad the user still reaches the animation, and the fragment is dismissed only
        // after that call returns.
        fragment.proceedToAnimation();
        fragment.dismiss();
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        AnimationSettingsFragment fragment = this.owner;
        Log.d(fragment.screenName, "Ad was loaded.");
        fragment.interstitialAd = interstitialAd;
        Dialog dialog = fragment.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        // These static flags are set before the ad is shown, so AnimationPreviewActivity sees them
        // set to play and not downloaded.
        AnimationPreviewActivity.isDownloaded = false;
        AnimationPreviewActivity.playAnimation = true;
        fragment.showInterstitialAd();
    }
}
