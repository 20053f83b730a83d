/*
 * Reacts to ad events for SetWallpaperBottomSheet. An impression or a failed load clears the
 * sheet's static nativeAd, and a failed load also stops the skeleton loader and hides the ad
 * views.
 */
package app.ads;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.binding.ClosingTypeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener {
    public final SetWallpaperBottomSheet owner;

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        SetWallpaperBottomSheet.nativeAd = null;
        Log.d("Ad-123", "Ad impression counted");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("Ad-123", "Ad load failed");
        SetWallpaperBottomSheet.nativeAd = null;
        SetWallpaperBottomSheet sheet = owner;
        // The binding is re-read before each step and a null is skipped, so a failure that arrives
        // once getBinding returns null only clears nativeAd.
        ClosingTypeBinding binding = sheet.getBinding();
        if (binding != null) {
            SkeletonRelativeLayout skeletonLayout = binding.skeletonLayout;
            if (skeletonLayout != null) {
                skeletonLayout.stopLoading();
            }
        }

        ClosingTypeBinding current = sheet.getBinding();
        // bottomTemplate, topTemplate and adContainer are set to GONE, which frees the space they
        // took in the layout.
        View adView = current != null ? current.bottomTemplate : null;
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }

        current = sheet.getBinding();
        View adPlaceholder = current != null ? current.topTemplate : null;
        if (adPlaceholder != null) {
            adPlaceholder.setVisibility(View.GONE);
        }

        current = sheet.getBinding();
        View adLabel = current != null ? current.adContainer : null;
        if (adLabel != null) {
            adLabel.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
    }

    public BannerAdListener(SetWallpaperBottomSheet owner) {
        this.owner = owner;
    }
}
