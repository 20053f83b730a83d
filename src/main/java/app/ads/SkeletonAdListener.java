/*
 * Handles the native ad load for AnimationSettingsFragment through the ads SDK's listener. When a
 * load fails, it clears the fragment's static nativeAd. It also stops the skeleton shimmer and
 * hides the ad container, the divider and the ad view, so the bottom sheet shows no empty ad area.
 * After a recorded impression it drops the stored ad. Views are read from the owner's binding at
 * call time, and any that are missing are skipped.
 */
package app.ads;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import app.binding.SetAnimationBottomBinding;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class SkeletonAdListener extends AdListener {

    public SkeletonAdListener(AnimationSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("Ad-123", "Ad load failed");
        // Cleared before the view work, so the static state is reset even if the binding is gone.
        AnimationSettingsFragment.nativeAd = null;
        // A null binding skips every view update below without error.
        SetAnimationBottomBinding binding = owner.getBinding();
        if (binding != null) {
            SkeletonRelativeLayout skeletonLayout = binding.skeletonLayout;
            if (skeletonLayout != null) {
                skeletonLayout.stopLoading();
            }
        }
        View view = binding != null ? binding.adContainer : null;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // The divider is hidden along with the ad so no separator line is left on its own.
        View dividerView = binding != null ? binding.divider : null;
        if (dividerView != null) {
            dividerView.setVisibility(View.GONE);
        }
        View adView = binding != null ? binding.adView : null;
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        // Drops the static reference once the SDK reports the impression.
        AnimationSettingsFragment.nativeAd = null;
        Log.d("Ad-123", "Ad impression counted");
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    /**
     * Fragment whose binding supplies the views to hide; it is read only in onAdFailedToLoad.
     */
    public final AnimationSettingsFragment owner;
}
