/*
 * Reacts to native ad lifecycle events for one ad row of AnimationAdapter. It switches that row
 * between the loading skeleton, the ad template and the fallback animation card, and updates the
 * adapter's shared ad state.
 */
package app.animation;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdStateListener extends AdListener {
    public final AnimationAdapter adapter;
    public final AnimationAdapter.AdViewHolder holder;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure the cached ad is cleared and isAdLoading is reset, so the next ad bind starts
        // a new request; until then this row shows the fallback card and its animation.
        Log.d("Ad-123", "Ad load failed");
        this.adapter.nativeAd = null;
        SkeletonRelativeLayout skeleton = this.holder.skeletonLayout;
        if (skeleton != null) {
            skeleton.stopLoading();
        }
        this.holder.skeletonLayout.setVisibility(View.GONE);
        this.holder.templateView.setVisibility(View.GONE);
        this.holder.imageCard.setVisibility(View.VISIBLE);
        this.holder.adAnimation.setVisibility(View.VISIBLE);
        this.adapter.isAdLoading = false;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        // With refreshOnImpression the shared ad is dropped once counted, so the next ad slot
        // bound requests a fresh one; in either case this row now shows the template in place of
        // the card and skeleton.
        if (this.adapter.refreshOnImpression) {
            this.adapter.isAdLoading = false;
            this.adapter.nativeAd = null;
        }
        this.holder.imageCard.setVisibility(View.GONE);
        this.holder.nativeContainer.setVisibility(View.VISIBLE);
        SkeletonRelativeLayout skeleton = this.holder.skeletonLayout;
        if (skeleton != null) {
            skeleton.stopLoading();
        }
        View view2 = this.holder.skeletonLayout;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
        this.holder.templateView.setVisibility(View.VISIBLE);
        Log.d("Ad-123", "Ad impression counted");
    }

    public AdStateListener(AnimationAdapter adapter, AnimationAdapter.AdViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
