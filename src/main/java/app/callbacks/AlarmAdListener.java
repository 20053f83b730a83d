/*
 * Handles load events for the alarm screen's native ad. When loading fails, it clears the static
 * AlarmActivity.nativeAd, stops the skeleton placeholder and hides the ad container, the native ad
 * view and the fallback ad view. An impression also clears the static ad, and only logs otherwise.
 * Each view is read again through activity.binding with a null check, so a callback that arrives
 * when the binding is null changes no views.
 */
package app.callbacks;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import app.binding.AlarmBinding;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmAdListener extends AdListener {
    public final AlarmActivity activity;

    public AlarmAdListener(AlarmActivity alarmActivity) {
        this.activity = alarmActivity;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        Log.d("Ad-123", "Ad load failed");

        // The shared static is cleared before any view is touched, so the reference is dropped
        // even when the binding or a view is missing.
        AlarmActivity.nativeAd = null;

        AlarmActivity alarmActivity = this.activity;

        AlarmBinding binding = alarmActivity.binding;
        // Each null binding or view below makes its step a no-op rather than an error.
        SkeletonRelativeLayout skeletonRelativeLayout = binding != null ? binding.skeletonLayout : null;
        if (skeletonRelativeLayout != null) {
            skeletonRelativeLayout.stopLoading();
        }

        AlarmBinding binding2 = alarmActivity.binding;
        View templateView = binding2 != null ? binding2.adContainer : null;
        if (templateView != null) {
            templateView.setVisibility(View.GONE);
        }

        AlarmBinding binding3 = alarmActivity.binding;
        View imageView = binding3 != null ? binding3.nativeAdView : null;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }

        AlarmBinding binding4 = alarmActivity.binding;
        View adSection = binding4 != null ? binding4.fallbackAdView : null;
        if (adSection != null) {
            adSection.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        // An impression drops the static reference just as a failed load does.
        AlarmActivity.nativeAd = null;
        Log.d("Ad-123", "Ad impression counted");
    }
}
