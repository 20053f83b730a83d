/*
 * Ad listener for the language screen's native ad. When loading fails, it clears the static
 * LanguageActivity.nativeAd and hides three views from the activity's binding: the native
 * container, the small template and the small native container. An impression also clears the
 * static reference. Clicks only defer to the base class.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.LanguageActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.binding.HomeContentBinding;

public final class LanguageBannerAdListener extends AdListener {
    public final LanguageActivity activity;

    public LanguageBannerAdListener(LanguageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        Log.d("Ad-123", "Ad load failed");
        // The static reference is cleared first, so no stale ad remains even if the view updates
        // below are skipped.
        LanguageActivity.nativeAd = null;

        View contentLayout;
        View nativeAd;
        View loadingLayout;

        // The binding is fetched again before each view, and each null binding or null view is
        // skipped, so a failure that arrives after the binding is gone changes nothing on screen.
        HomeContentBinding binding = this.activity.getBinding();

        if (binding != null) {
            contentLayout = binding.nativeContainer;
        } else {
            contentLayout = null;
        }

        if (contentLayout != null) {
            contentLayout.setVisibility(View.GONE);
        }

        HomeContentBinding binding2 =  this.activity.getBinding();

        if (binding2 != null) {
            nativeAd = binding2.smallTemplate;
        } else {
            nativeAd = null;
        }

        if (nativeAd != null) {
            nativeAd.setVisibility(View.GONE);
        }

        HomeContentBinding binding3 =  this.activity.getBinding();
        if (binding3 != null) {
            // Despite the local name, this is the binding's nativeContainerSmall view.
            loadingLayout = binding3.nativeContainerSmall;
        } else {
            loadingLayout = null;
        }

        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        // After an impression is recorded, the static reference is dropped, so LanguageActivity no
        // longer holds this ad.
        LanguageActivity.nativeAd = null;
        Log.d("Ad-123", "Ad impression counted");
    }
}
