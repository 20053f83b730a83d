/*
 * Handles native ad events for the language screen. A failed load clears the static
 * LanguageActivity.nativeAd and hides the small native container, the large native container and
 * the ad template. An impression also clears nativeAd, so the activity keeps no reference to an ad
 * that has already counted. The binding is fetched through getBinding before each step, and a null
 * binding skips that step.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.LanguageActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.binding.HomeContentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdListener extends AdListener {
    public final LanguageActivity activity;

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        Log.d("Ad-123", "Ad load failed");
        // The static field is cleared first, so it ends up null even when the binding is
        // unavailable.
        LanguageActivity.nativeAd = null;
        View view = null;
        // When getBinding returns null, view stays null and the hide below is skipped instead of
        // throwing.
        if (this.activity.getBinding() != null) {
            HomeContentBinding binding = this.activity.getBinding();
            view = binding.nativeContainer;
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        if (this.activity.getBinding() != null) {
            HomeContentBinding binding = this.activity.getBinding();
            view = binding.nativeContainerLarge;
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        if (this.activity.getBinding() != null) {
            HomeContentBinding binding = this.activity.getBinding();
            view = binding.adTemplate;
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        // The shared reference is dropped once an impression has been recorded.
        LanguageActivity.nativeAd = null;
        Log.d("Ad-123", "Ad impression counted");
    }

    public LanguageAdListener(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }
}
