/*
 * Reacts to native ad events for the charging history screen by updating the static
 * ChargingHistoryFragment.nativeAd and the fragment's view binding. When the ad fails to load, it
 * clears the static ad, stops the skeleton placeholder, and hides both ad slots and the content
 * layout. When an impression is counted, it clears the static ad as well. The binding field may be
 * null when the fragment's view is gone, so every view access is null-checked.
 */
package app.ads;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import app.binding.DashboardBinding;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.ChargingHistoryFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class ChargingHistoryAdListener extends AdListener {
    public final ChargingHistoryFragment chargingHistoryFragment;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The LoadAdError is not inspected, so every failure ends the same way. The skeleton is
        // stopped first so the placeholder does not keep animating while the ad containers
        // disappear.
        Log.d("Ad-123", "Ad load failed");
        ChargingHistoryFragment.nativeAd = null; // Reset the ad object
        DashboardBinding binding = chargingHistoryFragment.binding;
        if (binding != null) {
            SkeletonRelativeLayout skeletonLayout = binding.skeletonLayout;
            if (skeletonLayout != null) {
                skeletonLayout.stopLoading();
            }
        }

        // The binding is read again before each view instead of being held in one variable, so
        // each step handles a null binding on its own.
        binding = chargingHistoryFragment.binding;
        View adView = null;
        if (binding != null) {
            adView = binding.adView;
        }
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
        binding = chargingHistoryFragment.binding;
        View bottomAdView = null;
        if (binding != null) {
            bottomAdView = binding.bottomAdView;
        }
        if (bottomAdView != null) {
            bottomAdView.setVisibility(View.GONE);
        }

        // Hiding contentLayout removes the whole ad area, not just the two template slots.
        // NativeAdLoadedCallback sets it back to VISIBLE on a later successful load.
        binding = chargingHistoryFragment.binding;
        View contentLayout = null;
        if (binding != null) {
            contentLayout = binding.contentLayout;
        }
        if (contentLayout != null) {
            contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        // Nullify the ad object when the ad impression is counted
        ChargingHistoryFragment.nativeAd = null;
        Log.d("Ad-123", "Ad impression counted");
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
    }

    public ChargingHistoryAdListener(ChargingHistoryFragment chargingHistoryFragment) {
        this.chargingHistoryFragment = chargingHistoryFragment;
    }
}
