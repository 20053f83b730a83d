/*
 * Handles native ad events for the battery screen. On a failed load it clears the static nativeAd
 * slot on BatteryFragment, stops the skeleton loading animation and hides three ad views: the
 * native ad layout, the template container and the placeholder. On an impression it clears that
 * same slot too. Every view step rereads the fragment's binding, so once the binding is gone the
 * views are left untouched.
 */
package app.ads;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import app.binding.BatteryBinding;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.BatteryFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BatteryAdListener extends AdListener {
    public final BatteryFragment batteryFragment;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("Ad-123", "Ad load failed");
        BatteryFragment.nativeAd = null; // Reset the ad object
        BatteryBinding binding = batteryFragment.binding;
        // The binding is null when the fragment has no view, so each block below checks it and
        // skips that view instead of throwing.
        if (binding != null) {
            SkeletonRelativeLayout skeletonLayout = binding.skeletonLayout;
            if (skeletonLayout != null) {
                skeletonLayout.stopLoading();
            }
        }

        binding = batteryFragment.binding;
        View adLayout = null;
        if (binding != null) {
            adLayout = binding.nativeAdLayout;
        }
        if (adLayout != null) {
            adLayout.setVisibility(View.GONE);
        }

        binding = batteryFragment.binding;
        View adSpacer = null;
        if (binding != null) {
            adSpacer = binding.templateContainer;
        }
        if (adSpacer != null) {
            adSpacer.setVisibility(View.GONE);
        }

        binding = batteryFragment.binding;
        View adView = null;
        if (binding != null) {
            adView = binding.placeholderView;
        }
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        // Clears the same static slot as a failed load does, once the ad has been counted as seen.
        BatteryFragment.nativeAd = null;
        Log.d("Ad-123", "Ad impression counted");
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
    }

    public BatteryAdListener(BatteryFragment batteryFragment) {
        this.batteryFragment = batteryFragment;
    }
}
