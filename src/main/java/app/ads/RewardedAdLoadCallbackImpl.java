/*
 * Handles the result of loading a rewarded ad for a RewardedAdFragment. On failure it logs the
 * error and clears the fragment's rewardedAd. If the fragment is still added, it also dismisses
 * its waitingDialog and shows a toast. On success it stores the ad and dismisses the dialog. If
 * the fragment is still added, it then attaches an AppOpenAdCallback, sets
 * BatteryApplication.isShowingFullScreenAd, dismisses the sheet and shows the ad with a
 * MultiTaskCallback built with code 2.
 */
package app.ads;

import android.app.Dialog;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.callbacks.MultiTaskCallback;
import app.billing.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdLoadCallbackImpl extends RewardedAdLoadCallback {
    public final RewardedAdFragment fragment;

    public RewardedAdLoadCallbackImpl(RewardedAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override  // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        String message = adError.toString();
        if(message != null) {
            Log.d(this.fragment.logTag, message);
        }

        // Cleared even when the fragment is detached, so no earlier ad stays on it.
        this.fragment.rewardedAd = null;
        // requireActivity throws on a detached fragment, so the UI steps run only while it is
        // added.
        if(this.fragment.isAdded()) {
            Dialog dialog = this.fragment.waitingDialog;
            if(dialog != null) {
                dialog.dismiss();
            }

            FragmentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            String text = this.fragment.getString(R.string.ad_is_not_available_yet);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            AppHelpers.showToast(activity, text);
        }
    }

    @Override  // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdLoaded(RewardedAd object) {
        RewardedAd ad = (RewardedAd)object;
        Intrinsics.checkNotNullParameter(ad, "ad");
        RewardedAdFragment rewardedAdFragment = this.fragment;
        Log.d(rewardedAdFragment.logTag, "Ad was loaded.");
        this.fragment.rewardedAd = ad;
        Dialog dialog = this.fragment.waitingDialog;
        if(dialog != null) {
            dialog.dismiss();
        }

        // A detached fragment keeps the stored ad, but nothing is shown, because requireActivity
        // would throw.
        if(!this.fragment.isAdded()) {
            return;
        }

        RewardedAd shownRewardedAd = this.fragment.rewardedAd;
        if(shownRewardedAd != null) {
            shownRewardedAd.setFullScreenContentCallback(new AppOpenAdCallback(this.fragment));
        }

        RewardedAd rewardedAd = this.fragment.rewardedAd;
        if(rewardedAd == null) {
            BatteryApplication.isShowingFullScreenAd = false;
            FragmentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            String text = this.fragment.getString(R.string.reward_is_not_granted);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            AppHelpers.showToast(activity, text);
            Log.d(this.fragment.logTag, "The rewarded ad wasn\'t ready yet.");
        }
        else {
            // The flag is set before the sheet is dismissed and the ad is shown on the fragment's
            // activity; the MultiTaskCallback is the listener show() takes for the earned reward.
            BatteryApplication.isShowingFullScreenAd = true;
            this.fragment.dismiss();
            rewardedAd.show(this.fragment.requireActivity(), new MultiTaskCallback(this.fragment, 2));
        }
    }
}
