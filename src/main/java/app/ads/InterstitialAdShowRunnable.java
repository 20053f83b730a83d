/*
 * Follows the same flow as the pending-ad runnable, but reads InterstitialAdManager.shownAd. It
 * dismisses the fragment's waitingDialog and opens the animation preview for animationId with
 * activity type "app". When an ad is present, it sets BatteryApplication.isShowingFullScreenAd,
 * sets AdCounters.interstitialClickCount to 1, opens the preview, shows the ad on the fragment's
 * activity, and attaches an InterstitialAdCallback that gets the fragment, the activity type and
 * the animation id.
 */
package app.ads;

import android.app.Dialog;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.interstitial.InterstitialAdManager;
import counters.AdCounters;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdShowRunnable implements Runnable {
    public final AnimationsFragment fragment;
    public final String activityType;
    public final int animationId;

    public InterstitialAdShowRunnable(AnimationsFragment fragment, int animationId) {
        this.fragment = fragment;
        this.activityType = "app";
        this.animationId = animationId;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        String activityType = this.activityType;
        Intrinsics.checkNotNullParameter(activityType, "$activitytype");
        Dialog dialog = this.fragment.waitingDialog;
        // Throws an uninitialized-property error named waiting_dialog when the dialog was never
        // assigned.
        if(dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
            throw null;
        }
        dialog.dismiss();
        InterstitialAd interstitialAd = InterstitialAdManager.shownAd;
        if(interstitialAd != null) {
            BatteryApplication.isShowingFullScreenAd = true;
            AdCounters.interstitialClickCount = 1;
            AnimationsFragment animationsFragment = this.fragment;
            // The preview opens before show() so the ad appears over it. The field is read again
            // before show and before attaching the callback, and each step is skipped if it is
            // null by then.
            animationsFragment.openPreview(this.animationId, activityType);
            interstitialAd = InterstitialAdManager.shownAd;
            if(interstitialAd != null) {
                interstitialAd.show(this.fragment.requireActivity());
            }

            interstitialAd = InterstitialAdManager.shownAd;
            if(interstitialAd != null) {
                AnimationsFragment callbackFragment = this.fragment;
                interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(callbackFragment, activityType, this.animationId));
            }

            return;
        }

        // Without a shown ad the preview still opens, just with no ad and no counter change.
        this.fragment.openPreview(this.animationId, activityType);
    }
}
