/*
 * Fills the wallpaper bottom sheet's native ad slot once an ad has loaded. The ad goes into the
 * static SetWallpaperBottomSheet.nativeAd, the ad container becomes visible and the skeleton
 * placeholder stops loading. The location from the remote interstitial settings then picks the
 * bottom or the top TemplateView. The chosen one is written into the Ref.ObjectRef passed to the
 * constructor and made visible, and the other is hidden. The chosen template gets a default style
 * and then the ad. Every binding lookup is null-checked, so a sheet with no binding skips those
 * view updates but still keeps the ad.
 */
package app.ads;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import app.binding.ClosingTypeBinding;
import app.config.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final SetWallpaperBottomSheet sheet;
    /**
     * Shared holder for the chosen TemplateView. This listener overwrites its element on each
     * load.
     */
    public final Ref.ObjectRef template;

    public NativeAdLoadedListener(SetWallpaperBottomSheet sheet, Ref.ObjectRef template) {
        this.sheet = sheet;
        this.template = template;
    }

    @Override  // com.google.android.gms.ads.nativead.NativeAd$OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd ad) {
        SetWallpaperBottomSheet setWallpaperBottomSheet = this.sheet;
        Intrinsics.checkNotNullParameter(setWallpaperBottomSheet, "this$0");
        Ref.ObjectRef template = this.template;
        Intrinsics.checkNotNullParameter(template, "$template");
        Intrinsics.checkNotNullParameter(ad, "ad");
        // The ad is stored statically before any view work, so it is kept even when the sheet's
        // binding is null.
        SetWallpaperBottomSheet.nativeAd = ad;
        View view = null;
        ClosingTypeBinding containerBinding = setWallpaperBottomSheet.getBinding();
        View adContainer = containerBinding == null ? null : containerBinding.adContainer;

        if(adContainer != null) {
            adContainer.setVisibility(View.VISIBLE);
        }

        ClosingTypeBinding skeletonBinding = setWallpaperBottomSheet.getBinding();
        if(skeletonBinding != null) {
            SkeletonRelativeLayout skeletonLayout = skeletonBinding.skeletonLayout;
            if(skeletonLayout != null) {
                skeletonLayout.stopLoading();
            }
        }

        com.google.android.ads.nativetemplates.NativeTemplateStyle nativeAdStyles = new com.google.android.ads.nativetemplates.NativeTemplateStyle();
        RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
        RemoteDetailSettings detailSettings;
        String location;
        // A missing remote config or missing interstitial settings leaves location null, and null
        // falls to the top-template branch.
        if(remoteConfig != null && (detailSettings = remoteConfig.interstitialSettings) != null) {
            location = detailSettings.getLocation();
        }
        else {
            location = null;
        }

        // The remote location decides whether the bottom or the top template shows the ad
        if(Intrinsics.areEqual(location, "down")) {
            // Example: location "down" puts the bottom template in the holder, hides the top one
            // and shows the bottom one. Any other value, such as "up" or null, does the reverse.
            ClosingTypeBinding bottomBinding = setWallpaperBottomSheet.getBinding();
            template.element = bottomBinding == null ? null : bottomBinding.bottomTemplate;
            ClosingTypeBinding topBinding = setWallpaperBottomSheet.getBinding();
            View topTemplate = topBinding == null ? null : topBinding.topTemplate;
            if(topTemplate != null) {
                topTemplate.setVisibility(View.GONE);
            }

            ClosingTypeBinding visibleBinding = setWallpaperBottomSheet.getBinding();
            if(visibleBinding != null) {
                view = visibleBinding.bottomTemplate;
            }

            if(view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
        else {
            ClosingTypeBinding topBinding = setWallpaperBottomSheet.getBinding();
            template.element = topBinding == null ? null : topBinding.topTemplate;
            ClosingTypeBinding visibleBinding = setWallpaperBottomSheet.getBinding();
            View topTemplate = visibleBinding == null ? null : visibleBinding.topTemplate;
            if(topTemplate != null) {
                topTemplate.setVisibility(View.VISIBLE);
            }

            ClosingTypeBinding bottomBinding = setWallpaperBottomSheet.getBinding();
            if(bottomBinding != null) {
                view = bottomBinding.bottomTemplate;
            }

            if(view != null) {
                view.setVisibility(View.GONE);
            }
        }

        // An empty NativeTemplateStyle is applied before the ad is bound. Both steps are skipped
        // when the holder ended up null because the binding was missing.
        TemplateView styledTemplate = (TemplateView)template.element;
        if(styledTemplate != null) {
            styledTemplate.setStyles(nativeAdStyles);
        }

        TemplateView adTemplate = (TemplateView)template.element;
        if(adTemplate != null) {
            adTemplate.setNativeAd(ad);
        }

        Log.d("Ad-123", "Ad loaded and ready to show111");
    }
}
