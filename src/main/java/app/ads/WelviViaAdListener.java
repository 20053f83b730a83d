package app.ads;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import app.binding.DashboardBinding;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.WelviViaFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class WelviViaAdListener extends AdListener {
    public final WelviViaFragment welviViaFragment;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("Ad-123", "Ad load failed");
        WelviViaFragment.nativeAd = null; // Reset the ad object
        DashboardBinding binding = welviViaFragment.binding;
        if (binding != null) {
            SkeletonRelativeLayout skeletonLayout = binding.skeletonLayout;
            if (skeletonLayout != null) {
                skeletonLayout.stopLoading();
            }
        }

        binding = welviViaFragment.binding;
        View adView = null;
        if (binding != null) {
            adView = binding.adView;
        }
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
        binding = welviViaFragment.binding;
        View bottomAdView = null;
        if (binding != null) {
            bottomAdView = binding.bottomAdView;
        }
        if (bottomAdView != null) {
            bottomAdView.setVisibility(View.GONE);
        }

        binding = welviViaFragment.binding;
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
        WelviViaFragment.nativeAd = null;
        Log.d("Ad-123", "Ad impression counted");
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
    }

    public WelviViaAdListener(WelviViaFragment welviViaFragment) {
        this.welviViaFragment = welviViaFragment;
    }
}
