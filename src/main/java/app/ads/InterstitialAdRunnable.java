/*
 * Dismisses the fragment's waitingDialog, then opens the animation preview for animationId, always
 * with the activity type "app". When InterstitialAdManager.pendingAd holds an ad, it also sets
 * BatteryApplication.isShowingFullScreenAd, opens the preview first, shows the ad on the
 * fragment's activity, and then attaches a DefaultAdCallback for the fragment.
 */
package app.ads;

import android.app.Dialog;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.interstitial.InterstitialAdManager;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdRunnable implements Runnable {
    public final AnimationsFragment fragment;
    public final String activityType;
    public final int animationId;

    public InterstitialAdRunnable(AnimationsFragment fragment, int animationId) {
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
        // A null waitingDialog means the property was never assigned, so this throws an
        // uninitialized-property error named waiting_dialog instead of carrying on.
        if(dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
            throw null;
        }
        dialog.dismiss();
        InterstitialAd interstitialAd = InterstitialAdManager.pendingAd;
        if(interstitialAd != null) {
            BatteryApplication.isShowingFullScreenAd = true;
            AnimationsFragment animationsFragment = this.fragment;
            animationsFragment.openPreview(this.animationId, activityType);
            // The shared field is read again before each use instead of reusing the local, so if
            // it is null at that point the step is skipped.
            interstitialAd = InterstitialAdManager.pendingAd;
            if(interstitialAd != null) {
                interstitialAd.show(this.fragment.requireActivity());
            }

            interstitialAd = InterstitialAdManager.pendingAd;
            if(interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new DefaultAdCallback(this.fragment));
            }

            return;
        }

        // With no pending ad the user still reaches the preview, just without an ad.
        this.fragment.openPreview(this.animationId, activityType);
    }
}
