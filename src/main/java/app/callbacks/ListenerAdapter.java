/*
 * Answers callbacks from several libraries through one class, each method casting the single
 * stored target to the type that callback needs. It resets client metrics inside a transport
 * synchronization section, marks the alarm screen's like flag when a task completes, wraps a
 * remote-config fetch response as a finished task, shows a loaded native ad on the device info
 * screen, and forwards native-ad impressions and app set ID results. An instance is usable only in
 * the role whose type matches its target; calling another method throws ClassCastException.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import app.binding.DeviceInfoBinding;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import transport.Uploader;
import app.billing.PreferenceStore;

public final class ListenerAdapter implements com.google.android.gms.tasks.OnCompleteListener, com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener,
        SynchronizationGuard.CriticalSection, com.google.android.gms.tasks.SuccessContinuation, com.vungle.ads.internal.ImpressionListener,
        com.google.android.gms.tasks.OnSuccessListener {
    /**
     * Untyped receiver; which interface method may be called depends on its runtime type.
     */
    public final Object target;

    /**
     * Runs as the guard's critical section; it returns null because the reset produces no value.
     */
    @Override
    public final Object execute() {
        ((Uploader) target).clientHealthMetricsStore.resetClientMetrics();
        return null;
    }

    /**
     * The task's outcome is never inspected, so the preference is set on success and failure
     * alike; a null prefs store skips the write.
     */
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity alarmActivity = (com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity) target;
        Intrinsics.checkNotNullParameter(alarmActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        PreferenceStore prefs = alarmActivity.prefs;
        if (prefs != null) {
            prefs.setBoolean("useralreadyliked", true);
        }
    }

    public ListenerAdapter(Object target) {
        this.target = target;
    }

    /**
     * The continuation input is ignored; the returned Task is already complete with the stored
     * fetch response, so chained work proceeds at once.
     */
    @Override
    public final com.google.android.gms.tasks.Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse response = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) this.target;
        return com.google.android.gms.tasks.Tasks.forResult(response);
    }

    /**
     * Stores the ad in the static DeviceInfoActivity.nativeAd, reveals the ad container and
     * template, stops the skeleton placeholder, then binds the ad to the template.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity deviceInfoActivity = (com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity) target;
        com.google.android.gms.ads.nativead.NativeAd nativeAd = com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity.nativeAd;
        Intrinsics.checkNotNullParameter(deviceInfoActivity, "this$0");
        Intrinsics.checkNotNullParameter(ad, "ad");
        // The static slot keeps the latest ad beyond this activity instance and is overwritten on
        // every load.
        com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity.nativeAd = ad;
        DeviceInfoBinding deviceInfoBinding = deviceInfoActivity.binding;
        View view = null;
        View adFrame = deviceInfoBinding != null ? deviceInfoBinding.adContainer : null;
        if (adFrame != null) {
            adFrame.setVisibility(View.VISIBLE);
        }
        View templateView = deviceInfoBinding != null ? deviceInfoBinding.templateView : null;
        if (templateView != null) {
            templateView.setVisibility(View.VISIBLE);
        }
        if (deviceInfoBinding != null) {
            aglibs.loading.skeleton.layout.SkeletonRelativeLayout skeletonRelativeLayout = deviceInfoBinding.skeletonLayout;
            if (skeletonRelativeLayout != null) {
                skeletonRelativeLayout.stopLoading();
            }
        }
        // No style fields are set before it is applied to the template.
        NativeTemplateStyle styles = new NativeTemplateStyle();
        if (deviceInfoBinding != null) {
            view = deviceInfoBinding.templateView;
        }
        // The template view from the binding is cast to TemplateView; a null binding leaves it
        // null and both calls are skipped.
        TemplateView templateView2 = (TemplateView) view;
        if (templateView2 != null) {
            templateView2.setStyles(styles);
        }
        if (templateView2 != null) {
            templateView2.setNativeAd(ad);
        }
        Log.d("Ad-123", "Ad loaded and ready to show111");
    }

    /**
     * Forwards the impression view to the native ad's static handler.
     */
    @Override
    public final void onImpression(View view) {
        com.vungle.ads.VungleNativeAd vungleAd = (com.vungle.ads.VungleNativeAd) target;
        com.vungle.ads.VungleNativeAd.handleImpression(vungleAd, view);
    }

    /**
     * Passes the app set ID result to the platform object's static handler; obj must be an
     * AppSetIdInfo.
     */
    @Override
    public final void onSuccess(Object obj) {
        com.vungle.ads.internal.platform.AndroidPlatform.handleAppSetIdInfo((com.vungle.ads.internal.platform.AndroidPlatform) target, (com.google.android.gms.appset.AppSetIdInfo) obj);
    }
}
