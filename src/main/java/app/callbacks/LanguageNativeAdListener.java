/*
 * When an ad arrives, this listener publishes it through a static field on LanguageActivity and
 * swaps the activity's skeleton placeholder for the ad template.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.LanguageActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import app.binding.HomeContentBinding;
import kotlin.jvm.internal.Ref;

/** Shows the native ad loaded for the upper slot of the language screen. */
public final class LanguageNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final LanguageActivity activity;
    /**
     * A shared mutable int box, so the code that creates this listener and the listener itself see
     * the same value.
     */
    public final Ref.IntRef adChoiceLocation;

    public LanguageNativeAdListener(LanguageActivity activity, Ref.IntRef adChoiceLocation) {
        this.activity = activity;
        this.adChoiceLocation = adChoiceLocation;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The static field keeps the ad referenced beyond this callback.
        LanguageActivity.nativeAd = nativeAd;
        HomeContentBinding binding = this.activity.getBinding();
        // The placeholder stops loading before the template becomes visible and receives the ad.
        binding.skeletonLayout.stopLoading();
        binding.adTemplate.setVisibility(View.VISIBLE);
        binding.adTemplate.setNativeAd(nativeAd);
        Log.d("Ad-123", "Ad loaded and ready to show");
    }
}
