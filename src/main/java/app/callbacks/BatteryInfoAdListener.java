/*
 * Handles native ad events for the battery info screen. When a load fails, it clears the static
 * BatteryInfoActivity.nativeAd, stops the skeleton placeholder and hides the ad container and ad
 * layout. After an impression it also clears nativeAd, so the activity keeps no reference to an ad
 * that has already counted. Each UI step reads the activity's binding again and skips its work
 * while the binding is null.
 */
package app.callbacks;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryInfoActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.binding.BatteryInfoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryInfoAdListener extends AdListener {
    public final BatteryInfoActivity activity;

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        Log.d("Ad-123", "Ad load failed");
        // The static field is cleared before any UI work, so it ends up null even when the binding
        // is gone.
        BatteryInfoActivity.nativeAd = null;
        View view = null;
        // The skeleton is stopped first so the placeholder stops loading before the views it
        // covers are hidden.
        if (this.activity.binding != null) {
            BatteryInfoBinding batteryInfoBinding = this.activity.binding;
            SkeletonRelativeLayout skeletonRelativeLayout = batteryInfoBinding.skeletonLayout;
            if (skeletonRelativeLayout != null) {
                skeletonRelativeLayout.stopLoading();
            }
        }
        if (this.activity.binding != null) {
            BatteryInfoBinding batteryInfoBinding = this.activity.binding;
            view = batteryInfoBinding.adContainer;
        }
        // view stays null when the binding is null, so the hide is skipped rather than throwing.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        if (this.activity.binding != null) {
            BatteryInfoBinding batteryInfoBinding = this.activity.binding;
            view = batteryInfoBinding.adLayout;
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        // The shared reference is dropped once an impression is recorded.
        BatteryInfoActivity.nativeAd = null;
        Log.d("Ad-123", "Ad impression counted");
    }

    public BatteryInfoAdListener(BatteryInfoActivity batteryInfoActivity) {
        this.activity = batteryInfoActivity;
    }
}
