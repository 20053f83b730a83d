/*
 * Places a loaded native ad on the battery screen, in one of two template views chosen by the
 * remote mainBatteryNative location. The ad is kept in BatteryFragment's static nativeAd, the ad
 * layout is shown and the skeleton loader stopped, and then the chosen view gets the style and the
 * ad. The template reference and the AdChoices number are Ref holders handed in by whoever builds
 * the listener, so that caller can read the values written here afterwards.
 */
package app.ads;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.BatteryFragment;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import app.binding.BatteryBinding;
import app.config.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// Listener for native ad, showing it in the template chosen by the configured location
public final class BatteryNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final BatteryFragment fragment;
    /**
     * Receives the view picked in onNativeAdLoaded; both candidate views are later cast to
     * TemplateView, so each must be one.
     */
    public final Ref.ObjectRef template;
    /**
     * Set to 1 for the down location and to 2 otherwise.
     */
    public final Ref.IntRef adChoiceLocation;

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        BatteryFragment.nativeAd = ad;
        BatteryBinding binding = fragment.binding;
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
        // Any link in this chain may be null; a missing piece leaves lowerLocation null, which
        // falls through to the default branch.
        if (remoteConfig != null && (nativeSettings = remoteConfig.mainBatteryNative) != null && (location = nativeSettings.getLocation()) != null) {
            lowerLocation = location.toLowerCase();
        } else {
            lowerLocation = null;
        }

        // The location is lowercased first, so Down or DOWN also picks placeholderView; any other
        // value, such as top, picks templateContainer.
        if (Intrinsics.areEqual(lowerLocation, "down")) {
            binding = fragment.binding;
            // The binding read just above serves both the template choice and the hiding of
            // templateContainer, so only one of the two views ends up visible.
            this.template.element = binding != null ? binding.placeholderView : null;
            this.adChoiceLocation.element = 1;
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
            this.adChoiceLocation.element = 2;
            binding = fragment.binding;
            this.template.element = binding != null ? binding.templateContainer : null;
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

        // Styles are applied before setNativeAd. With no binding the reference is null and nothing
        // is drawn, but the ad is still held in the static field.
        TemplateView templateView = (TemplateView) this.template.element;
        if (templateView != null) {
            templateView.setStyles(styles);
        }
        templateView = (TemplateView) this.template.element;
        if (templateView != null) {
            templateView.setNativeAd(ad);
        }

        Log.d("Ad-123", "Ad loaded and ready to show111");
    }

    public BatteryNativeAdListener(BatteryFragment fragment, Ref.ObjectRef template, Ref.IntRef adChoiceLocation) {
        this.fragment = fragment;
        this.template = template;
        this.adChoiceLocation = adChoiceLocation;
    }
}
