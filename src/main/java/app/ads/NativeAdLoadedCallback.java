/*
 * A shared callback type with two unrelated roles; what its three Object fields hold depends on
 * which interface method is called. As a native ad load listener, it expects a
 * ChargingHistoryFragment, a Ref.ObjectRef and a Ref.IntRef. In that role it stores the ad
 * statically, shows the content, stops the skeleton, and picks the top or bottom template from a
 * remote config location. It writes the chosen view and a slot number back through the two refs
 * for the caller. As a task Continuation, it expects a FirebaseRemoteConfig plus its fetch task
 * and activated-config task, and decides whether the fetched values must be activated.
 */
package app.ads;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import app.binding.DashboardBinding;
import app.config.RemoteConfig;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.ChargingHistoryFragment;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NativeAdLoadedCallback implements NativeAd.OnNativeAdLoadedListener, Continuation {
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        ChargingHistoryFragment chargingHistoryFragment = (ChargingHistoryFragment) this.first;
        Ref.ObjectRef templateHolder = (Ref.ObjectRef) this.second;
        Ref.IntRef adLocation = (Ref.IntRef) this.third;
        // The ad is stored before any view work, so it is kept even when the binding is null and
        // nothing gets drawn.
        ChargingHistoryFragment.nativeAd = ad;
        DashboardBinding dashboard1 = chargingHistoryFragment.binding;
        View contentLayout = null;
        if (dashboard1 != null) {
            contentLayout = dashboard1.contentLayout;
        }
        if (contentLayout != null) {
            contentLayout.setVisibility(View.VISIBLE);
        }
        DashboardBinding dashboard = chargingHistoryFragment.binding;
        if (dashboard != null) {
            SkeletonRelativeLayout skeletonLayout = dashboard.skeletonLayout;
            if (skeletonLayout != null) {
                skeletonLayout.stopLoading();
            }
        }
        NativeTemplateStyle nativeAdStyles = new NativeTemplateStyle();
        RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
        RemoteDetailSettings remoteDetailSettings;
        String location;
        String lowerLocation;
        // Any null link in remoteConfig, interstitialSettings or getLocation() leaves
        // lowerLocation null, which falls to the bottom-slot branch. Lowercasing lets "Down" or
        // "DOWN" select the top slot too.
        if (remoteConfig != null && (remoteDetailSettings = remoteConfig.interstitialSettings) != null && (location = remoteDetailSettings.getLocation()) != null) {
            lowerLocation = location.toLowerCase();
        } else {
            lowerLocation = null;
        }
        if (Intrinsics.areEqual(lowerLocation, "down")) {
            DashboardBinding content = chargingHistoryFragment.binding;
            templateHolder.element = content != null ? content.adView : null;
            // Slot 1 means the adView template is used; slot 2 below means bottomAdView. Each
            // branch makes one slot visible and the other GONE, so only one template shows after
            // this method.
            adLocation.element = 1;
            View bottomAdView = null;
            if (content != null) {
                bottomAdView = content.bottomAdView;
            }
            if (bottomAdView != null) {
                bottomAdView.setVisibility(View.GONE);
            }
            DashboardBinding binding2 = chargingHistoryFragment.binding;
            View adView = null;
            if (binding2 != null) {
                adView = binding2.adView;
            }
            if (adView != null) {
                adView.setVisibility(View.VISIBLE);
            }
        } else {
            adLocation.element = 2;
            DashboardBinding content = chargingHistoryFragment.binding;
            templateHolder.element = content != null ? content.bottomAdView : null;
            View bottomAdView = null;
            if (content != null) {
                bottomAdView = content.bottomAdView;
            }
            if (bottomAdView != null) {
                bottomAdView.setVisibility(View.VISIBLE);
            }
            DashboardBinding dashboard2 = chargingHistoryFragment.binding;
            View adView = null;
            if (dashboard2 != null) {
                adView = dashboard2.adView;
            }
            if (adView != null) {
                adView.setVisibility(View.GONE);
            }
        }

        // A default NativeTemplateStyle is applied before the ad is bound. If the binding was
        // null, templateHolder.element is null and both calls are skipped.
        TemplateView templateView = (TemplateView) templateHolder.element;
        if (templateView != null) {
            templateView.setStyles(nativeAdStyles);
        }

        TemplateView templateView2 = (TemplateView) templateHolder.element;
        if (templateView2 != null) {
            templateView2.setNativeAd(ad);
        }
        Log.d("Ad-123", "Ad loaded and ready to show111");
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig config = (com.google.firebase.remoteconfig.FirebaseRemoteConfig) this.first;
        Task fetchTask = (Task) this.second;
        Task activateTask = (Task) this.third;
        if (fetchTask.isSuccessful() && fetchTask.getResult() != null) {
            com.google.firebase.remoteconfig.internal.ConfigContainer fetchedResult = (com.google.firebase.remoteconfig.internal.ConfigContainer) fetchTask.getResult();
            // If the activated-config task failed or returned null, the time comparison is skipped
            // and the fetched container is still activated.
            if (activateTask.isSuccessful()) {
                com.google.firebase.remoteconfig.internal.ConfigContainer activatedResult = (com.google.firebase.remoteconfig.internal.ConfigContainer) activateTask.getResult();
                // Nothing new to activate when the fetched data matches the active data
                if (activatedResult != null && fetchedResult.getFetchTime().equals(activatedResult.getFetchTime())) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }
            // The fetched container is written to activatedConfigsCache. When that put completes,
            // updateWithNewlyActivatedConfigs runs on config.executor, and its outcome becomes
            // this task's result.
            Task putTask = config.activatedConfigsCache.put(fetchedResult);
            Continuation continuation = config::updateWithNewlyActivatedConfigs;
            return putTask.continueWith(config.executor, continuation);
        }
        return Tasks.forResult(Boolean.FALSE);
    }

    public NativeAdLoadedCallback(Object object, Object object2, Object object3) {
        this.first = object;
        this.second = object2;
        this.third = object3;
    }
}
