/*
 * Tracks the splash screen's native ad lifecycle on the SplashActivity passed in. A failed load
 * clears the activity's ad reference, records an event, stops the skeleton placeholder and hides
 * both the template and its container. An impression also clears the reference and records an
 * event. A click is passed straight to the base AdListener with no extra work.
 */
package app.callbacks;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.billing.AppHelpers;
import app.binding.ProgressDialogBinding;

public final class SplashNativeAdListener extends AdListener {
    public final SplashActivity activity;

    public SplashNativeAdListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.d("Ad-123", "Ad load failed");
        SplashActivity splashActivity = activity;
        // nativeAd is cleared on both failure and impression, so after either event the activity
        // holds no ad reference.
        splashActivity.nativeAd = null;
        AppHelpers.logSelectItem(splashActivity, "SplashActivity_NativeAd_onAdFailedToLoad");
        // The binding is fetched again before each view step, and a null result skips just that
        // view.
        ProgressDialogBinding binding = splashActivity.getBinding();
        SkeletonRelativeLayout skeletonRelativeLayout = binding != null ? binding.skeletonLayout : null;
        if (skeletonRelativeLayout != null) {
            skeletonRelativeLayout.stopLoading();
        }
        ProgressDialogBinding binding2 = splashActivity.getBinding();
        View view = null;
        View adView = binding2 != null ? binding2.nativeTemplate : null;
        if (!(adView == null)) {
            // GONE rather than INVISIBLE, so the empty slots take up no layout space.
            adView.setVisibility(View.GONE);
        }
        ProgressDialogBinding binding3 = splashActivity.getBinding();
        if (binding3 != null) {
            view = binding3.nativeContainer;
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        SplashActivity splashActivity = activity;
        splashActivity.nativeAd = null;
        // Recorded after the reference is dropped; the base implementation runs first.
        AppHelpers.logSelectItem(splashActivity, "SplashActivity_NativeAd_onAdImpression");
        Log.d("Ad-123", "Ad impression counted");
    }
}
