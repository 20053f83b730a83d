/*
 * Places a loaded native ad on the settings screen, choosing between two template views by the
 * remote settingsNative location. It stores the ad in SettingsFragment's static nativeAd, shows
 * the ad layout, stops the skeleton loader, and then styles the chosen view and gives it the ad.
 * The owner, template and AdChoices holders arrive through the constructor and are cast back to
 * their types on each load. The Ref holders let the code that created the listener read the chosen
 * view and number afterwards.
 */
package app.ads;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.Serializable;

import app.binding.SettingsBinding;
import app.config.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// Listener for native ad, showing it in the template chosen by the configured location
public final class SettingsNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Typed as Object but cast to SettingsFragment in onNativeAdLoaded; the constructor accepts
     * any Object, so passing anything else fails with ClassCastException when an ad loads.
     */
    public final Object owner;
    /**
     * Holds the Ref.ObjectRef from the constructor, which is Serializable, and receives the chosen
     * TemplateView.
     */
    public final Serializable template;
    /**
     * A Ref.IntRef set to 0 for the down location and to 2 otherwise, whereas the battery listener
     * uses 1 for down.
     */
    public final Object adChoiceLocation;

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        SettingsFragment fragment = (SettingsFragment) this.owner;
        Ref.ObjectRef templateRef = (Ref.ObjectRef) this.template;
        Ref.IntRef adChoiceRef = (Ref.IntRef) this.adChoiceLocation;
        SettingsFragment.nativeAd = ad;
        SettingsBinding binding = fragment.binding;
        View view = null;
        View nativeAdLayout;
        if (binding != null) {
            nativeAdLayout = binding.nativeAdLayout;
        } else {
            nativeAdLayout = null;
        }
        if (nativeAdLayout != null) {
            nativeAdLayout.setVisibility(View.VISIBLE);
        }

        binding = fragment.binding;
        if (binding != null) {
            SkeletonRelativeLayout skeletonLayout = binding.skeletonLayout;
            if (skeletonLayout != null) {
                skeletonLayout.stopLoading();
            }
        }

        NativeTemplateStyle styles = new NativeTemplateStyle();
        RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
        RemoteDetailSettings nativeSettings;
        String location;
        String lowerLocation;
        // A null at any step, including a missing remote config, gives a null location and
        // therefore the default templateContainer branch.
        if (remoteConfig != null && (nativeSettings = remoteConfig.settingsNative) != null && (location = nativeSettings.getLocation()) != null) {
            lowerLocation = location.toLowerCase();
        } else {
            lowerLocation = null;
        }

        // Lowercasing makes Down, DOWN and down all choose placeholderView.
        if (Intrinsics.areEqual(lowerLocation, "down")) {
            binding = fragment.binding;
            // placeholderView and templateContainer are both later cast to TemplateView, so each
            // must be one; only the chosen view is left visible.
            templateRef.element = binding != null ? binding.placeholderView : null;
            adChoiceRef.element = 0;
            View templateContainer;
            if (binding != null) {
                templateContainer = binding.templateContainer;
            } else {
                templateContainer = null;
            }
            if (templateContainer != null) {
                templateContainer.setVisibility(View.GONE);
            }

            binding = fragment.binding;
            if (binding != null) {
                view = binding.placeholderView;
            }
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            binding = fragment.binding;
            templateRef.element = binding != null ? binding.templateContainer : null;
            adChoiceRef.element = 2;
            View templateContainer;
            if (binding != null) {
                templateContainer = binding.templateContainer;
            } else {
                templateContainer = null;
            }
            if (templateContainer != null) {
                templateContainer.setVisibility(View.VISIBLE);
            }

            binding = fragment.binding;
            if (binding != null) {
                view = binding.placeholderView;
            }
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

        // Styles go on before the ad. If the binding was null, both calls are skipped and the ad
        // is only kept in the static field.
        TemplateView templateView = (TemplateView) templateRef.element;
        if (templateView != null) {
            templateView.setStyles(styles);
        }
        templateView = (TemplateView) templateRef.element;
        if (templateView != null) {
            templateView.setNativeAd(ad);
        }

        Log.d("Ad-123", "Ad loaded and ready to show111");
    }

    public SettingsNativeAdListener(Object owner, Ref.ObjectRef template, Ref.IntRef adChoiceLocation) {
        this.owner = owner;
        this.template = template;
        this.adChoiceLocation = adChoiceLocation;
    }
}
