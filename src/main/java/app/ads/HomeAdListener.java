/*
 * Handles the home screen's native ad load through the ads SDK's listener, working only on static
 * fields of HomeFragment. When a load fails, it clears the held native ad and the pending flag. It
 * stops the skeleton shimmer and hides the three ad views so that no empty slots stay on screen.
 * When an impression is recorded, it drops the stored native ad. Both handlers read
 * HomeFragment.binding at call time, so a null binding simply skips the view updates.
 */
package app.ads;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import app.binding.LoadingBinding;
import databinding.FragmentHomeBinding;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class HomeAdListener extends AdListener {

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("Ad-123", "Ad load failed");
        // These reset even when no binding exists, so the static state is consistent on failure.
        HomeFragment.nativeAd = null;
        HomeFragment.adPending = false;
        LoadingBinding binding = HomeFragment.binding;
        if (binding != null) {
            SkeletonRelativeLayout skeletonLayout = binding.skeletonLayout;
            if (skeletonLayout != null) {
                // Stops the placeholder shimmer, which would otherwise keep running in place of
                // the ad.
                skeletonLayout.stopLoading();
            }
        }
        View view = binding == null ? null : binding.adView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        View bottomAdView = binding == null ? null : binding.bottomAdView;
        if (bottomAdView != null) {
            bottomAdView.setVisibility(View.GONE);
        }
        View nativeAdContainer = binding == null ? null : binding.nativeAdContainer;
        // The last view is the native ad container; when it is missing the method ends, since
        // nothing else remains to hide.
        if (nativeAdContainer == null) {
            return;
        }
        nativeAdContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        // Clears the static reference once the SDK counts an impression.
        HomeFragment.nativeAd = null;
        Log.d("Ad-123", "Ad impression counted");
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

}
