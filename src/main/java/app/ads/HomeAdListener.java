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
        HomeFragment.nativeAd = null;
        HomeFragment.adPending = false;
        LoadingBinding binding = HomeFragment.binding;
        if (binding != null) {
            SkeletonRelativeLayout skeletonLayout = binding.skeletonLayout;
            if (skeletonLayout != null) {
                skeletonLayout.stopLoading();
            }
        }
        LoadingBinding binding2 = HomeFragment.binding;
        View view = binding2 == null ? null : binding2.adView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        LoadingBinding binding3 = HomeFragment.binding;
        View view2 = binding3 == null ? null : binding3.bottomAdView;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
        LoadingBinding binding4 = HomeFragment.binding;
        View view3 = binding4 == null ? null : binding4.nativeAdContainer;
        if (view3 == null) {
            return;
        }
        view3.setVisibility(View.GONE);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        HomeFragment.nativeAd = null;
        Log.d("Ad-123", "Ad impression counted");
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

}
