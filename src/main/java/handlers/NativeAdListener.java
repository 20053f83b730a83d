/*
 * Receives a loaded native ad and shows it in one of the two templates of the home binding. The
 * chosen template and an ad-choices value are written into Ref holders shared with the code that
 * created this listener, so that code can read them after the callback. The ad is stored in
 * HomeFragment.nativeAd before any other step, so it is kept even when no binding exists.
 */
package handlers;

import android.view.View;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import app.config.RemoteConfig;
import databinding.FragmentHomeBinding;
import kotlin.jvm.internal.Ref;

// Listener for the home native ad, showing it in the template chosen by the configured location
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Ref.ObjectRef template;
    public final Ref.IntRef adChoiceLocation;

    public NativeAdListener(Ref.ObjectRef template, Ref.IntRef adChoiceLocation) {
        this.template = template;
        this.adChoiceLocation = adChoiceLocation;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        HomeFragment.nativeAd = ad;
        FragmentHomeBinding binding = HomeFragment.binding;
        if (binding == null) {
            // With no home view yet, the ad stays only in HomeFragment.nativeAd and nothing is
            // shown.
            return;
        }
        binding.nativeContainer.setVisibility(View.VISIBLE);
        binding.skeletonLayout.stopLoading();
        RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
        // A missing remote config or settings object gives a null location, which falls through to
        // the upper template.
        RemoteDetailSettings settings = remoteConfig != null ? remoteConfig.homeNative : null;
        String location = settings != null ? settings.getLocation() : null;
        // The match ignores case, so "Down" also picks the lower template, with value 1. Every
        // other value picks the upper template, with value 2.
        if (location != null && location.equalsIgnoreCase("down")) {
            this.template.element = binding.downMyTemplate;
            this.adChoiceLocation.element = 1;
            binding.upMyTemplate.setVisibility(View.GONE);
        } else {
            this.template.element = binding.upMyTemplate;
            this.adChoiceLocation.element = 2;
            binding.downMyTemplate.setVisibility(View.GONE);
        }
        // Both branches store a TemplateView, so the cast holds. Only the chosen template becomes
        // visible, since the other was hidden above.
        TemplateView templateView = (TemplateView) this.template.element;
        templateView.setVisibility(View.VISIBLE);
        templateView.setStyles(new NativeTemplateStyle());
        templateView.setNativeAd(ad);
    }
}
