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
        AnimationSettingsFragment.nativeAd = null;
        SetAnimationBottomBinding binding = owner.getBinding();
        if (binding != null) {
            SkeletonRelativeLayout skeletonLayout = binding.skeletonLayout;
            if (skeletonLayout != null) {
                skeletonLayout.stopLoading();
            }
        }
        SetAnimationBottomBinding binding2 = owner.getBinding();
        View view = binding2 != null ? binding2.adContainer : null;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        SetAnimationBottomBinding binding3 = owner.getBinding();
        View view2 = binding3 != null ? binding3.divider : null;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
        SetAnimationBottomBinding binding4 = owner.getBinding();
        View view3 = binding4 != null ? binding4.adView : null;
        if (view3 != null) {
            view3.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        AnimationSettingsFragment.nativeAd = null;
        Log.d("Ad-123", "Ad impression counted");
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    public final AnimationSettingsFragment owner;
}
