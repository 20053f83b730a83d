/*
 * When a native ad arrives for the set-animation sheet, the listener stores it in a static field
 * of the sheet fragment and swaps the loading skeleton for the ad container. It then places the ad
 * into one of two template views and hides the other. The chosen view is written into the shared
 * reference passed in at construction, where whoever created this listener can read it after the
 * callback returns.
 */
package app.nativeads;

import android.util.Log;
import android.view.View;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.AnimationSettingsFragment;
import app.binding.SetAnimationBottomBinding;
import app.config.RemoteConfig;
import kotlin.jvm.internal.Ref;

// Native ad of the set-animation sheet; the location picks the bottom or the top template
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AnimationSettingsFragment sheet;
    public final Ref.ObjectRef template;

    public NativeAdLoadedListener(AnimationSettingsFragment sheet, Ref.ObjectRef template) {
        this.sheet = sheet;
        this.template = template;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // Kept in a static field, so the loaded ad outlives this sheet instance.
        AnimationSettingsFragment.nativeAd = ad;
        SetAnimationBottomBinding binding = sheet.getBinding();
        binding.adContainer.setVisibility(View.VISIBLE);
        binding.skeletonLayout.stopLoading();
        RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
        // A missing remote config or setting leaves location null, which falls through to the top
        // template.
        RemoteDetailSettings settings = remoteConfig != null ? remoteConfig.setAnimationNative : null;
        String location = settings != null ? settings.getLocation() : null;
        // The match ignores case: "DOWN" or "down" picks adView, while any other value, or none,
        // picks upMyTemplate and hides adView.
        if (location != null && location.equalsIgnoreCase("down")) {
            template.element = binding.adView;
            binding.upMyTemplate.setVisibility(View.GONE);
        } else {
            template.element = binding.upMyTemplate;
            binding.adView.setVisibility(View.GONE);
        }
        TemplateView templateView = (TemplateView) template.element;
        templateView.setVisibility(View.VISIBLE);
        templateView.setStyles(new NativeTemplateStyle());
        templateView.setNativeAd(ad);
        Log.d("Ad-123", "Ad loaded and ready to show");
    }
}
