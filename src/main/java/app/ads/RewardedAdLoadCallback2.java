/*
 * Receives the result of loading a rewarded interstitial ad for the animation settings fragment
 * and updates the fragment's ad state in both cases. On failure it clears the stored ad, closes
 * the loading dialog, flags the preview activity to play the animation and dismisses the fragment.
 * On success it stores the ad and attaches a full-screen callback bound to the same fragment.
 */
package app.ads;

import android.app.Dialog;
import android.util.Log;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class RewardedAdLoadCallback2 extends RewardedInterstitialAdLoadCallback {
    public final AnimationSettingsFragment fragment;

    public RewardedAdLoadCallback2(AnimationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String error = loadAdError.toString();
        if (error != null) {
            Log.d(fragment.tag, "Rewarded Ad Error : ".concat(error));
        }
        // On failure the fragment is left holding no ad and not marked as showing one, and then
        // the preview activity is set to play immediately with its downloaded flag cleared.
        fragment.rewardedInterstitialAd = null;
        fragment.isAdShowing = false;
        Dialog loadingDialog = fragment.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        AnimationPreviewActivity.isDownloaded = false;
        AnimationPreviewActivity.playAnimation = true;
        fragment.dismiss();
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        Log.d(fragment.tag, "Rewarded Ad was loaded.");
        fragment.isAdShowing = false;
        fragment.rewardedInterstitialAd = rewardedInterstitialAd;
        Dialog loadingDialog = fragment.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The ad is read back from the fragment field just assigned. If it is null, the fragment's
        // onRewardedAdMissing handles the case instead of a callback being attached.
        RewardedInterstitialAd rewardedAd = fragment.rewardedInterstitialAd;
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new AdControllerFullScreenCallback(fragment));
        } else {
            fragment.onRewardedAdMissing();
        }
    }
}
