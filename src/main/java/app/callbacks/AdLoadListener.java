/*
 * Handles native ad load events for the device-info screen. On a failed load it destroys and
 * clears the ad held in the static DeviceInfoActivity.nativeAd field, stops the skeleton loading
 * placeholder, and hides both the ad container and the template view. On an impression it clears
 * that same static field without destroying the ad. Each view step goes through the activity's
 * binding and is skipped when the binding or the view is null.
 */
package app.callbacks;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import app.binding.DeviceInfoBinding;

public final class AdLoadListener extends AdListener {

    /**
     * Screen whose binding views are changed when a load fails.
     */
    public final DeviceInfoActivity activity;

    public AdLoadListener(DeviceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("Ad-123", "Ad load failed");
        // The shared ad is copied to a local and the static field nulled before destroy runs, so
        // the static never refers to a destroyed ad.
        NativeAd previousAd = DeviceInfoActivity.nativeAd;
        DeviceInfoActivity.nativeAd = null;
        if (previousAd != null) {
            previousAd.destroy();
        }

        DeviceInfoActivity activity = this.activity;
        DeviceInfoBinding binding = activity.binding;
        if (binding != null) {
            SkeletonRelativeLayout skeletonRelativeLayout = binding.skeletonLayout;
            if (skeletonRelativeLayout != null) {
                skeletonRelativeLayout.stopLoading();
            }
        }

        // The binding is read again for each view, so each view is updated separately and a null
        // binding skips only that step.
        DeviceInfoBinding binding2 = activity.binding;
        View view = null;
        View view2 = binding2 != null ? binding2.adContainer : null;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
        DeviceInfoBinding binding3 = activity.binding;
        if (binding3 != null) {
            view = binding3.templateView;
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        // Only the static reference is dropped here; this method does not destroy the ad object.
        DeviceInfoActivity.nativeAd = null;
        Log.d("Ad-123", "Ad impression counted");
    }
}
